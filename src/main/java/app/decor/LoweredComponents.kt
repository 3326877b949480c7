package app.decor

import app.ui.ComposeBridge
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.partner.CardFactory
import app.partner.CardTone
import app.partner.FaceEffect

// The components of Components.kt and DecorPainter.kt under the names and lowered forms the
// decompiled cards call: arguments in the components' own order, colours packed as Long, sizes as
// plain numbers, then (composer, changed, defaults) where a set bit of defaults stands for "not
// passed" (the component's default).

/** [Label]: a caption in a pill. */
fun CaptionText(
    text: String,
    modifier: Modifier?,
    containerColor: Long,
    contentColor: Long,
    maxLines: Int?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    ComposeBridge.emit(composer) {
        Label(text, modifier ?: Modifier, Color(containerColor.toULong()), Color(contentColor.toULong()), maxLines)
    }
}

/** [PartnerAvatar]: the partner drawn in [mood] with its effects, accessory theme and progress. */
@Suppress("UNCHECKED_CAST")
fun DecorPainterCellsCard(
    mood: CardTone,
    modifier: Modifier?,
    size: Float,
    animated: Boolean,
    effects: Set<*>,
    theme: CardFactory?,
    highlight: Boolean,
    level: Float,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    ComposeBridge.emit(composer) {
        PartnerAvatar(
            mood,
            modifier ?: Modifier,
            size.dp,
            if (defaults and 8 != 0) true else animated,
            effects as Set<FaceEffect>,
            theme,
            highlight,
            level,
        )
    }
}

/** [Modifier.clickableWithShape] called statically on [modifier]. */
fun clickableWithShape(
    modifier: Modifier,
    enabled: Boolean,
    shape: Shape?,
    onLongClick: (() -> Unit)?,
    onClick: () -> Unit,
    defaults: Int,
): Modifier = modifier.clickableWithShape(
    if (defaults and 1 != 0) true else enabled,
    if (defaults and 2 != 0 || shape == null) RoundedCornerShape(18.dp) else shape,
    onLongClick,
    onClick,
)
