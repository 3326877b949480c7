// Hand-on adapter: lazylist.LazyListScope is foundation's LazyListScope. scope.items(count, key,
// contentType, itemContent) with an untyped content lambda (a ComposableLambda) hands on to its
// items(count, key, contentType, itemContent).
@file:JvmName("LazyListScopes")
package lazylist

typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope

fun LazyListScope.items(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Function4<*, *, *, *, *>) =
    x.LazyListItems.items(this, count, key, contentType, itemContent)
