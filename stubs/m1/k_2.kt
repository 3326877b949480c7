// Hand-on adapter: m1.k_2 and m1.i_2 are R8's names for ui FocusManager; f(direction) = moveFocus with the
// FocusDirection of that int value (1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down, 7 Enter, 8 Exit).
@file:JvmName("FocusManagers")
package m1

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

typealias k_2 = FocusManager
typealias i_2 = FocusManager

fun FocusManager.f(direction: Int): Boolean = moveFocus(
    when (direction) {
        1 -> FocusDirection.Next
        2 -> FocusDirection.Previous
        3 -> FocusDirection.Left
        4 -> FocusDirection.Right
        5 -> FocusDirection.Up
        6 -> FocusDirection.Down
        7 -> FocusDirection.Enter
        else -> FocusDirection.Exit
    }
)
