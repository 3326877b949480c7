/*
 * Wraps one of two composable bodies as a two-argument function that takes a Composer and an int
 * of flags. Kind 0 draws a save button whose click action is built once and remembered, and kind 1
 * forwards every captured value to CalendarComponents.showSettingsContent. Each constructor
 * captures its arguments, and invoke unpacks them by kind on every composition. Kind 0 runs
 * skipToGroupEnd when the Composer reports no work, and rebuilds its SaveEventAction only when p6
 * or the plan changes.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import app.battery.BatteryTheme;
import app.permission.ui.PermissionState;
import app.permission.ui.ScheduleViewModel;
import app.reminder2.AppSettings;
import app.reminder2.Plan2;
import java.util.List;

/**
 * One class serves two call sites, chosen by kind. Each constructor fixes kind and fills the
 * slots with different types, so only p3 (a boolean) and p6 keep one meaning across kinds. invoke
 * casts each slot back according to kind, so a slot stored under the wrong kind fails with
 * ClassCastException.
 */
public final class ComposeLambda implements Function2 {
    /**
     * The constructors set this to 0 or 1. invoke throws IllegalStateException for any other
     * value, and neither constructor sets one.
     */
    public final int kind;
    public final Object p0;
    public final Object p1;
    public final Object p2;
    public final boolean p3;
    public final Object p4;
    public final Object p5;
    public final Function1 p6;
    public final Object p7;
    public final Object p8;

    /**
     * Fills all nine slots for kind 1 in parameter order, with the two click actions in p5 and p7
     * and a second Function1 in p8.
     */
    public ComposeLambda(AppSettings appSettings, PermissionState permissionState, List list, boolean flag, ScheduleViewModel scheduleViewModel, Function0 clickAction, Function1 function1, Function0 clickAction2, Function1 function12, int i) {
        this.kind = 1;
        this.p0 = appSettings;
        this.p1 = permissionState;
        this.p2 = list;
        this.p3 = flag;
        this.p4 = scheduleViewModel;
        this.p5 = clickAction;
        this.p6 = function1;
        this.p7 = clickAction2;
        this.p8 = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Plan2 plan2 = (Plan2) this.p0;
                MutableState mutableState = (MutableState) this.p1;
                MutableState mutableState2 = (MutableState) this.p2;
                MutableState mutableState3 = (MutableState) this.p4;
                MutableState mutableState4 = (MutableState) this.p5;
                MutableState mutableState5 = (MutableState) this.p7;
                MutableState mutableState6 = (MutableState) this.p8;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low two bits of the int are compared with 2. With 2 (binary 10) the first
                // argument is false and the Composer may skip. With 0 or 3 it is true. The lowest
                // bit goes along as the second argument.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Function1 function1 = this.p6;
                    // Only the callback p6 and the plan are remember keys. The six state holders
                    // are not, so a remembered action keeps the holders it was built with until a
                    // key changes.
                    boolean changedInstance = composer.changed(function1) | composer.changedInstance(plan2);
                    Object rememberedValue = composer.rememberedValue();
                    // A new action is built when a key changed or when the remembered value equals
                    // v0.n_2.a. It is then stored so that later recompositions reuse the same
                    // instance.
                    if (changedInstance || rememberedValue == v0.n_2.a) {
                        Function0 clickAction = new SaveEventAction(function1, plan2, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6);
                        composer.updateRememberedValue(clickAction);
                        rememberedValue = clickAction;
                    }
                    BatteryTheme.showButton((Function0) rememberedValue, null, this.p3, null, null, null, CalendarComponents.saveButtonContent, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return h5.o_2.a;
            case 1:
                AppSettings appSettings = (AppSettings) this.p0;
                PermissionState permissionState = (PermissionState) this.p1;
                List list = (List) this.p2;
                ScheduleViewModel scheduleViewModel = (ScheduleViewModel) this.p4;
                Function0 clickAction2 = (Function0) this.p5;
                Function0 clickAction3 = (Function0) this.p7;
                Function1 function12 = (Function1) this.p8;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // p3 and p6 go through without casts because their types match under both kinds.
                // The incoming int is unboxed but not used, so a non-Integer second argument
                // throws ClassCastException.
                CalendarComponents.showSettingsContent(appSettings, permissionState, list, this.p3, scheduleViewModel, clickAction2, this.p6, clickAction3, function12, composer2, v0.b_2.z(1572865));
                return h5.o_2.a;
            default: throw new IllegalStateException("kind " + kind);
        }
    }

    /**
     * Stores the kind 0 values: the plan in p0, the callback in p6, and the six states in p1, p2,
     * p4, p5, p7 and p8 in that order. invoke reads them back by the same mapping.
     */
    public ComposeLambda(Function1 function1, Plan2 plan2, boolean flag, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.kind = 0;
        this.p6 = function1;
        this.p0 = plan2;
        this.p3 = flag;
        this.p1 = mutableState;
        this.p2 = mutableState2;
        this.p4 = mutableState3;
        this.p5 = mutableState4;
        this.p7 = mutableState5;
        this.p8 = mutableState6;
    }
}
