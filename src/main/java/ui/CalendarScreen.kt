package ui

import app.ui.ComposeBridge
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.permission.ui.ScheduleUiState
import app.permission.ui.ScreenLambda
import app.ui.Slot
import app.ui.ColumnSlotAny
import app.ui.ScreenItemLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import java.time.temporal.ChronoUnit
import app.reminder2.Task
import com.milevo.app.R
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/**
 * The calendar: the month header and grid, then the selected day's tasks. A day tap selects it;
 * "添加" opens the schedule editor for the selected day (onAction); a task tap opens it in the
 * editor (onEditorDateChange); back runs onExit.
 */
@Composable
fun CalendarScreen(
    state: ScheduleUiState,
    onDateSelected: (LocalDate) -> Unit,
    onMonthShifted: (Long) -> Unit,
    onToday: () -> Unit,
    onAction: (Any?) -> Unit,
    onEditorDateChange: (Task) -> Any,
    onExit: () -> Any?,
) {
    CalendarContent(state, onDateSelected, onMonthShifted, onToday, onAction, onEditorDateChange, onExit)
}

/**
 * The calendar body; with onExit null (the calendar page) there is no back button. Tapping the month
 * title opens the month picker.
 */
@Composable
fun CalendarContent(
    state: ScheduleUiState,
    onDateSelected: (LocalDate) -> Unit,
    onMonthShifted: (Long) -> Unit,
    onToday: () -> Unit,
    onAction: (Any?) -> Unit,
    onEditorDateChange: (Task) -> Any,
    onExit: (() -> Any?)?,
) {
    val picking = remember { mutableStateOf(false) }
    Column(modifier = Modifier.fillMaxSize().statusBarsPadding().padding(horizontal = 16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (onExit != null) {
                TextButton(onClick = { onExit() }) { Text(stringResource(R.string.permui_calendar_back)) }
            }
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = stringResource(R.string.permui_calendar_month_total, state.monthTotal),
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        MonthHeaderContent(
            state.month,
            onPrevious = { onMonthShifted(-1L) },
            onNext = { onMonthShifted(1L) },
            onToday = onToday,
            onPick = { picking.value = true },
        )
        // The month picker (ScreenLambda kind 13) moves the calendar to the month it confirms.
        if (picking.value) {
            val onPicked = { year: Any?, month: Any? ->
                onMonthShifted(ChronoUnit.MONTHS.between(state.month, YearMonth.of(year as Int, month as Int)))
                picking.value = false
            }
            Slot(ScreenLambda(state.month, { picking.value = false }, onPicked, 13))
        }
        MonthGridContent(state.month, state.today, state.selectedDate, state.markedDays, onDateSelected)
        Spacer(modifier = Modifier.height(12.dp))
        // The selected day's header: its date, rest-day, estimate and lunar labels, its count, and
        // "添加" for the day (ScreenItemLambda arity 7).
        ColumnSlotAny(ScreenItemLambda(7, onAction, state))
        if (state.tasks.isEmpty()) {
            Text(
                text = stringResource(R.string.permui_calendar_empty),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier.padding(vertical = 16.dp),
            )
        } else {
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(state.tasks, key = { it.id }) { task ->
                    Surface(
                        shape = RoundedCornerShape(14.dp),
                        color = MaterialTheme.colorScheme.surface,
                        modifier = Modifier.fillMaxWidth().clickable { onEditorDateChange(task) },
                    ) {
                        Row(
                            modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = task.startTime.format(DateTimeFormatter.ofPattern("HH:mm")),
                                style = MaterialTheme.typography.labelLarge,
                                color = MaterialTheme.colorScheme.primary,
                            )
                            Spacer(modifier = Modifier.width(12.dp))
                            Text(
                                text = task.title,
                                style = MaterialTheme.typography.bodyLarge,
                                color = MaterialTheme.colorScheme.onSurface,
                            )
                        }
                    }
                }
            }
        }
    }
}

/** The month title with previous / next, and "今天". Tapping the title runs onPick. */
@Composable
internal fun MonthHeaderContent(
    month: YearMonth,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    onToday: () -> Unit,
    onPick: () -> Unit,
) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = onPrevious) { Text("‹") }
        Text(
            text = month.format(DateTimeFormatter.ofPattern("yyyy年M月")),
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.onBackground,
            modifier = Modifier.clickable(onClick = onPick).padding(horizontal = 8.dp),
        )
        TextButton(onClick = onNext) { Text("›") }
        Spacer(modifier = Modifier.weight(1f))
        TextButton(onClick = onToday) { Text(stringResource(R.string.permui_calendar_today)) }
    }
}

private val weekdayHeaders = listOf("一", "二", "三", "四", "五", "六", "日")

/**
 * Weeks from Monday: blank cells before the 1st, then the days. Today is outlined in text colour,
 * the selected day filled, and days in marked get a dot.
 */
@Composable
internal fun MonthGridContent(
    month: YearMonth,
    today: LocalDate,
    selected: LocalDate,
    marked: Set<LocalDate>,
    onDateClick: (LocalDate) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth()) {
            for (label in weekdayHeaders) {
                Text(
                    text = label,
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.weight(1f),
                )
            }
        }
        val leading = month.atDay(1).dayOfWeek.value - 1
        val cells = leading + month.lengthOfMonth()
        val rows = (cells + 6) / 7
        for (row in 0 until rows) {
            Row(modifier = Modifier.fillMaxWidth()) {
                for (column in 0 until 7) {
                    val day = row * 7 + column - leading + 1
                    Box(modifier = Modifier.weight(1f).aspectRatio(1f), contentAlignment = Alignment.Center) {
                        if (day in 1..month.lengthOfMonth()) {
                            DayCell(month.atDay(day), today, selected, marked, onDateClick)
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun DayCell(
    date: LocalDate,
    today: LocalDate,
    selected: LocalDate,
    marked: Set<LocalDate>,
    onDateClick: (LocalDate) -> Unit,
) {
    val isSelected = date == selected
    val background = if (isSelected) MaterialTheme.colorScheme.primary else Color.Transparent
    val content = when {
        isSelected -> MaterialTheme.colorScheme.onPrimary
        date == today -> MaterialTheme.colorScheme.primary
        else -> MaterialTheme.colorScheme.onSurface
    }
    Column(
        modifier = Modifier.size(40.dp).clip(CircleShape).background(background).clickable { onDateClick(date) },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            text = date.dayOfMonth.toString(),
            style = MaterialTheme.typography.bodyMedium,
            fontWeight = if (date == today) FontWeight.Bold else FontWeight.Normal,
            color = content,
        )
        if (date in marked) {
            Box(modifier = Modifier.size(4.dp).clip(CircleShape).background(if (isSelected) content else MaterialTheme.colorScheme.tertiary))
        }
    }
}

/** The month grid and header for callers that hold the Composer (restart lambdas). */
object SettingsComposables {
    @Suppress("UNCHECKED_CAST")
    fun MonthGrid(
        month: YearMonth,
        today: LocalDate,
        selected: LocalDate,
        marked: Set<LocalDate>,
        onDateClick: (LocalDate) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        ComposeBridge.emit(composer) { MonthGridContent(month, today, selected, marked, onDateClick) }
    }

    @Suppress("UNCHECKED_CAST")
    fun MonthHeader(
        month: YearMonth,
        onPrevious: () -> Unit,
        onNext: () -> Unit,
        onToday: () -> Unit,
        onPick: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        ComposeBridge.emit(composer) { MonthHeaderContent(month, onPrevious, onNext, onToday, onPick) }
    }
}
