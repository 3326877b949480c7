package app.widget

import app.ui.ComposeBridge
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.decor.Components

/*
 * The switch and the pill of the settings rows under the Widgets name, for callers that hold the
 * Composer (ComposeScreenLambda kind 5).
 */

/** A switch; defaults: bit 2 modifier, bit 3 enabled (then true). */
fun Widgets.Toggle(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val isEnabled = if (defaults and 8 != 0) true else enabled
    ComposeBridge.emit(composer) { Switch(checked, onCheckedChange, modifier ?: Modifier, enabled = isEnabled) }
}

/** A pill: the label with packed colours (Components.Pill). */
fun Widgets.Pill(
    text: String,
    modifier: Modifier?,
    containerColor: Long,
    contentColor: Long,
    maxLines: Int?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = Components.Pill(text, modifier, containerColor, contentColor, maxLines, composer, changed, defaults)
