/*
 * Lays out one page section as a full-width surface with 20 dp rounded corners, its content
 * stacked in a padded column.
 */
package app.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A full-width rounded card holding one section of a page. */
@Composable
fun SectionCard(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    // The 1 dp tonal elevation lets Material 3 shade the surface colour by elevation, and no
    // shadow elevation is set.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 1.dp,
    ) {
        // The 18 dp padding applies on every side, and the content runs in ColumnScope, so it can
        // use column modifiers such as weight.
        Column(modifier = Modifier.padding(18.dp), content = content)
    }
}
