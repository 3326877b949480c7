package app.decor

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.widget.Widgets

/**
 * The soft card under the file-class name its Composer-holding callers use: a null modifier or
 * padding and a 0L colour stand for the defaults; the content is a lowered column body (a
 * `(ColumnScope, Composer, Int)` function, e.g. a remembered composable lambda). It is
 * [Widgets.SoftCard].
 */
object SoftCardKt {
    @JvmStatic
    fun SoftCard(
        modifier: Modifier?,
        containerColor: Long,
        contentPadding: PaddingValues?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = Widgets.SoftCard(modifier, containerColor, contentPadding, content, composer, changed, defaults)
}
