package d0

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Decoration of a text field (R8 name of the app's lambda class): kind 1 is the category sheet's
 * position field, outlined, in the error colour while [error] holds true.
 */
class i2(
    private val kind: Int,
    private val error: MutableState<*>,
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(innerTextField: Any?, composer: Any?, changed: Any?): Any? {
        val field = innerTextField as (Composer, Int) -> Any?
        val content: @Composable () -> Unit = {
            val color = if (error.value == true) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.outline
            Box(
                Modifier.border(1.dp, color, RoundedCornerShape(8.dp)).padding(horizontal = 8.dp, vertical = 6.dp),
                contentAlignment = Alignment.CenterStart,
            ) {
                field(androidx.compose.runtime.currentComposer, 0)
            }
        }
        (content as (Composer, Int) -> Any?).invoke(composer as Composer, 0)
        return Unit
    }
}
