package app.design

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.decor.Card
import app.decor.Label
import app.decor.RingProgress
import app.decor.Styled

/*
 * The shared widgets of app.decor (Components.kt) under the names the active-task card uses.
 */

/** The soft card: the plain card with its default colour and padding. */
@Composable
fun SoftCard(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) =
    Card(modifier = modifier, content = content)

/** A small tag: the pill label. */
@Composable
fun BatteryTag(text: String, containerColor: Color, contentColor: Color, modifier: Modifier = Modifier) =
    Label(text = text, modifier = modifier, containerColor = containerColor, contentColor = contentColor)

/** The progress ring with content in its middle. */
@Composable
fun BatteryProgressBar(
    progress: Float,
    size: Dp,
    strokeWidth: Dp,
    color: Color,
    trackColor: Color,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) = RingProgress(
    progress = progress,
    modifier = modifier,
    size = size,
    strokeWidth = strokeWidth,
    progressColor = color,
    trackColor = trackColor,
    content = content,
)

/** An action button: filled, or outlined (not selected) in the given colour. */
@Composable
fun BatteryActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    filled: Boolean = true,
    containerColor: Color = MaterialTheme.colorScheme.primary,
    contentColor: Color = MaterialTheme.colorScheme.onPrimary,
) = Styled(
    text = text,
    onClick = onClick,
    modifier = modifier,
    selected = filled,
    containerColor = containerColor,
    contentColor = contentColor,
)
