// Not built: the whole of app.compose.KeyboardActionHandler (was src/pending/java/app/compose/
// KeyboardActionHandler.kt), moved here unchanged: it is Compose foundation's internal keyboard-action
// runner (KeyboardActions d1_2, focus manager m1.k_2, keyboard controller g2.s1_2), internal to the
// library. Nothing in the tree builds the class.
package app.compose

import m1.*
import g2.*

class KeyboardActionHandler(
    val keyboardController: g2.m2_2?,
) {

    lateinit var keyboardActions: d1_2

    lateinit var focusManager: m1.i_2

    /**
     * Returns true when handled. A value outside 0..7 throws. Kinds 2 to 7 read keyboardActions,
     * which throws if it was never set. Kinds 0 and 1 do not read it.
     */
    fun onImeAction(imeAction: Int): Boolean {
        val action: v5.c_2<Any?, Any?>?
        if (imeAction == 7) {
            action = keyboardActions.a
        } else {
            // Only Done carries an action; the others still need keyboardActions to be set
            when (imeAction) {
                2, 6, 5, 3, 4 -> keyboardActions
                1, 0 -> Unit
                else -> throw IllegalStateException("invalid ImeAction")
            }
            action = null
        }
        if (action != null) {
            action.invoke(this)
            return true
        }
        // Next
        if (imeAction == 6) {
            (focusManager as m1.k_2).f(1)
            return true
        }
        // Previous
        if (imeAction == 5) {
            (focusManager as m1.k_2).f(2)
            return true
        }
        // Done hides the keyboard
        if (imeAction == 7) {
            // For 7 with no action, the keyboard is hidden only if a controller exists; otherwise
            // this returns false.
            val controller = keyboardController
            if (controller != null) {
                (controller as g2.s1_2).a()
                return true
            }
        }
        return false
    }
}
