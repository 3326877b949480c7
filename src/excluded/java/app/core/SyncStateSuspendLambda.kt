// Not built: app/core/SyncStateSuspendLambda.kt (was src/pending/java/app/core/SyncStateSuspendLambda.kt), moved here whole and unchanged. A copy of a Compose foundation gesture node's private press handler (a
// suspend (PressGestureScope, Offset) lambda of the clickable/selection node: r.d1_2, the node's y/t fields and its
// b_2 coroutine body), known here only under R8 names nothing in the tree defines. The library runs its own.
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import app.core.b_2
import app.core.y_2
import n1.*

/**
 * 仅在开关 y 打开且 t 不为空时,在子作用域中处理本次按压
 */
class SyncStateSuspendLambda(val outer: y_2) : suspend (r.d1_2, n1.b_2) -> Unit {
    override suspend fun invoke(p1: r.d1_2, p2: n1.b_2) {
        val viewingIndex = p2.a
        // Returns before any scope is created when y is off.
        if (!outer.y) {
            return
        }
        // Read t once so the null check and the use see the same value.
        val guessedCode = outer.t
        if (guessedCode != null) {
            @Suppress("UNCHECKED_CAST")
            coroutineScope(b_2(p1, viewingIndex, guessedCode, outer, null) as suspend CoroutineScope.() -> Any?)
        }
    }
}
