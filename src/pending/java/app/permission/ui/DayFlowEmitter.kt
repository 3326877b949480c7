package app.permission.ui

import app.calendar.CalendarSource
import app.compose.ComposeState
import app.compose.endSession
import app.compose.startSession
import app.core.HighlightState
import app.draw.invalidate
import app.input.InputOptions
import app.input.InputService
import app.list.ListScrollState
import app.reminder2.AppSettings
import app.reminder2.Kind
import app.reminder2.Task
import app.runtime.BlurRecord
import app.runtime.CancelRecord
import app.runtime.DeviceRecord
import app.runtime.EnterRecord
import app.runtime.ExitRecord
import app.runtime.FocusRecord
import app.runtime.PressRecord
import app.runtime.ReleaseRecord
import app.scope.ScopeCancelledException
import app.scope.ScopedTransformFlow
import app.textclassifier.ClipboardTarget
import java.time.LocalDate
import java.time.YearMonth
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The kind selects which branch of emit runs and how the four untyped fields are cast.
 */
class DayFlowEmitter(
    val game: Any?,
    val co: Any?,
    val collect: Any?,
    val lookup: Any?,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Fixes kind to 2, so the Job anchor, scope, transform flow and downstream collector land in
     * co, collect, lookup and game.
     */
    constructor(co: Ref.ObjectRef<Job?>, collect: CoroutineScope, lookup: ScopedTransformFlow, game: FlowCollector<Any?>) : this(
        game,
        co,
        collect,
        lookup,
        2,
    )

    // The kind chosen at construction decides how each emitted value is handled.
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val date = collect as LocalDate
                val settings = lookup as AppSettings
                val today = LocalDate.now()
                // With hideFinishedAfterDay set, tasks dated before today are dropped unless still
                // pending; tasks for today or later always stay.
                val filtered = (value as List<Task>).filter { task ->
                    !(settings.hideFinishedAfterDay && task.date.isBefore(today) && !task.isPending())
                }
                val scheduled = filtered.sortedWith(ComparatorByValue(0))
                val schedules = scheduled.filter { task -> task.kind == Kind.SCHEDULE }
                // Epoch days go into a set, so several schedules on one day yield one entry.
                val scheduleDays = schedules.map { task -> task.date.toEpochDay() }.toSet()
                val month = co as YearMonth
                val dayTasks = scheduled.filter { task -> task.date == date }
                val full = scheduled
                val selectedDate = date
                val todaySnapshot = today
                // The last field counts tasks after filtering, not the raw input list.
                val value2 = ScheduleUiState(month, selectedDate, todaySnapshot, dayTasks, scheduleDays, full.size)
                (game as FlowCollector<Any?>).emit(value2)
            }
            1 -> {
                val fullText = value as Boolean
                val scope = collect as ClipboardTarget
                val body = game as ComposeState
                // A session starts only when the flag is true and the field is focused; any other
                // combination ends it.
                if (fullText && body.hasFocus()) {
                    startSession(co as InputService, body, scope.currentValue(), lookup as InputOptions, scope.mapping)
                } else endSession(body)
            }
            2 -> {
                // Cancel and await the previous child before launching one for the latest value.
                val anchor = co as Ref.ObjectRef<Job?>
                val target = anchor.element
                if (target != null) target.cancel(ScopeCancelledException("Child of the scoped flow was cancelled"))
                // Joining after cancel means the old transform has fully stopped before the new
                // one starts, so two never run at once.
                if (target != null) target.join()
                val scope = collect as CoroutineScope
                val flow = lookup as ScopedTransformFlow
                val collector = game as FlowCollector<Any?>
                // Storing the new job lets the next emitted value cancel it.
                anchor.element = scope.launch(start = CoroutineStart.DEFAULT) {
                    flow.transform(collector, value)
                }
            }
            3 -> {
                val record = value as DeviceRecord
                val focusCount = collect as Ref.IntRef
                val hoverCount = co as Ref.IntRef
                val pressCount = game as Ref.IntRef
                when {
                    // Counters track overlapping sources; release and cancel both undo a press,
                    // and each flag stays true while its count is above zero.
                    record is PressRecord -> pressCount.element++
                    record is ReleaseRecord -> pressCount.element--
                    record is CancelRecord -> pressCount.element--
                    record is EnterRecord -> hoverCount.element++
                    record is ExitRecord -> hoverCount.element--
                    record is FocusRecord -> focusCount.element++
                    record is BlurRecord -> focusCount.element--
                }
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val state = lookup as HighlightState
                var changed = false
                if (state.isPressed != pressed) {
                    state.isPressed = pressed
                    changed = true
                }
                if (state.isHovered != hovered) {
                    state.isHovered = hovered
                    changed = true
                }
                if (state.isFocused != focused) {
                    state.isFocused = focused
                    changed = true
                }
                // Redraw only when a flag actually flipped.
                if (changed) invalidate(state)
            }
            else -> {
                // The list index counts months from the first year of the range.
                val position = (game as ListScrollState).position
                // Index 14 gives yearOffset 1 and month 3, so March of the range's first year plus
                // one.
                val yearOffset = position.index.intValue / 12
                val month = position.index.intValue % 12 + 1
                val onDateSelected = co as (Long) -> Unit
                val calendar = collect as CalendarSource
                val year = (lookup as IntRange).first + yearOffset
                val millis = calendar.dayOf(LocalDate.of(year, month, 1)).utcMillis
                onDateSelected(millis)
            }
        }
    }
}
