/*
 * Acts as a no-argument callback that writes one fixed value into a single MutableState, picked by
 * kind: false, true, null, 0L, today's date, tomorrow's date, FilterMode.RANGE, or the negation of
 * the current Boolean. Kinds 1, 14 and 16 go through updateFlag instead of writing the value
 * directly.
 */
package app.ui

import app.ui.ScreenKt.updateFlag as setFlag
import androidx.compose.runtime.MutableState
import java.time.LocalDate

/** Sets [state] to the value picked by [kind]. */
internal class StateUpdateAction(
    private val kind: Int,
    private val state: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> state.value = false

            1 -> setFlag(state, false)

            2 -> state.value = false

            3 -> state.value = true

            4 -> state.value = false

            5 -> state.value = true

            6 -> state.value = false

            // The toggle needs the state to hold a non-null Boolean; any other content throws
            // ClassCastException before anything is written.
            7 -> {
                val value = state.value as Boolean
                state.value = !value
            }

            8 -> state.value = false

            9 -> state.value = 0L

            10 -> state.value = 0L

            11 -> state.value = true

            12 -> state.value = false

            13 -> state.value = LocalDate.now()

            14 -> setFlag(state, true)

            15 -> {
                // The date comes from the system clock in the default zone at call time, and
                // plusDays rolls across month and year ends.
                val today: LocalDate = LocalDate.now()
                val nextDay: LocalDate = today.plusDays(1L)
                state.value = nextDay
            }

            16 -> setFlag(state, false)

            17 -> state.value = null

            18 -> state.value = null

            19 -> state.value = false

            20 -> state.value = false

            21 -> state.value = false

            22 -> state.value = null

            23 -> state.value = null

            24 -> state.value = null

            25 -> state.value = null

            26 -> state.value = null

            27 -> state.value = true

            28 -> state.value = null

            else -> state.value = FilterMode.RANGE
        }
    }
}
