/*
 * Composable content that renders BatteryComposables.showMetricCard with the stored title, value
 * and fraction on each call, ignoring the flags it receives and passing v0.b_2.z(385) instead.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelContent implements Function2 {
    public final String title;
    public final String value;
    public final float fraction;

    public LabelContent(String str, String str2, float f, int i) {
        this.title = str;
        this.value = str2;
        this.fraction = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        BatteryComposables.showMetricCard(this.title, this.value, this.fraction, composer, v0.b_2.z(385));
        return Unit.INSTANCE;
    }
}
