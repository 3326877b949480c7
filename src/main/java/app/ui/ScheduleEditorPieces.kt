package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.data.Schedule
import app.data.ScheduleCategory
import app.util.formatMinutes
import com.milevo.app.R
import java.time.LocalTime

// Pieces of the schedule editor card (ScheduleEditorCard).

/** Fixed slots of the schedule editor: icons of its buttons and the labels of its fields. */
object ScheduleEditorSlots {
    val closeIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_ui_close), contentDescription = "关闭") }
    val dateIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_calendar), contentDescription = "选择日期") }
    val deleteIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_ui_delete), contentDescription = "删除") }
    val titleLabel: @Composable () -> Unit = { Text("标题") }
    val titlePlaceholder: @Composable () -> Unit = { Text("要做什么") }
    val noteLabel: @Composable () -> Unit = { Text("备注") }
}

/** The caption above a group of fields ("日期", "开始时间", "预计时长", "分类"). */
@Composable
fun SectionLabel(text: String) {
    Text(
        text,
        modifier = Modifier.padding(bottom = 6.dp),
        style = MaterialTheme.typography.labelLarge,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
}

/** The start time: the hour / minute wheel ([TimeWheel]); a tap on a value asks for typed input. */
@Composable
fun StartTimeSelector(hour: Int, minute: Int, onChange: (Int, Int) -> Unit, onEditHour: () -> Unit, onEditMinute: () -> Unit) {
    TimeWheel(hour, minute, onChange, onEditHour, onEditMinute)
}

/** The longer durations of the "更多" menu, then "自定义" (opens the custom duration dialog). */
@Composable
fun ColumnScope.DurationMenuItems(
    durations: List<Int>,
    duration: MutableIntState,
    expanded: MutableState<Boolean>,
    showCustomDialog: MutableState<Boolean>,
) {
    durations.forEach { minutes ->
        DropdownMenuItem(text = { Text(formatMinutes(minutes)) }, onClick = {
            duration.intValue = minutes
            expanded.value = false
        })
    }
    DropdownMenuItem(text = { Text("自定义") }, onClick = {
        expanded.value = false
        showCustomDialog.value = true
    })
}

/** The categories of the "更多" menu; picking one selects it and closes the menu. */
@Composable
fun ColumnScope.CategoryMenuItems(
    categories: List<ScheduleCategory>,
    selected: MutableState<ScheduleCategory>,
    expanded: MutableState<Boolean>,
) {
    categories.forEach { category ->
        DropdownMenuItem(text = { Text(category.label) }, onClick = {
            selected.value = category
            expanded.value = false
        })
    }
}

/** "加入日程" / "保存": hands the edited schedule (title and note trimmed) to [onSave]. */
class SaveScheduleAction(
    private val onSave: (Schedule) -> Unit,
    private val schedule: Schedule,
    private val title: MutableState<String>,
    private val note: MutableState<String>,
    private val date: MutableState<java.time.LocalDate>,
    private val startHour: MutableIntState,
    private val startMinute: MutableIntState,
    private val duration: MutableIntState,
    private val category: MutableState<ScheduleCategory>,
) : () -> Unit {
    override fun invoke() {
        onSave(
            schedule.copy(
                title = title.value.trim(),
                note = note.value.trim(),
                date = date.value,
                startTime = LocalTime.of(startHour.intValue, startMinute.intValue),
                durationMinutes = duration.intValue,
                category = category.value,
            ),
        )
    }
}
