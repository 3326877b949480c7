package androidx.room.support

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewModelScope
import app.permission.ui.FloatingKeepAliveStartJob
import app.permission.ui.ScheduleViewModel
import app.ui.DeviceListItem
import app.ui.ListItemContent2
import kotlinx.coroutines.launch

/**
 * An R8-merged lambda class, its body chosen by kind:
 * - kind 0, content of a lazy list (LazyListScope.() -> Unit): the Bluetooth device picker
 *   (app.ui.DeviceListContent) builds it with its devices, the selection callback and the selected
 *   address: one DeviceListItem row per device;
 * - kind 11, the rule editor's app picker (app.ui.RuleEditorSection), with the apps, its callback and
 *   the selected package names: one ListItemContent2 (kind 0) row per app, a tap switching the app in
 *   the selection;
 * - kind 12, the keep-alive switch of the settings list ((Boolean) -> Unit): turning it on without
 *   the overlay permission (the state false) also opens the permission dialog.
 */
class c_2(
    private val items: Any?,
    private val callback: Any?,
    private val selected: Any?,
    private val kind: Int,
) : (Any?) -> Unit {

    constructor(devices: List<*>, onSelect: (String, String) -> Unit, selectedAddress: String) :
        this(devices, onSelect, selectedAddress, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val items = items as List<*>
                val row = DeviceListItem(items, callback as (Any?, Any?) -> Any?, selected as String?)
                (arg as LazyListScope).items(items.size) { index -> row(this, index, currentComposer, 0) }
            }
            11 -> {
                val items = items as List<*>
                val row = ListItemContent2(items, selected, 0)
                (arg as LazyListScope).items(items.size) { index -> row.c(this, index, currentComposer, 0) }
            }
            12 -> {
                val viewModel = items as ScheduleViewModel
                if (arg == true && (callback as State<*>).value != true) (selected as MutableState<Any?>).value = true
                viewModel.viewModelScope.launch { FloatingKeepAliveStartJob(viewModel, arg as Boolean).run() }
            }
        }
    }
}
