// Hand-on adapter: scope.items(count, key, contentType, itemContent) on foundation's LazyListScope with
// an untyped content lambda (a ComposableLambda), handed on to its items(count, key, contentType,
// itemContent). (lazylist.LazyListScope itself is another class to app.ui.StateResetAction, so it gets
// no alias here; androidx.room.g_2 imports the real LazyListScope.)
@file:JvmName("LazyListScopes")
package lazylist

import androidx.compose.foundation.lazy.LazyListScope

fun LazyListScope.items(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Function4<*, *, *, *, *>) =
    x.LazyListItems.items(this, count, key, contentType, itemContent)
