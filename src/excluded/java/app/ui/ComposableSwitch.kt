// Not built: app/ui/ComposableSwitch.kt (was src/pending/java/app/ui/ComposableSwitch.kt), moved here whole and unchanged. A copy of
// Compose foundation's text context-menu lambdas (centre a composable, read a context-menu item's label, a
// TextClassification's label, a RemoteAction's title, run a content lambda in an internal scope instance);
// kind 4 needs the foundation's internal scope object (v.h0_2), which nothing in the tree defines. No app code
// builds it; the library runs its own copy.
package app.ui

import android.app.RemoteAction
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class ComposableSwitch(
    private val kind: Int,
    private val payload: Any,
) {
    @Composable
    operator fun invoke(): Any = when (kind) {
        0 -> {
            // Kind 0 centres the composable within all available space and returns Unit.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                @Suppress("UNCHECKED_CAST")
                val c = payload as @Composable () -> Unit
                c()
            }
            Unit
        }
        1 -> (payload as g0.d_2).b
        2 -> (payload as TextClassification).label.toString()
        3 -> (payload as RemoteAction).title.toString()
        4 -> {
            @Suppress("UNCHECKED_CAST")
            (payload as @Composable (Any) -> Unit)(v.h0_2.a)
            Unit
        }
        else -> throw NullPointerException()
    }
}
