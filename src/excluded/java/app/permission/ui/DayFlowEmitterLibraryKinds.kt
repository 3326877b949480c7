// Not built: the kinds of app.permission.ui.DayFlowEmitter (src/pending/java/app/permission/ui/DayFlowEmitter.kt)
// that copy library internals, moved here unchanged. R8 merged into that one collector Compose foundation's
// text-input session collector (kind 1), kotlinx.coroutines' scoped transform-latest collector with its
// internal child-cancellation exception (kind 2, with the constructor only it uses), the interaction
// counters of foundation's indication node (kind 3) and material3's date picker year/month list collector
// (else). Their types (ComposeState, InputService, ScopedTransformFlow, ScopeCancelledException,
// DeviceRecord, HighlightState, ListScrollState, CalendarSource, ...) are those libraries' private or
// internal classes, which nothing in the tree defines; the libraries run their own copies. Kind 3 is
// created by app.monitor.SuspendWorker kind 5 (itself library). The app's kind 0 (the calendar month state)
// stays. Each block is listed with the lines it had.
// lines 83-92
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
// lines 93-108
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
// lines 109-144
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
// lines 145-157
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
// the constructor only kind 2 uses (lines 46-57)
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

// the imports only the moved kinds use (lines 3-11)
import app.calendar.CalendarSource
import app.compose.ComposeState
import app.compose.endSession
import app.compose.startSession
import app.core.HighlightState
import app.draw.invalidate
import app.input.InputOptions
import app.input.InputService
import app.list.ListScrollState
// the imports only the moved kinds use (lines 15-25)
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
// the imports only the moved kinds use (lines 28-31)
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
// the imports only the moved kinds use (lines 33-33)
import kotlinx.coroutines.launch
