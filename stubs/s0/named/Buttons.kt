// Hand-on adapters: the forms in which Kotlin code (app.permission.ui.GroupListContent) calls s0.e4_2.e and
// s0.a4_2.a with named arguments, as composables: e4_2.e = material3 IconButton, a4_2.a = material3
// OutlinedTextField. The Java classes s0.e4_2 / s0.a4_2 keep the lowered forms for Java callers.
package s0.named

import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object e4_2 {
    @Composable
    fun e(onClick: Function0<*>, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable () -> Unit) {
        IconButton(onClick = { onClick() }, modifier = modifier, enabled = enabled, content = content)
    }
}

object a4_2 {
    @Composable
    fun a(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier,
        label: (@Composable () -> Unit)? = null,
        singleLine: Boolean = false,
    ) {
        OutlinedTextField(value = value, onValueChange = onValueChange, modifier = modifier, label = label, singleLine = singleLine)
    }
}
