/*
 * Forwards a choice chip call, with its Composer and changed flags, unchanged to
 * Components.SelectableChip.
 */
package app.widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.decor.Components

/** The choice chip under the name its Composer-holding callers use: [Components.SelectableChip]. */
object Chips {
    @JvmStatic
    fun choiceChip(
        text: String,
        selected: Boolean,
        onClick: () -> Unit,
        modifier: Modifier?,
        containerColor: Long,
        contentColor: Long,
        composer: Composer,
        changed: Int,
    ) = Components.SelectableChip(text, selected, onClick, modifier, containerColor, contentColor, composer, changed)
}
