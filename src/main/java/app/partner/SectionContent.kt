/*
 * Renders one day's header in a plan's lazy list, joining the relative day name, the formatted
 * date and the task count with dots. The untyped three-argument invoke casts its scope and
 * composer, then runs the typed composable through ComposeBridge.emit.
 */
package app.partner

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.reminder2.Task
import calendar.TimeFormats
import java.time.LocalDate
import androidx.compose.runtime.Composer
import app.ui.ComposeBridge

/** The header of one day's tasks on a plan's page: the day ("今天", "周三" ...), its date and count. */
class SectionContent(
    private val day: LocalDate,
    private val today: LocalDate,
    private val tasks: List<Task>,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The scope must be a LazyItemScope and the composer a Composer, or the casts throw; changed
     * is ignored.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any =
        ComposeBridge.emit(composer as Composer) { invoke(scope as LazyItemScope) }

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // An empty task list still shows a header, ending in "0 条".
        Text(
            "${TimeFormats.relativeDayName(day, today)} · ${TimeFormats.formatDate(day)} · ${tasks.size} 条",
            Modifier.padding(top = 6.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.titleSmall,
        )
    }
}
