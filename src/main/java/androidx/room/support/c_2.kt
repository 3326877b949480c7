package androidx.room.support

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.currentComposer
import app.ui.DeviceListItem
import app.ui.ListItemContent2

/**
 * Content of a lazy list (LazyListScope.() -> Unit), chosen by kind. The Bluetooth device picker
 * (app.ui.DeviceListContent) builds it with its devices, the selection callback and the selected
 * address: one DeviceListItem row per device. The rule editor's app picker (kind 11,
 * app.ui.RuleEditorSection) builds it with the apps, its callback and the selected package names:
 * one ListItemContent2 (kind 0) row per app, a tap switching the app in the selection.
 */
class c_2(
    private val items: List<*>,
    private val callback: Any?,
    private val selected: Any?,
    private val kind: Int,
) : (LazyListScope) -> Unit {

    constructor(devices: List<*>, onSelect: (String, String) -> Unit, selectedAddress: String) :
        this(devices, onSelect, selectedAddress, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> {
                val row = DeviceListItem(items, callback as (Any?, Any?) -> Any?, selected as String?)
                scope.items(items.size) { index -> row(this, index, currentComposer, 0) }
            }
            11 -> {
                val row = ListItemContent2(items, selected, 0)
                scope.items(items.size) { index -> row.c(this, index, currentComposer, 0) }
            }
        }
    }
}
