/*
 * Composable text content with two forms, chosen by which constructor is used rather than by a
 * parameter. Form 0 always calls BatteryComposables.showColoredLabel. Form 1 checks whether the
 * composer can skip, then draws the text in the stored color with a style derived from the current
 * Material3 Typography.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {
    public final int variant;
    public final String text;
    public final long color;

    /**
     * This overload sets variant 0 whatever the int argument is.
     */
    public TextContent(int i, long j, String str) {
        this.variant = 0;
        this.text = str;
        this.color = j;
    }

    public TextContent(long j, String str) {
        this.variant = 1;
        this.text = str;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        switch (i) {
            case 0:
                BatteryComposables.showColoredLabel(this.text, this.color, composer, v0.b_2.z(1));
                return Unit.INSTANCE;
            default:
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // The typography is read from the composition local s0.y5_2.a, so the style
                    // follows the theme in scope at this point of the tree.
                    androidx.compose.ui.text.TextStyle textStyle = q2.TextStyleCopy.a(androidx.compose.ui.text.TextStyle.Companion, s0.TypographyFields.getN((androidx.compose.material3.Typography) composer.consume(s0.y5_2.a)), 0L, 0L, u2.FontWeights.getG(androidx.compose.ui.text.font.FontWeight.Companion), null, 0L, null, 0L, null, 16777211);
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.b_2.j(h1.o_2.a, 12, 6);
                    s0.t5.b(this.text, modifier, this.color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 65528);
                }
                return Unit.INSTANCE;
        }
    }
}
