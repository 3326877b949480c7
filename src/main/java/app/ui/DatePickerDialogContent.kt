/*
 * Shows a Material3 DatePicker bound to the caller's DatePickerState, choosing one of three setups
 * by kind each time it is invoked in composition.
 */
package app.ui

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** 日期选择弹框的内容：按 kind 挂载不同配置的 DatePicker。 */
@OptIn(ExperimentalMaterial3Api::class)
class DatePickerDialogContent(
    private val pickerState: DatePickerState,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> DatePicker(state = pickerState)

            // Kind 1 hides the mode toggle; any kind other than 0 or 1 keeps the toggle and gets a
            // custom title instead.
            1 -> DatePicker(state = pickerState, showModeToggle = false)

            else -> DatePicker(state = pickerState, title = { Text("切换月份") })
        }
    }
}
