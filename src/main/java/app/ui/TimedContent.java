/*
 * Composable content that renders CalendarComponents.showNowLabel for the stored long value on
 * each call, ignoring the flags it receives.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimedContent implements Function2 {
    public final long value;

    public TimedContent(int i, long j) {
        this.value = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        CalendarComponents.showNowLabel(this.value, composer, v0.b_2.z(1));
        return Unit.INSTANCE;
    }
}
