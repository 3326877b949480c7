// Not built: whole class moved here unchanged from src/pending/java/app/collections/ImmutableMapView.java. It is a
// copy of kotlinx.collections.immutable's internal PersistentOrderedSet (a1.c_2, b1.c_2, c1.b_2, i5.i_2,
// app.immutable.e_2: internals nothing in the tree defines); nothing in the tree uses it.
package app.collections;

import i5.i_2;

import java.util.Iterator;

import app.immutable.e_2;

public final class ImmutableMapView extends i_2 implements e_2 {

    /**
     * Shared empty instance. Key and value both hold c1.b_2.a.
     */
    public static final ImmutableMapView EMPTY = new ImmutableMapView(c1.b_2.a, c1.b_2.a, a1.c_2.f);
    public final Object key;
    public final Object value;
    public final a1.c_2 map;

    public ImmutableMapView(final Object key, final Object value, final a1.c_2 map) {
        this.key = key;
        this.value = value;
        this.map = map;
    }

    /**
     * The size comes from the map alone.
     */
    @Override
    public final int a() {
        return map.e;
    }

    @Override
    public final boolean contains(Object key) {
        return map.containsKey(key);
    }

    @Override
    public final Iterator iterator() {
        // Iteration is built from key and map. Value is not passed in.
        return new b1.c_2(key, map);
    }
}
