/*
 * Wraps three composable calls as two-argument functions that take a Composer and an int. Kind 0
 * draws CalendarComponents.StatusLabel, kind 1 calls PlannerUiKt.showConfirmDialog, and kind 2
 * wraps content in ThemeColors.AppTheme. Each constructor fixes its kind and places its arguments
 * in the shared slots, and invoke casts them back by kind.
 */
package app.ui;

import app.reminder2.Plan;
import app.theme.ThemeColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Three composables share this class by kind. p1 is always the boolean and p3 the int, while p0 and
 * p2 change type per kind.
 */
public final class RouteLambda implements Function2 {
    /**
     * The constructors set only 0, 1 or 2, so the throwing default branch of invoke is never
     * reached through them.
     */
    public final int kind;
    public final Object p0;
    public final boolean p1;
    public final Object p2;
    public final int p3;

    public RouteLambda(String str, boolean flag, Function0 clickAction, int i) {
        this.kind = 0;
        this.p0 = str;
        this.p1 = flag;
        this.p2 = clickAction;
        this.p3 = i;
    }

    /**
     * The second click action goes into p0 and the first into p2. invoke passes p2 then p0, so
     * both reach showConfirmDialog in the order given here.
     */
    public RouteLambda(boolean flag, Function0 clickAction, Function0 clickAction2, int i) {
        this.kind = 1;
        this.p1 = flag;
        this.p2 = clickAction;
        this.p0 = clickAction2;
        this.p3 = i;
    }

    /**
     * p3 takes the last int, i2, which invoke hands to AppTheme next to the fixed v0.b_2.z(385).
     */
    public RouteLambda(Plan plan, boolean flag, ComposableLambda composableLambda, int i, int i2) {
        this.kind = 2;
        this.p0 = plan;
        this.p1 = flag;
        this.p2 = composableLambda;
        this.p3 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) this.p0;
                Function0 clickAction = (Function0) this.p2;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kinds 0 and 1 set the lowest bit of p3 before it goes through v0.b_2.z.
                CalendarComponents.StatusLabel(str, this.p1, clickAction, composer, v0.b_2.z(this.p3 | 1));
                return h5.o_2.a;
            case 1:
                Function0 clickAction2 = (Function0) this.p2;
                Function0 clickAction3 = (Function0) this.p0;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                PlannerUiKt.showConfirmDialog(this.p1, clickAction2, clickAction3, composer2, v0.b_2.z(this.p3 | 1));
                return h5.o_2.a;
            case 2:
                Plan plan = (Plan) this.p0;
                ComposableLambda composableLambda = (ComposableLambda) this.p2;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The ComposableLambda is passed on as a plain Function2 that serves as the
                // theme's content.
                ThemeColors.AppTheme(plan, this.p1, (Function2) composableLambda, composer3, v0.b_2.z(385), this.p3);
                return h5.o_2.a;
            default: throw new IllegalStateException("kind " + kind);
        }
    }
}
