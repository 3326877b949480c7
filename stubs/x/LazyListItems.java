// Hand-on adapter: R8's static x.h_2.o(scope, key, content, mask) is foundation
// LazyListScope.item$default(key, contentType, content) with contentType dropped; x.h_2 is also the
// LazyListScope type, so the calls name this class.
package x;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

public final class LazyListItems {
    private LazyListItems() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void o(LazyListScope scope, Object key, Function3 content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, content);
    }
}
