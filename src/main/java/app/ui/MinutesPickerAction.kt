/*
 * Adapts a picker's single result into a call to ComposeUi.invokeMinutesPicker, turning the raw
 * value into display text according to kind, and then sets dismissState to null.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.reminder2.ReminderRule
import app.util.formatTimeOfDay

/** Passes a picked value on to [ComposeUi.invokeMinutesPicker] and clears [dismissState]. */
internal class MinutesPickerAction(
    private val callback: (Any?) -> Unit,
    private val target: ReminderRule,
    private val pickerState: MutableState<Any?>,
    private val dismissState: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * kind decides how the value is read and which fieldId is sent: 0 takes a ready String (field
     * 1), 1 an Int shown as e.g. "15 分钟" (field 2), anything else an Int formatted by
     * formatTimeOfDay (field 4); a value of another type throws ClassCastException.
     */
    override fun invoke(minutes: Any?) {
        when (kind) {
            0 -> {
                ComposeUi.invokeMinutesPicker(callback, target, pickerState, minutesText = minutes as String, fieldId = 1)
                // The dismiss state is cleared only after the call returns, so if
                // invokeMinutesPicker throws, it stays set.
                dismissState.value = null
            }

            1 -> {
                ComposeUi.invokeMinutesPicker(
                    callback, target, pickerState, minutesText = "${minutes as Int} 分钟", fieldId = 2,
                )
                dismissState.value = null
            }

            else -> {
                val minutes = minutes as Int
                val targetScroll = ReminderRule.weekdayNames
                ComposeUi.invokeMinutesPicker(
                    callback, target, pickerState, minutesText = formatTimeOfDay(minutes), fieldId = 4,
                )
                dismissState.value = null
            }
        }
    }
}
