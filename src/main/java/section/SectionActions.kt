package section

import androidx.compose.runtime.MutableState

/*
 * Small function objects of the settings sections, picked by kind (ComposeScreenLambda kind 5).
 */

/** Labels of a section's choices: 7 a number of minutes ("15 分钟"). */
class i1_2(@JvmField val kind: Int) : (Int) -> String {
    override fun invoke(value: Int): String = when (kind) {
        7 -> "$value 分钟"
        else -> throw IllegalStateException("kind $kind")
    }
}

/**
 * Opens the quiet-hours time picker for one end: the picker state holds true while the start is
 * picked (21) and false while the end is (22); DrawGate writes the picked minute to that end and
 * clears the state.
 */
class v1_2(@JvmField val kind: Int, private val pickerState: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        when (kind) {
            21 -> pickerState.value = true
            22 -> pickerState.value = false
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
