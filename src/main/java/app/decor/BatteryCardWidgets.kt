package app.decor

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.partner.CardTone
import app.partner.PartnerMood

/*
 * The card, pill and avatar of this package under the names the battery page uses.
 */

/** The plain card without inner padding; the content pads itself. */
@Composable
fun AppCard(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) =
    Card(modifier = modifier, contentPadding = PaddingValues(0.dp), content = content)

/** A status pill: the label in [contentColor] on [background]. */
@Composable
fun StatusPill(text: String, background: Color, contentColor: Color, modifier: Modifier = Modifier) =
    Label(text = text, modifier = modifier, containerColor = background, contentColor = contentColor)

/** The partner avatar in the mood of a card tone. */
@Composable
fun ToneAvatar(tone: CardTone, size: Dp, animated: Boolean, modifier: Modifier = Modifier) =
    PartnerAvatar(mood = PartnerMood.valueOf(tone.name), modifier = modifier, size = size, animated = animated)
