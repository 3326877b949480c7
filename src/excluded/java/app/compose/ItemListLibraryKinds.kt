// Not built: the whole of app.compose.ItemList (was src/pending/java/app/compose/ItemList.kt), moved here
// unchanged: it is Compose foundation's inline-content layout for text (one child per inline content
// range), and its measure policy ChildMeasure is defined nowhere in the tree. Nothing uses the object.
package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.AnnotatedString

/**
 * Lays out every inline content range of a text as its own child node.
 *
 * Each range's content receives the slice of [name] between its start and end.
 */
object ItemList {
    /**
     * Both lists are empty.
     */
    val defaultSpec: Pair<List<Any>, List<Any>> = Pair(emptyList(), emptyList())

    @Composable
    fun renderItems(
        name: AnnotatedString,
        optionEntries: List<AnnotatedString.Range<@Composable (String) -> Unit>>,
    ) {
        // Ranges are emitted in list order, and an empty list emits nothing.
        optionEntries.forEach { option ->
            val measurePolicy = remember { ChildMeasure.policy }
            Layout(
                content = { option.item(name.subSequence(option.start, option.end).text) },
                measurePolicy = measurePolicy,
            )
        }
    }
}
