/*
 * Runs a click action chosen by index. Index 1 passes the two values of a captured ArgumentPair to
 * a captured two-argument callback. Every other index, 0 included, toggles a DayOfWeek in a
 * captured collection, adding it when it is absent. Both paths return Unit.
 */
package app.ui
import v0.*

import java.time.DayOfWeek

/** Click callbacks; [index] selects the action, [first] and [second] are its captured values. */
class ActionLambda(
    val index: Int,
    val first: Any?,
    val second: Any?
) : () -> Any? {

    override fun invoke(): Any? {
        when (index) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = first as (Any?, Any?) -> Any?
                val args = second as ArgumentPair
                callback(args.first, args.second)
                return Unit
            }
            else -> {
                // 至少保留一天
                val days = first as f1.t_2<Any?>
                val day = second as DayOfWeek
                if (days.contains(day)) {
                    // With days = {MONDAY}, clicking MONDAY leaves the collection unchanged.
                    if (days.size > 1) {
                        days.remove(day)
                    }
                } else {
                    days.add(day)
                }
                return Unit
            }
        }
    }
}
