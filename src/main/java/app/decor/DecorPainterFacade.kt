package app.decor

import app.ui.ComposeBridge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.partner.CardFactory
import app.partner.CardTone
import app.partner.FaceEffect
import app.partner.PartnerMood

/**
 * The partner drawing of DecorPainter.kt under the object name its Composer-holding callers use.
 * Null and the defaults bits stand for the PartnerAvatar defaults (bit 1 modifier, 3 animated,
 * 4 effects, 5 theme, 6 highlight, 7 level).
 */
object DecorPainter {
    @Suppress("UNCHECKED_CAST")
    fun renderPartnerCard(
        mood: CardTone,
        modifier: Modifier?,
        size: Int,
        animated: Boolean,
        effects: Set<FaceEffect>?,
        theme: CardFactory?,
        highlight: Boolean,
        level: Float,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        ComposeBridge.emit(composer) {
            PartnerAvatar(
                mood = PartnerMood.valueOf(mood.name),
                modifier = modifier ?: Modifier,
                size = size.dp,
                animated = if (defaults and 8 != 0) true else animated,
                effects = effects ?: FaceEffect.DEFAULT,
                theme = theme,
                highlight = if (defaults and 64 != 0) false else highlight,
                level = if (defaults and 128 != 0) 0f else level,
            )
        }
    }
}
