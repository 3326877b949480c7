package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.TodoSectionContent
import calendar.SummaryRange
import calendar.SummaryStats
import com.milevo.app.R
import java.time.format.DateTimeFormatter

/**
 * The summary sheet: the range (日/周/月/年) with previous / next and back to today, then the
 * summary list of TodoSectionContent (counts, totals, trend, categories) for that range.
 */
@Composable
fun SummarySheet(
    data: SummaryStats?,
    onDismiss: () -> Unit,
    setRange: (SummaryRange) -> Unit,
    shift: (Int) -> Unit,
    reset: () -> Unit,
) {
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(modifier = Modifier.fillMaxSize().statusBarsPadding().padding(horizontal = 16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(R.string.permui_summary_title),
                    style = MaterialTheme.typography.titleLarge,
                    color = MaterialTheme.colorScheme.onBackground,
                    modifier = Modifier.weight(1f),
                )
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.permui_summary_close)) }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (range in SummaryRange.entries) {
                    FilterChip(
                        selected = data?.range == range,
                        onClick = { setRange(range) },
                        label = { Text(range.label) },
                    )
                }
            }
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { shift(-1) }) { Text("‹") }
                val format = DateTimeFormatter.ofPattern("yyyy.M.d")
                Text(
                    text = if (data == null) "" else data.start.format(format) + " – " + data.end.format(format),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
                TextButton(onClick = { shift(1) }) { Text("›") }
                Spacer(modifier = Modifier.weight(1f))
                TextButton(onClick = reset) { Text(stringResource(R.string.permui_summary_today)) }
            }
            if (data != null) {
                LazyColumn(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    contentPadding = PaddingValues(bottom = 24.dp),
                ) {
                    for (kind in 0..3) {
                        item { TodoSectionContent(data, kind).invoke(this, currentComposer, 1) }
                    }
                }
            }
        }
    }
}
