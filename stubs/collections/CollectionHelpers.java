// Adapter: collections.CollectionHelpers stands for kotlin.collections statics; toSet(iterable) hands on to
// kotlin.collections.CollectionsKt.toSet(Iterable).
package collections;

import java.util.Set;

public final class CollectionHelpers {
    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    private CollectionHelpers() {}
}
