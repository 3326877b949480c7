// Not built: moved here unchanged from src/pending/java/app/ui/TypeSelectHandler.kt. It copies a rule with a
// `typeDefault` taken from the picked type's `defaultValue`; ReminderRule has no such field (its per-type default
// is RuleType.defaultPriority, a priority level the rule does not store, see app/core/ActionRow.kt:330) and
// RuleType no defaultValue, and nothing in the tree calls typeSelectHandler.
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
        typeDefault = if (applyTypeDefault) type.defaultValue else rule.value.typeDefault
    )
    pickerVisible.value = false
}
