package app.ui

import androidx.compose.runtime.MutableState
import app.reminder2.PermissionResult
import app.reminder2.ReminderRule

/** 选中类型后写回规则，并关闭选择器。 */
fun typeSelectHandler(
    applyTypeDefault: Boolean,
    rule: MutableState<ReminderRule>,
    pickerVisible: MutableState<Boolean>
): (PermissionResult) -> Unit = { type ->
    rule.value = rule.value.copy(
        type = type,
    )
    pickerVisible.value = false
}
