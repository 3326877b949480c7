// Hand-on adapter: x.h_2 is R8's name for foundation LazyListScope; scope.p(count, key,
// contentType, itemContent) is its items(...), handed on through LazyListItems.
@file:JvmName("LazyListScopes")
package x

import androidx.compose.foundation.lazy.LazyListScope

typealias h_2 = LazyListScope

fun LazyListScope.p(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Function4<*, *, *, *, *>) =
    LazyListItems.items(this, count, key, contentType, itemContent)
