package app.components

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.decor.Styled

/** The filled main button of a card ([Styled]); the click may be a plain Function0 object. */
@Composable
fun PrimaryButton(
    text: String,
    onClick: Function0<*>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    height: Dp = 50.dp,
) {
    Styled(text, { onClick() }, modifier, enabled = enabled, height = height)
}

/** A choice chip: [label], filled when [selected]. */
@Composable
fun SelectableChip(label: String, selected: Boolean, onClick: () -> Unit) {
    FilterChip(selected = selected, onClick = onClick, label = { Text(label) })
}
