// Adapter: collections.EmptyList.INSTANCE is kotlin's empty list (kotlin.collections.EmptyList).
package collections;

import java.util.List;

public final class EmptyList {
    public static final List<Object> INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {}
}
