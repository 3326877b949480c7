// Adapter: collections.EmptySetHolder.INSTANCE is kotlin's empty set (kotlin.collections.EmptySet).
package collections;

import java.util.Set;

public final class EmptySetHolder {
    public static final Set<Object> INSTANCE = kotlin.collections.SetsKt.emptySet();

    private EmptySetHolder() {}
}
