/*
 * Composable content that renders BatteryComposables.showProgressBar with the stored fraction and
 * color on each call, ignoring the flags it receives and passing v0.b_2.z(1) instead.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatLongContent implements Function2 {
    public final float fraction;
    public final long color;

    public FloatLongContent(float f, int i, long j) {
        this.fraction = f;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        BatteryComposables.showProgressBar(this.fraction, this.color, composer, v0.b_2.z(1));
        return Unit.INSTANCE;
    }
}
