/*
 * Wraps a composable in a themed container picked by an integer id. The caller builds the object
 * with an id and a parameter, then invokes it with one argument. For id 1 the argument must be a
 * composable lambda and the parameter a MutableState<Boolean>; any other id throws
 * IllegalStateException.
 */
package app.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import app.theme.LocalThemeColors
import app.ui.FieldContent

class ComposeBlock(
    val `$id`: Int,
    val `$param`: Any?
) {

    @Composable
    operator fun invoke(p1: Any?): Any? {
        return when (`$id`) {
            1 -> {
                val innerTextField = p1 as @Composable () -> Unit
                @Suppress("UNCHECKED_CAST")
                val focused = `$param` as MutableState<Boolean>

                // Reading focused.value here recomposes the surface when the state flips, adding
                // or dropping the 1.5 dp focus border.
                Surface(
                    shape = RoundedCornerShape(10),
                    color = LocalThemeColors.current.container,
                    border = if (focused.value) BorderStroke(1.5.dp, LocalThemeColors.current.focusBorder) else null,
                ) {
                    FieldContent(innerTextField)
                }
                // Gives this branch a value, since invoke returns Any?.
                Unit
            }
            // The other branches are not built (src/excluded/java/app/compose/ComposeBlockLibraryKinds.kt).
            else -> throw IllegalStateException("ComposeBlock id ${`$id`} is not built")
        }
    }
}
