package app.ui;

import app.reminder2.TaskStepDraft;

/**
 * Selects a step. It stores the step index, shows the draft's step number as text, and sets the
 * type to "step".
 */
public final class StepValueAction implements v5.a_2 {
    public final TaskStepDraft stepInfo;
    public final v0.y0_2 nameState;
    public final v0.y0_2 stepState;
    public final v0.y0_2 typeState;

    public final int step;

    public StepValueAction(int step, TaskStepDraft stepInfo, v0.y0_2 stepState, v0.y0_2 nameState, v0.y0_2 typeState) {
        this.step = step;
        this.stepInfo = stepInfo;
        this.stepState = stepState;
        this.nameState = nameState;
        this.typeState = typeState;
    }

    @Override
    public final Object invoke() {
        Integer step = Integer.valueOf(this.step);
        this.stepState.setValue(step);
        TaskStepDraft info = this.stepInfo;
        // The text comes from the draft's step field, not from this.step.
        String text = String.valueOf(info.step);
        v0.y0_2 state = this.nameState;
        state.setValue(text);
        this.typeState.setValue("step");
        return h5.o_2.a;
    }
}
