package app.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.decor.Styled

/** The filled action button ([Styled]) for callers that hold the click as a plain Function0. */
@Composable
fun ActionButton(
    text: String,
    onClick: Function0<*>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    height: Dp = 50.dp,
) {
    Styled(text, { onClick() }, modifier, enabled = enabled, height = height)
}
