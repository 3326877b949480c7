package app.decor

import app.ui.ComposeBridge
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The soft card (the plain [Card]) for callers that hold the Composer: a null modifier or
 * padding and a 0L colour stand for the defaults; the content is a lowered column body
 * (a `(ColumnScope, Composer, Int)` function, e.g. a remembered composable lambda).
 */
object SoftCardKt {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun SoftCard(
        modifier: Modifier?,
        containerColor: Long,
        contentPadding: PaddingValues?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        ComposeBridge.emit(composer) {
            Card(
                modifier ?: Modifier,
                if (containerColor == 0L) MaterialTheme.colorScheme.surface else Color(containerColor.toULong()),
                contentPadding ?: PaddingValues(18.dp),
                content as @Composable ColumnScope.() -> Unit,
            )
        }
    }
}
