// Adapter: collections.IterableUtils stands for kotlin.collections statics; sizeOrDefault(iterable) hands on to
// kotlin.collections.CollectionsKt.collectionSizeOrDefault(Iterable, 10), the capacity hint kotlin's map() uses.
package collections;

public final class IterableUtils {
    public static int sizeOrDefault(Iterable<?> items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    private IterableUtils() {}
}
