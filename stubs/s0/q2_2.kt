// Hand-on adapter: s0.q2_2 is R8's name for material3 DatePickerState; b() = selectedDateMillis.
@file:JvmName("DatePickerStates")
package s0

import androidx.compose.material3.DatePickerState

typealias q2_2 = DatePickerState

fun DatePickerState.b(): Long? = selectedDateMillis
