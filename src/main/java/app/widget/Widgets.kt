package app.widget

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.decor.Components
import app.ui.ColumnSlotAny

/**
 * The soft card of app.decor's components under the name its Composer-holding callers use, with
 * the card's content given as a decompiled column content object (a (ColumnScope, Composer, Int)
 * function, as rememberComposableLambda returns it).
 */
object Widgets {
    @JvmStatic
    fun SoftCard(
        modifier: Modifier?,
        containerColor: Long,
        contentPadding: PaddingValues?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = Components.SoftCard(modifier, containerColor, contentPadding, { ColumnSlotAny(content) }, composer, changed, defaults)
}
