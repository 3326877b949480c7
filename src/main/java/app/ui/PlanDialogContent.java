/*
 * Draws one line of text for a plan dialog, chosen by kind. Kind 0 builds a message by passing a
 * fixed fragment, plan.title and a second fixed fragment to androidx.room.j_2.o. Any other kind
 * draws one of two fixed titles, depending on whether plan is null. Both branches use the same
 * skip check before calling s0.t5.b.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import app.reminder2.Plan2;

public final class PlanDialogContent implements Function2 {
    public final int kind;
    /**
     * Only kinds other than 0 tolerate a null plan. Kind 0 reads plan.title and would throw
     * NullPointerException on null.
     */
    public final Plan2 plan;

    public PlanDialogContent(Plan2 plan, int kind) {
        this.kind = kind;
        this.plan = plan;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any kind other than 0 takes the default branch.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When the low two bits of changed equal 2, drawing is skipped and the group's
                // earlier content stays in place.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String text = androidx.room.j_2.o("\u300c", this.plan.title, "\u300d\u5220\u9664\u540e\uff0c\u8ba1\u5212\u5185\u7684\u5f85\u529e\u4f1a\u4fdd\u7559\uff0c\u53ea\u89e3\u9664\u5173\u8054\u3002");
                    s0.t5.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return h5.o_2.a;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Plan2 plan = this.plan;
                    // A null plan selects the first title and any plan the second, so the text
                    // does not depend on the plan's contents.
                    String text = plan == null ? "\u65b0\u5efa\u8ba1\u5212" : "\u7f16\u8f91\u8ba1\u5212";
                    s0.t5.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return h5.o_2.a;
            }
        }
    }
}
