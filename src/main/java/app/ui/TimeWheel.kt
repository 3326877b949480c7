package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.util.Locale

/**
 * The hour / minute wheel of the time picker dialog: each field steps up and down with wrap-around
 * (hours 0..23, minutes 0..59) and reports both values through [onChange]; tapping a value asks
 * for typed input of that field ([onEditHour], [onEditMinute]).
 */
@Composable
fun TimeWheel(
    hour: Int,
    minute: Int,
    onChange: (Int, Int) -> Unit,
    onEditHour: () -> Unit,
    onEditMinute: () -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        WheelField(hour, "时", onEditHour) { step -> onChange(Math.floorMod(hour + step, 24), minute) }
        Text(":", style = MaterialTheme.typography.headlineMedium)
        WheelField(minute, "分", onEditMinute) { step -> onChange(hour, Math.floorMod(minute + step, 60)) }
    }
}

@Composable
private fun WheelField(value: Int, unit: String, onEdit: () -> Unit, onStep: (Int) -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        TextButton(onClick = { onStep(1) }) { Text("▲") }
        Text(
            String.format(Locale.CHINA, "%02d", value),
            modifier = Modifier.clickable(onClick = onEdit).padding(horizontal = 8.dp),
            style = MaterialTheme.typography.headlineMedium,
            fontWeight = FontWeight.SemiBold,
        )
        Text(unit, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        TextButton(onClick = { onStep(-1) }) { Text("▼") }
    }
}
