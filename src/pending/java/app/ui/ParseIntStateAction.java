package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

// =====================================================================
// === 文件:app.ui.ParseIntStateAction.java ===
// =====================================================================
public final class ParseIntStateAction implements Function0 {

    public final IntRange range;
    public final MutableState textState;
    public final Function1 onValue;
    public final int defaultValue;

    public ParseIntStateAction(int defaultValue, Function1 onValue,
                               IntRange range,
                               MutableState textState) {
        this.defaultValue = defaultValue;
        this.onValue = onValue;
        this.range = range;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        // When p0 returns null for the text, defaultValue is used instead.
        Integer parsed = d6.m_2.p0((String) this.textState.getValue());
        int resultInt = (parsed != null) ? parsed : this.defaultValue;
        IntRange range = this.range;
        // A parsed number and defaultValue both go through k with range.d and range.e. The
        // fallback therefore takes the same path as typed input.
        int clamped = x5.a_2.k(resultInt, range.getFirst(), range.getLast());
        Integer resultObj = clamped;
        Function1 action = this.onValue;
        action.invoke(resultObj);
        return h5.o_2.a;
    }
}
