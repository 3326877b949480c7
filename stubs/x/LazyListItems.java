// Hand-on adapter: R8's static x.h_2.o(scope, key, content, mask) is foundation
// LazyListScope.item$default(key, contentType, content) with contentType dropped; x.h_2 is also the
// LazyListScope type, so the calls name this class. items(...) serves the member form scope.p(...)
// (see h_2.kt): LazyListScope.items(count, key, contentType, itemContent).
package x;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LazyListItems {
    private LazyListItems() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void o(LazyListScope scope, Object key, Function3 content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, content);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void items(LazyListScope scope, int count, Function1 key, Function1 contentType, Function4 itemContent) {
        scope.items(count, key, contentType, itemContent);
    }
}
