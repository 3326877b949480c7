/*
 * Callback that checks its argument's type by branch, then recomputes permissionState(context) and
 * stores it in state. Branch 1 and any unlisted branch expect a Map; branches 0 and 2 through 5
 * expect a Boolean.
 */
package app.permission.ui
import v0.*

import android.content.Context
import v0.y0_2

/** 每次回调都重新读取一次状态并写回 state。 */
class StateRefresher2(
    val context: Context,
    val state: y0_2<PermissionState>,
    val branch: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The argument's value is never read. A null or wrong-typed argument, such as a Boolean
        // under branch 1, makes the cast throw and leaves state unchanged.
        when (branch) {
            0 -> { p1 as Boolean; state.value = permissionState(context) }
            1 -> { p1 as Map<*, *>; state.value = permissionState(context) }
            2 -> { @Suppress("UNUSED_PARAMETER") p1 as Boolean; state.value = permissionState(context) }
            3 -> { @Suppress("UNUSED_PARAMETER") p1 as Boolean; state.value = permissionState(context) }
            4 -> { @Suppress("UNUSED_PARAMETER") p1 as Boolean; state.value = permissionState(context) }
            5 -> { @Suppress("UNUSED_PARAMETER") p1 as Boolean; state.value = permissionState(context) }
            else -> { p1 as Map<*, *>; state.value = permissionState(context) }
        }
    }
}
