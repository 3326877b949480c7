package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The inside of a framed text field: the field itself, kept clear of the frame's rounded border. */
@Composable
fun FieldContent(innerTextField: @Composable () -> Unit) {
    Box(Modifier.padding(horizontal = 12.dp, vertical = 10.dp)) {
        innerTextField()
    }
}
