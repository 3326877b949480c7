package app.ui;

import androidx.compose.runtime.MutableState;

import app.reminder2.Plan2;
import app.reminder2.PlanColor;
import app.reminder2.PlanType;
import java.time.LocalDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Builds a plan from the form state and passes it to onSave. With a null plan it builds a new one;
 * otherwise it keeps the existing id, creation day and archived flag.
 */
public final class SaveEventAction implements Function0 {
    public final Function1 onSave;
    public final Plan2 plan;
    public final MutableState titleState;
    public final MutableState noteState;
    public final MutableState colorState;
    public final MutableState typeState;
    public final MutableState periodDateState;
    public final MutableState dateState;

    public SaveEventAction(Function1 function1, Plan2 plan2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.onSave = function1;
        this.plan = plan2;
        this.titleState = mutableState;
        this.noteState = mutableState2;
        this.colorState = mutableState3;
        this.typeState = mutableState4;
        this.periodDateState = mutableState5;
        this.dateState = mutableState6;
    }

    @Override
    public final Object invoke() {
        Plan2 plan2 = this.plan;
        // A new plan gets id 0.
        long j = plan2 != null ? plan2.planId : 0L;
        String str = d6.f_2.K0((String) this.titleState.getValue()).toString();
        String str2 = d6.f_2.K0((String) this.noteState.getValue()).toString();
        LocalDate localDate = (LocalDate) this.dateState.getValue();
        // A new plan takes today's epoch day as its creation day, while an edited plan keeps its
        // original one.
        long epochDay = plan2 != null ? plan2.createdAtEpochDay : LocalDate.now().toEpochDay();
        boolean z = false;
        if (plan2 != null) {
            // Editing never changes the archived flag, and a new plan starts unarchived.
            z = plan2.archived;
        }
        // The period date is only kept for plans of type PERIOD.
        this.onSave.invoke(new Plan2(j, str, str2, (PlanColor) this.colorState.getValue(), (PlanType) this.typeState.getValue(), ((PlanType) this.typeState.getValue()) == PlanType.PERIOD ? (LocalDate) this.periodDateState.getValue() : null, localDate, epochDay, z));
        return Unit.INSTANCE;
    }
}
