/*
 * Four small composable contents share this class, and variant picks one. Variants 0 and 2 pass
 * TimeFormats.formatDuration of the stored int to s0.t5.b. Variant 1 passes the Painter that
 * a.a_2.U returns for that int to s0.f3_2.a, with a tint taken from the current ColorScheme. Any
 * other variant passes x1.a_2.b of the int and a fixed string to s0.t5.b. Every branch either runs
 * its body or calls skipToGroupEnd, depending on the change bits.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import calendar.TimeFormats;

// =====================================================================
// === 文件:app.ui.DurationTextContent.java ===
// =====================================================================
public final class DurationTextContent implements Function2 {
    /**
     * Whatever its name, this int is the input of every branch: the duration formatted in 0 and 2,
     * the argument to a.a_2.U in 1, and the first argument to x1.a_2.b in the default branch.
     */
    public final int themeColor;
    // Selects which of the merged contents this instance renders.
    public final int variant;

    public DurationTextContent(int i, int variant) {
        this.variant = variant;
        this.themeColor = i;
    }

    @Override
    public final Object invoke(Object a1, Object a2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                // When the low two bits of changed are 2, the composer may skip the body, and
                // skipToGroupEnd keeps the group balanced. Any other value of those bits (0, 1 or
                // 3) passes true, and the content is emitted.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    s0.t5.b(TimeFormats.formatDuration(this.themeColor), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return h5.o_2.a;
            }
            case 1: {
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.graphics.painter.Painter painter = a.a_2.U(this.themeColor, composer, 0);
                    // composer.consume reads the ColorScheme from s0.s0_2.a, so this content
                    // depends on that value in the current composition. getA of it becomes the
                    // tint.
                    long tint = s0.ColorSchemeFields.getA((androidx.compose.material3.ColorScheme) composer.consume(s0.s0_2.a));
                    s0.f3_2.a(painter, null,
                            androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.b_2.i(h1.o_2.a,
                                    6), 16), tint, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return h5.o_2.a;
            }
            case 2: {
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Identical to case 0, so editing one branch leaves the other as it was.
                    s0.t5.b(TimeFormats.formatDuration(this.themeColor), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return h5.o_2.a;
            }
            default: {
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Covers every variant other than 0, 1 and 2, negative values included.
                    s0.t5.b(x1.a_2.b(this.themeColor, " \u5206\u949f"), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return h5.o_2.a;
            }
        }
    }
}
