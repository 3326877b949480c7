// Hand-on adapter: m1.q_2 and m1.r_2 are R8's names for ui FocusState and its implementation;
// a() = isFocused.
@file:JvmName("FocusStates")
package m1

import androidx.compose.ui.focus.FocusState

typealias q_2 = FocusState
typealias r_2 = FocusState

fun FocusState.a(): Boolean = isFocused
