// Hand-on adapter: x.h_2 is R8's name for foundation LazyListScope; o(scope, key, content, mask) is
// item$default(key, contentType, content) with contentType dropped by R8.
package x;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

public final class h_2 {
    private h_2() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void o(LazyListScope scope, Object key, Function3 content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, content);
    }
}
