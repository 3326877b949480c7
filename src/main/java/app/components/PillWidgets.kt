package app.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.decor.Label
import app.decor.Styled

/*
 * The shared widgets of app.decor (Components.kt) under the names the instant-task card and the
 * privacy notice use: the pill button (Styled) and the status chip (the pill label).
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

@Composable
fun StatusChip(text: String, containerColor: Color, contentColor: Color, modifier: Modifier = Modifier) =
    Label(text = text, modifier = modifier, containerColor = containerColor, contentColor = contentColor)
