/*
 * Renders one settings block chosen by kind, reading current values from AppSettings and routing
 * the changes made here back through ScheduleViewModel setters instead of writing to config. Kind
 * 0 delegates to DoNotDisturbSection with the same settings and view model. Kind 1 offers a fixed
 * 3/4/5 daily count picker. Any other kind shows the battery sampling switches, or a read-only
 * locked notice when the edition reports geekLocked.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import u2.*
import androidx.compose.ui.unit.dp
import app.reminder2.AppSettings
import app.ui.components.ButtonWithText
import app.ui.components.Label
import app.permission.ui.ScheduleViewModel

/**
 * 按 kind 分派的设置区内容：0 = DoNotDisturbSection，1 = 每天全额成长次数选择，其余 = 极客采样开关。
 */
class GeekSamplingPanel(
    private val config: AppSettings,
    private val sampler: ScheduleViewModel,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        // Any kind outside 0 and 1 falls through to the sampling branch, so a new kind must get
        // its own branch before else.
        when (kind) {
            0 -> DoNotDisturbSection(config, sampler)
            1 -> {
                Text(
                    text = "每天前几次完成拿全额成长",
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.g),
                )
                Text(
                    text = "之后递减，撤销完成会回退。",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
                Spacer(Modifier.height(10.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Only these three counts are offered, so a stored count outside them, such as
                    // 6, leaves every button unselected.
                    listOf(3, 4, 5).forEach {
                        // Selection is equality with the stored count: with fullGrowthDailyCount
                        // 4, only the "4 次" button is marked, and a tap passes that button's own
                        // value to the view model.
                        ButtonWithText(
                            text = "$it 次",
                            selected = config.fullGrowthDailyCount == it,
                            onClick = { sampler.setFullGrowthDailyCount(it) },
                        )
                    }
                }
            }
            else -> if (config.edition.geekLocked) {
                // Locked editions get a notice and badge instead of switches, so neither sampling
                // setting can be changed from this branch.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The weight gives the text column the width left after the spacer and badge,
                    // so long text wraps instead of pushing the badge out of the row.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = "极客体验已锁定",
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.g),
                        )
                        Spacer(Modifier.height(3.dp))
                        Text(
                            text = "充放电统一每 1 秒采样，避免误关；采样由常驻保活服务驱动。",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    Spacer(Modifier.width(10.dp))
                    Label(
                        text = "已锁定",
                        color = MaterialTheme.colorScheme.primaryContainer,
                        background = MaterialTheme.colorScheme.onPrimaryContainer,
                    )
                }
            } else {
                // The high-frequency switch appears whenever the edition is not locked; its
                // checked state comes from config, not from local state.
                SettingRow(
                    title = "始终保持高频次监测轮询",
                    subtitle = "充电时每 1 秒采集；打开后放电也按 1 秒，耗电略高",
                    checked = config.batteryHighFrequencyAlways,
                    false,
                    onCheckedChange = sampler::setBatteryHighFrequencyAlways,
                )
                // The geek sampling switch is only composed while batteryHighFrequencyAlways is
                // true, because that sampling reuses the 1-second polling; turning the first
                // switch off removes this row.
                if (config.batteryHighFrequencyAlways) {
                    // The divider is composed only together with the second row, so a lone first
                    // row has no divider under it.
                    HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
                    SettingRow(
                        title = "为极客体验版本采样",
                        subtitle = "沿用 1 秒轮询同步记录 24 小时曲线、充放电会话与应用功耗；切到极客体验即可看到这段历史，会常驻一条保活通知",
                        checked = config.geekSamplingInOtherVersions,
                        false,
                        onCheckedChange = sampler::setGeekSamplingInOtherVersions,
                    )
                }
            }
        }
    }
}
