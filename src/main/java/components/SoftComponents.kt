package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.decor.CaptionText
import app.decor.clickableWithShape

/**
 * The soft pieces of the settings cards under the names and lowered forms the decompiled cards
 * call: a rounded clickable area ([clickableWithShape]) and a pill label ([CaptionText]).
 */
object SoftComponents {
    @JvmStatic
    fun softClickable(
        modifier: Modifier,
        enabled: Boolean,
        shape: Shape?,
        onLongClick: Function0<*>?,
        onClick: Function0<*>,
        defaults: Int,
    ): Modifier = clickableWithShape(modifier, enabled, shape, onLongClick?.let { { it() } }, { onClick() }, defaults)

    @JvmStatic
    fun SoftButton(
        text: String,
        modifier: Modifier?,
        containerColor: Long,
        contentColor: Long,
        maxLines: Int?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = CaptionText(text, modifier, containerColor, contentColor, maxLines, composer, changed, defaults)
}
