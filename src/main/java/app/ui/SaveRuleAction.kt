/*
 * Checks the edited rule before handing it on. If missingSourceLabel returns a label, that label
 * is placed in errorMessage and onResult is skipped. Otherwise a snapshot of the form state is
 * passed to onResult.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.reminder2.ReminderRule
import app.permission.ui.PermissionState

class SaveRuleAction(
    private val permissionState: PermissionState,
    private val onResult: (ReminderRule) -> Unit,
    private val stateHolder: MutableState<ReminderRule>,
    private val errorMessage: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        val missing = CalendarComponents.missingSourceLabel(stateHolder.value, permissionState)
        if (missing != null) {
            errorMessage.value = missing
        } else {
            val asInput = CalendarComponents.snapshotFormState(stateHolder)
            onResult.invoke(asInput)
        }
    }
}
