package components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.decor.Components
import app.ui.ColumnSlotAny

/**
 * The card, its click modifier and the chip of app.decor's components under the names the
 * Composer-holding callers use: `card` is [Components.Card] (its content given as a decompiled
 * column content object), `clickableShape` is [Components.clickableWithShape], `chip` is
 * [Components.Label].
 */
object CardComponents {
    @JvmStatic
    fun card(
        modifier: Modifier?,
        containerColor: Long,
        contentPadding: PaddingValues?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = Components.Card(modifier, containerColor, contentPadding, { ColumnSlotAny(content) }, composer, changed, defaults)

    @JvmStatic
    fun clickableShape(
        modifier: Modifier,
        enabled: Boolean,
        shape: Shape?,
        onLongClick: (() -> Unit)?,
        onClick: () -> Unit,
        defaults: Int,
    ): Modifier = Components.clickableWithShape(modifier, enabled, shape, onLongClick, onClick, defaults)

    @JvmStatic
    fun chip(
        text: String,
        modifier: Modifier?,
        containerColor: Long,
        contentColor: Long,
        maxLines: Int?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = Components.Label(text, modifier, containerColor, contentColor, maxLines, composer, changed, defaults)
}
