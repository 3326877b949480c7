/*
 * Holds a single Android KeyEvent, with toString printing the wrapped event.
 */
package input

import android.view.KeyEvent

data class KeyEventWrapper(
    val nativeKeyEvent: KeyEvent
) {
    override fun toString(): String = "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
}
