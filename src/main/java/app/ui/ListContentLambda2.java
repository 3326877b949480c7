/*
 * Keeps a timeline list's inputs as fields and, when invoked with a Composer, draws them through
 * CalendarComponents.TimelineList.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Map;

public final class ListContentLambda2 implements Function2 {
    public final long value;
    public final Long selectedValue;
    public final List items;
    public final Map itemMap;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final Function1 fourthCallback;

    /**
     * Stores the eight arguments after the leading int as given; selectedValue is a boxed Long and
     * may be null, unlike value.
     */
    public ListContentLambda2(int i, long value, Long selectedValue, List list, Map map, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback) {
        this.value = value;
        this.selectedValue = selectedValue;
        this.items = list;
        this.itemMap = map;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        CalendarComponents.TimelineList(this.items, this.value, this.selectedValue, this.itemMap, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, composer, v0.b_2.z(12582913));
        return h5.o_2.a;
    }
}
