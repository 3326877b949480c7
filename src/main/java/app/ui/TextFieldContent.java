/*
 * Composable content that forwards its stored title, subtitle, value, range, steps and
 * onValueChange unchanged to BatteryComposables.showLabeledSlider on each call. It passes
 * v0.b_2.z(24583) as the flags instead of the ones it receives.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final float value;
    public final kotlin.ranges.ClosedFloatingPointRange range;
    public final int steps;
    public final Function1 onValueChange;

    /**
     * value is kept as given; nothing in this class checks it against range.
     */
    public TextFieldContent(String str, String str2, float f, kotlin.ranges.ClosedFloatingPointRange range, int i, Function1 function1, int i2) {
        this.title = str;
        this.subtitle = str2;
        this.value = f;
        this.range = range;
        this.steps = i;
        this.onValueChange = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        BatteryComposables.showLabeledSlider(this.title, this.subtitle, this.value, this.range, this.steps, this.onValueChange, composer, v0.b_2.z(24583));
        return Unit.INSTANCE;
    }
}
