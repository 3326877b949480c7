/*
 * Supplies two item-content lambdas typed for `LazyItemScope`, so a lazy list can use them
 * directly as item content. One draws a single `ChargeStats` entry through `ReminderItem`, passing
 * its `expanded` flag through. The other draws the schedule header: an optional back button, the
 * title and a hint line.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.battery.ChargeStats

/** List item content showing one [item]. */
internal fun reminderListItem(item: ChargeStats, expanded: Boolean): @Composable LazyItemScope.() -> Unit = {
    ReminderItem(item, expanded)
}

/** List header: an optional back button, the page title and a short hint below it. */
internal fun scheduleHeaderItem(onBack: () -> Unit, showBack: Boolean): @Composable LazyItemScope.() -> Unit = {
    Column {
        // The back button is drawn only when `showBack` is true. Its horizontal content padding is
        // 0.dp, so its label starts at the same left edge as the title below.
        if (showBack) {
            TextButton(
                onClick = onBack,
                contentPadding = PaddingValues(horizontal = 0.dp, vertical = 4.dp),
            ) {
                Text("返回")
            }
        }
        Text(
            text = "日程",
            style = MaterialTheme.typography.headlineLarge,
            color = MaterialTheme.colorScheme.onBackground,
        )
        // This is a small gap between the large title and the muted hint text.
        Spacer(Modifier.height(4.dp))
        Text(
            text = "挑一天，把要做的事放进去",
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}
