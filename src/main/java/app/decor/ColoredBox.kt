/*
 * Paints a full-width coloured face, centres content on it and gives that content a matching
 * content colour.
 */
package app.decor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A full-width block of [color] around centred [content] (a wide button's face), [padding] inside. */
@Composable
fun ColoredBox(modifier: Modifier, color: Color, padding: PaddingValues, content: @Composable () -> Unit) {
    // Background comes before padding in the chain, so the colour fills the padded area as well.
    Box(modifier.fillMaxWidth().background(color).padding(padding), contentAlignment = Alignment.Center) {
        // contentColorFor returns the theme's on-colour for a scheme colour such as primary, and
        // the current content colour for other colours.
        CompositionLocalProvider(LocalContentColor provides contentColorFor(color)) { content() }
    }
}
