package app.permission.ui

import android.view.KeyCharacterMap
import android.view.KeyEvent
import androidx.lifecycle.viewModelScope
import app.compose.TextInputState
import app.partner.TextCommit
import app.textclassifier.CompositionEvent
import app.reminder2.Category
import app.reminder2.Plan2
import app.reminder2.Task
import app.reminder2.Priority
import calendar.SummaryRange
import input.KeyEventWrapper
import input.commandListOf
import input.keyEventType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.time.LocalDate

/**
 * One Function1 serves many bound references. `kind` picks the branch, and each branch casts
 * `receiver` and `p1` to its own types. A kind paired with the wrong receiver or argument fails
 * with ClassCastException.
 */
class ViewModelActionAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.j_2(arity, flags, owner, receiver, name, signature), Function1<Any?, Any?> {
    /**
     * Kind 12 returns a Boolean saying whether the key event was consumed. Every other kind
     * returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> (receiver as ScheduleViewModel).rangeUnit.value = p1 as SummaryRange
            1 -> {
                val vm = receiver as ScheduleViewModel
                val mode = vm.rangeUnit.value
                val current = vm.rangeStart.value
                // The step counts units of the current range mode, despite the name. WEEK with 2
                // moves the start 14 days ahead, and negative values move it back.
                val months = (p1 as Number).toLong()
                vm.rangeStart.value = when (mode) {
                    SummaryRange.DAY -> current.plusDays(months)
                    SummaryRange.WEEK -> current.plusWeeks(months)
                    // plusMonths clamps to the last valid day, so the 31st plus one month can land
                    // on the 28th, 29th or 30th.
                    SummaryRange.MONTH -> current.plusMonths(months)
                    SummaryRange.YEAR -> current.plusYears(months)
                }
            }
            2 -> { val vm = receiver as ScheduleViewModel; val t = p1 as String
                vm.viewModelScope.launch {
                    // The new rule is synced alone. A failure in adding or syncing only sets the
                    // message.
                    try { val rule = vm.repository.addSyncRule(t); vm.sync.run(listOf(rule)) }
                    catch (e: Exception) { vm._message.value = "同步设置失败：${e.message}" }
                } }
            3 -> { val vm = receiver as ScheduleViewModel; val id = (p1 as Number).toInt()
                vm.viewModelScope.launch {
                    // The rule is disabled before the resync, so the sync runs over the remaining
                    // enabled rules only.
                    try { vm.repository.setSyncRuleEnabled(id, false); vm.sync.run(vm.repository.enabledSyncRules()) }
                    catch (e: Exception) { vm._message.value = "同步设置失败：${e.message}" }
                } }
            4 -> { val vm = receiver as ScheduleViewModel; val plan = p1 as Plan2
                vm.viewModelScope.launch {
                    try {
                        val edited = vm.repository.editPlan(plan)
                        vm.resync(edited.uid, reason = 2)
                    } catch (e: Exception) { vm._message.value = "更新提醒失败：${e.message}" }
                } }
            5 -> (receiver as ScheduleViewModel).toggleTask(p1 as Task)
            6 -> { val vm = receiver as ScheduleViewModel
                val canHandle = (p1 as Number).toLong()
                vm.viewModelScope.launch {
                    val error = vm.externalApps.checkLink(canHandle)
                    if (error != null) vm._message.value = error
                } }
            7 -> { val vm = receiver as ScheduleViewModel; val t = p1 as String
                vm.viewModelScope.launch { vm.repository.backup(t)
                    vm._message.value = "已备份到 $t（共 ${vm.repository.report()} 条任务）" } }
            8 -> (receiver as ScheduleViewModel).selectDate(p1 as LocalDate)
            9 -> (receiver as ScheduleViewModel).shiftMonth((p1 as Number).toLong())
            10 -> (receiver as ScheduleViewModel).selectDate(p1 as LocalDate)
            11 -> (receiver as ScheduleViewModel).shiftMonth((p1 as Number).toLong())
            12 -> {
                val event = (p1 as KeyEventWrapper).nativeKeyEvent
                val state = receiver as TextInputState
                var textInput: TextCommit? = null
                // Only key-down events carrying a printable character produce text. Everything
                // else falls through to the key bindings below.
                if (event.action == KeyEvent.ACTION_DOWN && !java.lang.Character.isISOControl(event.unicodeChar)) {
                    val deadKeys = state.deadKeys
                    val codePoint = event.unicodeChar
                    val composedCodePoint =
                        if ((codePoint and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                            deadKeys.accent = codePoint and KeyCharacterMap.COMBINING_ACCENT_MASK
                            null
                        } else {
                            val accent = deadKeys.accent
                            if (accent != null) {
                                // The accent is cleared whether or not combining succeeds, so a
                                // dead key affects exactly one following key.
                                deadKeys.accent = null
                                val composedChar =
                                    KeyCharacterMap.getDeadChar(accent, codePoint)
                                // getDeadChar returns 0 when no combined form exists. The plain
                                // character is committed then, and the accent is dropped.
                                if (composedChar != 0) composedChar else codePoint
                            } else {
                                codePoint
                            }
                        }
                    textInput = composedCodePoint?.let { TextCommit(StringBuilder().appendCodePoint(it).toString(), 1) }
                }

                return run result@{
                    val textInputResult = textInput
                    if (textInputResult != null) {
                        // When disabled, text is not consumed, and false lets the event propagate.
                        if (!state.enabled) return@result false
                        state.send(commandListOf(textInputResult))
                        // The cached output is cleared after sending, so the next read reflects
                        // the committed text.
                        state.output.cachedValue = null
                        return@result true
                    }

                    // 2 is the key-down event type
                    if (keyEventType(event) != 2) {
                        return@result false
                    }

                    val binding = state.keyMap.lookup(event)
                    // Bindings that don't require focus run even while the state is disabled.
                    if (binding != null && (!binding.requiresFocus || state.enabled)) {
                        val handled = Ref.BooleanRef()
                        // Starts as true. The callback can set it false to leave the event
                        // unconsumed.
                        handled.element = true
                        val callback = androidx.room.support.c_2(binding, state, handled, 7)
                        val composition = state.composition
                        val commitEvent = CompositionEvent(composition, state.selection, state.owner.current(), state.output)

                        callback.invoke(commitEvent)

                        val resultCursor = commitEvent.cursor
                        // onCommit fires only if the callback changed the text or the cursor.
                        if (resultCursor != composition.cursor || commitEvent.text != composition.text) {
                            state.onCommit.invoke(composition.copy(commitEvent.text, resultCursor))
                        }
                        state.session?.dirty = true
                        return@result handled.element
                    }
                    false
                }
            }
            13 -> { val vm = receiver as ScheduleViewModel; val id = (p1 as Number).toInt()
                vm.viewModelScope.launch { vm.repository.setSyncRuleEnabled(id,
                    !vm.repository.syncRules().first().first { it.id == id }.enabled)
                    vm.sync.run(vm.repository.enabledSyncRules()) } }
            14 -> { val vm = receiver as ScheduleViewModel; val next = p1 as Boolean
                vm.viewModelScope.launch { vm.reminder.setReminderEnabled(next); vm.reminder.reschedule(vm.repository.every(), vm.repository.next()); vm.changes() } }
            15 -> { val vm = receiver as ScheduleViewModel; val enabled = p1 as Boolean
                vm.viewModelScope.launch { vm.reminder.setReminderEnabled(enabled); vm.reminder.reschedule(vm.repository.every(), vm.repository.next()); vm.changes() } }
            16 -> { val vm = receiver as ScheduleViewModel; val enabled = p1 as Boolean
                // Reminders are stopped in every case. They are rebuilt and re-registered for all
                // plans only when repeat is enabled, and then rescheduled either way.
                vm.viewModelScope.launch { vm.reminder.setRepeatEnabled(enabled); vm.reminder.stop()
                    if (enabled) { vm.reminder.rebuild(); vm.reminder.many(vm.repository.allPlans()) }; vm.reminder.reschedule(vm.repository.every(), vm.repository.next()); vm.changes() } }
            17 -> { val vm = receiver as ScheduleViewModel; val enabled = p1 as Boolean
                vm.viewModelScope.launch { vm.timer.update(enabled) } }
            18 -> { val vm = receiver as ScheduleViewModel; val enabled = p1 as Boolean
                // Unlike kind 16, nothing is stopped, and all plans are re-registered even when
                // repeat is disabled.
                vm.viewModelScope.launch { vm.reminder.setRepeatEnabled(enabled); if (enabled) { vm.reminder.rebuild() }
                    vm.reminder.many(vm.repository.allPlans()); vm.reminder.reschedule(vm.repository.every(), vm.repository.next()); vm.changes() } }
            19 -> { val vm = receiver as ScheduleViewModel; val enabled = p1 as Boolean
                vm.viewModelScope.launch { vm.timer.initialize(enabled); vm.reminder.setReminderEnabled(enabled)
                    vm.reminder.reschedule(vm.repository.every(), vm.repository.next()); vm.changes() } }
            20 -> { val vm = receiver as ScheduleViewModel; val enabled = p1 as Boolean
                vm.viewModelScope.launch { vm.reminder.setSilentMode(enabled)
                    vm.reminder.many(vm.repository.allPlans()); vm.changes() } }
            21 -> (receiver as ScheduleViewModel).toggleTask(p1 as Task)
            22 -> (receiver as ScheduleViewModel).deleteTask(p1 as Task)
            23 -> (receiver as ScheduleViewModel).toggleTask(p1 as Task)
            24 -> (receiver as ScheduleViewModel).restore(p1 as Task)
            25 -> (receiver as ScheduleViewModel).selectedTab.value = p1 as DateRange
            26 -> { val vm = receiver as ScheduleViewModel; val taskId = (p1 as Number).toInt()
                vm.viewModelScope.launch {
                    try { vm.externalApps.launch(taskId)
                    } catch (e: Exception) { vm._message.value = "打开提醒失败：${e.message}" } } }
            27 -> (receiver as ScheduleViewModel).selectedTaskId.value = (p1 as Number).toLong()
            28 -> (receiver as ScheduleViewModel).editingTask.value = p1 as Category
            else -> (receiver as ScheduleViewModel).pendingTask.value = p1 as Priority
        }
        return Unit
    }
}
