/*
 * A one-argument callback that casts its argument by kind: Plan2 for kind 1, and Int for kind 0 or
 * any other value. It passes the argument to the wrapped callback and then clears the flag.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.reminder2.Plan2

class FlagResetCallback(
    private val kind: Int,
    private val flag: MutableState<Boolean>,
    private val callback: (Any) -> Unit
) : (Any) -> Unit {

    override fun invoke(arg: Any) {
        when (kind) {
            0 -> {
                val value = arg as Int
                callback(value)
                // The flag is set to false only after the callback returns. If the cast or the
                // callback throws, the flag stays true.
                flag.value = false
            }
            1 -> {
                val plan = arg as Plan2
                callback(plan)
                flag.value = false
            }
            else -> {
                val key = arg as Int
                callback(key)
                flag.value = false
            }
        }
    }
}
