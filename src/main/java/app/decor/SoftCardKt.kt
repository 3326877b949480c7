package app.decor

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The soft card under the file-class name its Composer-holding callers use; the content is a
 * decompiled column content object. It is [app.widget.Widgets.SoftCard].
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
    ) = app.widget.Widgets.SoftCard(modifier, containerColor, contentPadding, content, composer, changed, defaults)
}
