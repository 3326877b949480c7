/*
 * Turns one-argument UI events into asynchronous updates on the given ScheduleViewModel. The kind
 * decides how the argument is cast and which update block is launched in viewModelScope. Every
 * branch only launches a coroutine, so invoke returns before any update is applied. Kinds 3 to 8
 * each pass a Boolean to BooleanPreferenceUpdate with a different selector number, and kinds 1 and
 * 2 round a Float for IntPreferenceUpdate.
 */
package app.permission.ui

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.common.ValueUpdate
import app.common.PairUpdate
import app.reminder2.Plan2
import app.transform.PlanTransform
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class EventHandler(@JvmField val viewModel: ScheduleViewModel, @JvmField val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val plan = p1 as Plan2
                // Each plan event builds a fresh PlanTransform and passes it to PairUpdate
                // together with the plan.
                val transform = PlanTransform(15)
                viewModel.viewModelScope.launch(block = PairUpdate(viewModel, plan, transform, null, 5))
            }
            1 -> {
                // Rounds to the nearest integer with halves going up, so 7.5 gives 8.
                val value = (p1 as Float).roundToInt()
                viewModel.viewModelScope.launch(block = IntPreferenceUpdate(viewModel, value, null, 2))
            }
            2 -> {
                val value = (p1 as Float).roundToInt()
                viewModel.viewModelScope.launch(block = IntPreferenceUpdate(viewModel, value, null, 3))
            }
            3 -> {
                val enabled = p1 as Boolean
                viewModel.viewModelScope.launch(block = BooleanPreferenceUpdate(viewModel, enabled, null, 6))
            }
            4 -> {
                val enabled = p1 as Boolean
                viewModel.viewModelScope.launch(block = BooleanPreferenceUpdate(viewModel, enabled, null, 10))
            }
            5 -> {
                val enabled = p1 as Boolean
                viewModel.viewModelScope.launch(block = BooleanPreferenceUpdate(viewModel, enabled, null, 7))
            }
            6 -> {
                val enabled = p1 as Boolean
                viewModel.viewModelScope.launch(block = BooleanPreferenceUpdate(viewModel, enabled, null, 8))
            }
            7 -> {
                val enabled = p1 as Boolean
                viewModel.viewModelScope.launch(block = BooleanPreferenceUpdate(viewModel, enabled, null, 9))
            }
            8 -> {
                val enabled = p1 as Boolean
                viewModel.viewModelScope.launch(block = BooleanPreferenceUpdate(viewModel, enabled, null, 5))
            }
            else -> {
                // Any kind outside 0 to 8 lands here, and a null Uri launches nothing.
                val uri = p1 as Uri?
                if (uri != null) {
                    viewModel.viewModelScope.launch(block = ValueUpdate(viewModel, uri, null, 6))
                }
            }
        }
    }
}
