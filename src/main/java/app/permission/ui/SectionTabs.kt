package app.permission.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.reminder2.Group

/**
 * The page tabs of an edition: one tab per section, the selected one marked (the default section
 * when the selection is not among them); a tap hands the section to onSelect.
 */
@Composable
fun SectionTabs(sections: List<Group>, defaultSection: Group, selected: Group, onSelect: (Group) -> Unit) {
    val index = sections.indexOf(selected).takeIf { it >= 0 } ?: sections.indexOf(defaultSection).coerceAtLeast(0)
    ScrollableTabRow(selectedTabIndex = index) {
        sections.forEachIndexed { i, section ->
            Tab(selected = i == index, onClick = { onSelect(section) }, text = { Text(section.label) })
        }
    }
}

/** "去自启动设置": the button that opens the vendor's auto-start screen (HelpContentLambda 2). */
val doneButtonContent: @Composable RowScope.() -> Unit = {
    @Suppress("UNCHECKED_CAST")
    (HelpContentLambda(2) as Function3<Any?, Any?, Any?, Any?>).invoke(this, currentComposer, 1)
}
