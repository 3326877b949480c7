/*
 * Looks up the element of items at an index passed in as a Number and returns null, whatever kind
 * it was built with.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class ListIndexAction implements Function1 {
    public final int kind;
    public final ArrayList items;

    public ListIndexAction(int kind, ArrayList arrayList) {
        this.kind = kind;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        // All five branches do the same lookup, so for every kind an index outside 0..size-1
        // throws IndexOutOfBoundsException and a non-Number argument throws ClassCastException.
        switch (this.kind) {
            case 0:
                this.items.get(((Number) obj).intValue());
                return null;
            case 1:
                this.items.get(((Number) obj).intValue());
                return null;
            case 2:
                this.items.get(((Number) obj).intValue());
                return null;
            case 3:
                this.items.get(((Number) obj).intValue());
                return null;
            default:
                this.items.get(((Number) obj).intValue());
                return null;
        }
    }
}
