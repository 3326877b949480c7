package app.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.decor.Card
import app.decor.Styled

/*
 * The shared widgets of app.decor (Components.kt) under the names the settings panels and the
 * level ladder use: the pill button (Styled), the pill label (the soft card is in SoftCard.kt).
 */

@Composable
fun ButtonWithText(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean = true,
    enabled: Boolean = true,
    containerColor: Color = MaterialTheme.colorScheme.primary,
    contentColor: Color = MaterialTheme.colorScheme.onPrimary,
    height: Dp = 50.dp,
) = Styled(text, onClick, modifier, selected, enabled, containerColor, contentColor, height)

/** A pill label: [color] for the text on [background]. */
@Composable
fun Label(text: String, color: Color, background: Color, modifier: Modifier = Modifier) =
    app.decor.Label(text = text, modifier = modifier, containerColor = background, contentColor = color)
