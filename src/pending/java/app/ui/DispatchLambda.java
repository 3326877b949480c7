package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import app.permission.ui.CapsuleUiState;
import app.permission.ui.ScheduleViewModel;
import app.text.TextBuilder;
import app.text.TextConfig;
import compose.layout.SpacerComposable;
import compose.layout.SpacerInfo;
import compose.layout.SpacerLambda;
import compose.layout.SpacerParams;

/**
 * Four call sites share this class by kind. The seven-argument constructor can produce any kind
 * and is the only way to build kinds 1 and 3.
 */
public final class DispatchLambda implements Function2 {
    public final int kind;
    public final Object p0;
    public final Object p1;
    public final Object p2;
    public final Object p3;
    public final Object p4;
    public final int p5;

    /**
     * Stores i in p5 and i2 as kind. Slots p0 to p4 are untyped here, and invoke casts them per
     * kind.
     */
    public DispatchLambda(Object obj, Object obj1, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.p0 = obj;
        this.p1 = obj1;
        this.p2 = obj2;
        this.p3 = obj3;
        this.p4 = obj4;
        this.p5 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                CapsuleUiState capsuleUiState = (CapsuleUiState) this.p0;
                ScheduleViewModel scheduleViewModel = (ScheduleViewModel) this.p1;
                Function0 clickAction = (Function0) this.p2;
                Function0 clickAction2 = (Function0) this.p3;
                Function0 clickAction3 = (Function0) this.p4;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 0 passes a fixed value through v0.b_2.z and hands p5 over unchanged as a
                // separate argument.
                CalendarComponents.showReminderSettings(capsuleUiState, scheduleViewModel, clickAction, clickAction2, clickAction3, composer, v0.b_2.z(385), this.p5);
                return h5.o_2.a;
            case 1:
                n.i1_2 navState = (n.i1_2) this.p0;
                n.f1_2 navController = (n.f1_2) this.p1;
                n.x_2 navAction = (n.x_2) this.p4;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // p2 and p3 are forwarded without a cast. Kinds 1 to 3 set the lowest bit of p5
                // before v0.b_2.z, so callers may pass p5 with that bit set or clear.
                n.l1_2.a(navState, navController, this.p2, this.p3, navAction, composer2, v0.b_2.z(this.p5 | 1));
                return h5.o_2.a;
            case 2:
                ((Integer) obj2).intValue();
                TextBuilder.showText((String) this.p0, (TextConfig) this.p1, (androidx.compose.ui.Modifier) this.p3, (Function3) this.p4, (Function0) this.p2, (Composer) obj, v0.b_2.z(this.p5 | 1));
                return h5.o_2.a;
            default:
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.p0;
                SpacerLambda spacerLambda = (SpacerLambda) this.p1;
                SpacerParams spacerParams = (SpacerParams) this.p2;
                SpacerInfo spacerInfo = (SpacerInfo) this.p3;
                ComposableLambda composableLambda = (ComposableLambda) this.p4;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                SpacerComposable.showSpacer(modifier, spacerLambda, spacerParams, spacerInfo, composableLambda, composer3, v0.b_2.z(this.p5 | 1));
                return h5.o_2.a;
        }
    }

    /**
     * Builds kind 0. Here i is dropped and i2 goes to p5, the reverse of the general constructor.
     */
    public DispatchLambda(CapsuleUiState capsuleUiState, ScheduleViewModel scheduleViewModel, Function0 clickAction, Function0 clickAction2, Function0 clickAction3, int i, int i2) {
        this.kind = 0;
        this.p0 = capsuleUiState;
        this.p1 = scheduleViewModel;
        this.p2 = clickAction;
        this.p3 = clickAction2;
        this.p4 = clickAction3;
        this.p5 = i2;
    }

    /**
     * Builds kind 2. clickAction goes to p2 and the modifier to p3, the slots case 2 reads them
     * from.
     */
    public DispatchLambda(String str, TextConfig textConfig, androidx.compose.ui.Modifier modifier, Function3 threeArgFunction, Function0 clickAction, int i) {
        this.kind = 2;
        this.p0 = str;
        this.p1 = textConfig;
        this.p3 = modifier;
        this.p4 = threeArgFunction;
        this.p2 = clickAction;
        this.p5 = i;
    }
}
