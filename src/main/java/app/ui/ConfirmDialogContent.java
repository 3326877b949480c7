/*
 * Supplies composable content chosen by kind, with isRepeat choosing the variant. Kinds 0 and 1
 * pass isRepeat on to SessionChip.Content and ComposeUi.CheckBox, with a mask of 1 run through
 * v0.b_2.z. Kinds 2, 3, 4 and all others draw one of two fixed texts through s0.t5.b, picked by
 * isRepeat. Kinds 2 and 4 share one pair of texts, and kind 3 and the default branch share
 * another.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ConfirmDialogContent implements Function2 {
    public final int kind;
    public final boolean isRepeat;

    /**
     * The first int is not stored. Apart from that, this constructor builds the same object as the
     * two-argument one.
     */
    public ConfirmDialogContent(int unused, int kind, boolean isRepeat) {
        this.kind = kind;
        this.isRepeat = isRepeat;
    }

    public ConfirmDialogContent(int kind, boolean isRepeat) {
        this.kind = kind;
        this.isRepeat = isRepeat;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kinds 0 and 1 break out and return at the end of the method; every other kind returns
        // from inside its own case.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The caller's mask is ignored here: the constant 1 goes through v0.b_2.z whatever
                // changedArg holds.
                int changed = v0.b_2.z(1);
                SessionChip.Content(this.isRepeat, composer, changed);
                break;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = v0.b_2.z(1);
                ComposeUi.CheckBox(this.isRepeat, composer, changed);
                break;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The body runs unless the low two bits of changed equal 2. For example, 2 or 6
                // skips, while 0, 1 or 3 runs. On a skip, skipToGroupEnd passes over the rest of
                // the group.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // isRepeat true selects the first text and false the second. Kind 4 uses the
                    // same two texts.
                    String text = this.isRepeat ? "\u5220\u9664\u8fd9\u4e2a\u91cd\u590d\u5f85\u529e\uff1f" : "\u5220\u9664\u8fd9\u4ef6\u4e8b\uff1f";
                    // Only text and composer differ between the calls in this class; every other
                    // argument is the same constant in each branch.
                    s0.t5.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return h5.o_2.a;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Kind 3 and the default branch share this pair of texts.
                    String text = this.isRepeat ? "\u300c\u5220\u9664\u5f53\u5929\u300d\u53ea\u79fb\u9664\u8fd9\u4e00\u5929\uff1b\u300c\u5220\u9664\u5168\u90e8\u300d\u79fb\u9664\u8fd9\u4e00\u5929\u53ca\u4e4b\u540e\u7684\u5168\u90e8\u5b9e\u4f8b\uff0c\u66f4\u65e9\u7684\u8bb0\u5f55\u4f1a\u4fdd\u7559\u3002" : "\u5220\u6389\u540e\u4e0d\u4f1a\u5f71\u54cd\u4f19\u4f34\u7684\u6210\u957f\u8bb0\u5f55\u3002";
                    s0.t5.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return h5.o_2.a;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String text = this.isRepeat ? "\u5220\u9664\u8fd9\u4e2a\u91cd\u590d\u5f85\u529e\uff1f" : "\u5220\u9664\u8fd9\u4ef6\u4e8b\uff1f";
                    s0.t5.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return h5.o_2.a;
            }
            // Any kind above 4, or below 0, renders exactly like kind 3.
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String text = this.isRepeat ? "\u300c\u5220\u9664\u5f53\u5929\u300d\u53ea\u79fb\u9664\u8fd9\u4e00\u5929\uff1b\u300c\u5220\u9664\u5168\u90e8\u300d\u79fb\u9664\u8fd9\u4e00\u5929\u53ca\u4e4b\u540e\u7684\u5168\u90e8\u5b9e\u4f8b\uff0c\u66f4\u65e9\u7684\u8bb0\u5f55\u4f1a\u4fdd\u7559\u3002" : "\u5220\u6389\u540e\u4e0d\u4f1a\u5f71\u54cd\u4f19\u4f34\u7684\u6210\u957f\u8bb0\u5f55\u3002";
                    s0.t5.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return h5.o_2.a;
            }
        }
        // Only kinds 0 and 1 reach this point, after their break.
        return h5.o_2.a;
    }
}
