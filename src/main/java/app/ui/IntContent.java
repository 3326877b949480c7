/*
 * Composable content that draws a text with a click handler: variant 0 renders
 * CalendarComponents.TitleText and any other variant renders showTextRow, both with the same text,
 * onClick and flags.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IntContent implements Function2 {
    public final int variant;
    public final String text;
    public final Function0 onClick;
    public final int changed;

    /**
     * The third argument is the stored flag value and the fourth picks the variant.
     */
    public IntContent(String str, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.text = str;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                ((Number) obj2).intValue();
                // Bit 0 is ORed into the stored flags before v0.b_2.z; e.g. changed 6 is passed as
                // 7.
                CalendarComponents.TitleText(this.text, this.onClick, composer, v0.b_2.z(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                CalendarComponents.showTextRow(this.text, this.onClick, composer, v0.b_2.z(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
