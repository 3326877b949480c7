package app.ui;

import java.util.List;
import java.util.Map;

public final class ListContentLambda2 implements v5.e_2 {
    public final long value;
    public final Long selectedValue;
    public final List items;
    public final Map itemMap;
    public final v5.c_2 firstCallback;
    public final v5.c_2 secondCallback;
    public final v5.c_2 thirdCallback;
    public final v5.c_2 fourthCallback;

    /**
     * The leading int is ignored. TimelineList takes items before value and selectedValue, unlike
     * this constructor. Swapping two of the same-typed callbacks would still compile.
     */
    public ListContentLambda2(int i, long value, Long selectedValue, List list, Map map, v5.c_2 firstCallback, v5.c_2 secondCallback, v5.c_2 thirdCallback, v5.c_2 fourthCallback) {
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
        v0.r_2 composer = (v0.r_2) obj;
        CalendarComponents.TimelineList(this.items, this.value, this.selectedValue, this.itemMap, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, composer, v0.b_2.z(12582913));
        return h5.o_2.a;
    }
}
