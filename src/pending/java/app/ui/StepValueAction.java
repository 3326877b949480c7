/*
 * Loads a step into editing state when invoked. It writes the constructor's step number to
 * stepState, the string form of stepInfo.step to nameState, and the string "step" to typeState, in
 * that order.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

import app.reminder2.TaskStepDraft;

public final class StepValueAction implements Function0 {
    public final TaskStepDraft stepInfo;
    public final MutableState nameState;
    public final MutableState stepState;
    public final MutableState typeState;

    public final int step;

    /**
     * The parameter order differs from the field order: stepState comes before nameState here.
     */
    public StepValueAction(int step, TaskStepDraft stepInfo, MutableState stepState, MutableState nameState, MutableState typeState) {
        this.step = step;
        this.stepInfo = stepInfo;
        this.stepState = stepState;
        this.nameState = nameState;
        this.typeState = typeState;
    }

    @Override
    public final Object invoke() {
        // stepState receives this.step boxed as an Integer, not the step held by stepInfo, so the
        // two values can differ.
        Integer step = Integer.valueOf(this.step);
        this.stepState.setValue(step);
        TaskStepDraft info = this.stepInfo;
        // String.valueOf gives the string form of stepInfo.step whatever its type; for example, an
        // int 3 becomes "3".
        String text = String.valueOf(info.step);
        MutableState state = this.nameState;
        state.setValue(text);
        this.typeState.setValue("step");
        return h5.o_2.a;
    }
}
