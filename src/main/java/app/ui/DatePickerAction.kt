/*
 * When invoked, copies a date between a Material date picker's millisecond selection and a
 * LocalDate state, in the direction kind selects, and then sets a visibility flag.
 */
package app.ui

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

@OptIn(ExperimentalMaterial3Api::class)
class DatePickerAction(
    private val timestamp: DatePickerState,
    private val dateState: MutableState<LocalDate>,
    private val showState: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> { timestamp.selectedDateMillis?.let { dateState.value = Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate() }; showState.value = false }
            // Converts an epoch day to UTC-midnight milliseconds, so day 2 gives 172,800,000, and
            // then shows the picker.
            1 -> { timestamp.selectedDateMillis = dateState.value.toEpochDay() * 86_400_000L; showState.value = true }
            else -> { timestamp.selectedDateMillis?.let { dateState.value = LocalDate.ofEpochDay(it.toLong() / 86_400_000L) }; showState.value = false }
        }
    }
}
