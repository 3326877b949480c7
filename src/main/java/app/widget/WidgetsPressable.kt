package app.widget

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.decor.Components

/*
 * More of app.decor's components under the Widgets name, for the device list rows that hold the
 * Composer: the pressable click target and the badge (a label).
 */

/** The pressable click target; onClick is the row's click object, whose result is dropped. */
fun Widgets.pressable(
    modifier: Modifier,
    enabled: Boolean,
    shape: Shape?,
    onLongClick: (() -> Unit)?,
    onClick: () -> Any?,
    defaults: Int,
): Modifier = Components.pressable(modifier, enabled, shape, onLongClick, { onClick() }, defaults)

/** A badge: the label with packed colours. */
fun Widgets.Badge(
    text: String,
    modifier: Modifier?,
    containerColor: Long,
    contentColor: Long,
    maxLines: Int?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = Components.Label(text, modifier, containerColor, contentColor, maxLines, composer, changed, defaults)
