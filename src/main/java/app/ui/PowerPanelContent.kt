/*
 * Renders one of several small Compose fragments of a battery power panel, chosen by the integer
 * kind, from a single shared MutableState whose value type depends on that kind: a GeekUiState for
 * kinds 0 and 2, a ChartMode for 6, a Number for 1 and 3, and a Boolean for 7. The three-argument
 * invoke lets an instance be passed where a function value taking scope, composer and changed is
 * expected. It casts the composer and hands the composable invoke to ComposeBridge.emit. Kinds 4
 * and 5 build new instances of kinds 0 and 1 over the same state and pass them as SoftCard
 * content, so their state must suit the inner kind.
 */
package app.ui

import app.decor.ActionButton
import app.decor.ChoiceChip
import app.decor.SoftCard
import android.app.AppOpsManager
import android.os.Process
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.battery.session.AppPowerItem
import app.decor.Components
import app.monitor.SystemActions
import app.permission.ui.FlagSetter
import app.permission.ui.GeekUiState
import com.milevo.app.R
import kotlin.math.roundToInt
import androidx.compose.runtime.Composer

/**
 * kind and state are fixed at construction, but the value held by state is read and cast on every
 * composition, so a value of the wrong type is only detected when this kind is rendered.
 */
class PowerPanelContent(
    val kind: Int,
    val state: MutableState<Any?>,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The changed argument is ignored, composer must be a Composer, and scope must be non-null
     * because it is cast to Any before the composable invoke runs.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any =
        ComposeBridge.emit(composer as Composer) { invoke(scope as Any) }

    @Composable
    operator fun invoke(scope: Any) {
        // Each branch ends with an explicit return, and a kind outside 0 to 7 matches no branch
        // and emits no UI.
        when (kind) {
            0 -> {
                // The title takes weight 1f, so it fills the free width and pushes the tag to the
                // row's end.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier,
                ) {
                    Text(
                        text = "应用功耗估算",
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleMedium,
                        modifier = Modifier.weight(1f),
                    )
                    Components.Tag(
                        label = "估算",
                        textColor = MaterialTheme.colorScheme.surfaceVariant,
                        borderColor = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = "今日 00:00 至今；时长取系统前台统计，功耗与温度取同时段电池采样",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
                Spacer(modifier = Modifier.height(12.dp))
                // Here the state must hold a GeekUiState, otherwise the cast throws
                // ClassCastException.
                val appPowerToday: List<AppPowerItem> = ((state.value) as GeekUiState).appPowerToday
                if (appPowerToday.isEmpty()) {
                    val ctx = LocalContext.current
                    // Usage access counts as granted only when the app op reports MODE_ALLOWED.
                    val appOps = ctx.getSystemService(AppOpsManager::class.java)
                    // A missing AppOpsManager service is treated the same as a denied op, so the
                    // permission hint and button are shown.
                    val needsUsageAccess = if (appOps == null) {
                        true
                    } else {
                        // Any exception from the check is mapped to MODE_ERRORED, which also
                        // counts as not granted.
                        runCatching {
                            appOps.unsafeCheckOpNoThrow(
                                "android:get_usage_stats",
                                Process.myUid(),
                                ctx.packageName,
                            )
                        }.getOrDefault(AppOpsManager.MODE_ERRORED) != AppOpsManager.MODE_ALLOWED
                    }
                    // With access granted, an empty list only means there is no usable data yet,
                    // so a waiting message replaces the permission hint.
                    Text(
                        text = if (needsUsageAccess) {
                            "需要「使用情况访问」权限才能统计前台时长。"
                        } else {
                            "今天还没有足够的用量记录，继续使用后会出现在这里。"
                        },
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    if (needsUsageAccess) {
                        Spacer(modifier = Modifier.height(10.dp))
                        // The SystemActions instance is remembered per Context, so the same click
                        // handler survives recomposition and is rebuilt only when the Context
                        // changes.
                        val openUsageAccess = remember(ctx) { SystemActions(ctx, 8) }
                        Components.ActionButton(
                            label = "去开启使用情况访问",
                            onClick = openUsageAccess,
                            primary = false,
                            height = 44,
                        )
                    }
                } else {
                    // Bars are scaled against the largest entry, never below 0.01 mAh.
                    val maxMahLocal = appPowerToday.maxOf { it.mah }.coerceAtLeast(0.01f)
                    // Every row gets the same maximum and rows keep list order: entries of 3.5 and
                    // 1.2 mAh both receive 3.5, while two entries of 0 mAh both receive 0.01.
                    appPowerToday.forEach { item ->
                        BatteryComposables.AppPowerRow(item, maxMahLocal)
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    // Summation runs in Double and is rounded only for display, so 12.4 and 3.3
                    // mAh sum to 15.7 and are shown as 16.
                    val totalMah = appPowerToday.sumOf { it.mah.toDouble() }
                    Text(
                        text = "今日前台合计约 " + totalMah.roundToInt() + " mAh",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
                return Unit
            }

            // Wraps the app power block of kind 0 in a SoftCard over this same state, so the state
            // must hold a GeekUiState.
            4 -> {
                Components.SoftCard(
                    content = PowerPanelContent(kind = 0, state = state),
                )
                return Unit
            }

            // Wraps the empty-session message of kind 1 the same way, so the state must hold a
            // Number.
            5 -> {
                Components.SoftCard(
                    content = PowerPanelContent(kind = 1, state = state),
                )
                return Unit
            }

            6 -> {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The state must hold a ChartMode, and each chip is selected only when the
                    // mode equals its own value, so at most one chip is selected.
                    val byDate = state.value as ChartMode == ChartMode.DATE
                    // remember(state) keeps one ResetStateAction2 per state object, built with 9
                    // or 10 and the state as given.
                    val showByDate = remember(state) { ResetStateAction2(9, state) }
                    Components.ChoiceChip(
                        label = "按日期",
                        selected = byDate,
                        onClick = showByDate,
                    )
                    val bySeries = state.value as ChartMode == ChartMode.SERIES
                    val showBySeries = remember(state) { ResetStateAction2(10, state) }
                    Components.ChoiceChip(
                        label = "按系列",
                        selected = bySeries,
                        onClick = showBySeries,
                    )
                }
                return Unit
            }

            3 -> {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The value is truncated by toInt: 0 selects the charge chip, 1 selects the
                    // discharge chip, and any other value, such as 2, selects neither.
                    val hideChargeValue = (state.value as Number).toInt() == 0
                    // These remember calls take no key, so the FlagSetter built on the first
                    // composition is kept even if a later composition brings a different state
                    // object.
                    val showCharges = remember { FlagSetter(21, state) }
                    BatteryComposables.SegmentChip(
                        label = "充电会话",
                        selected = hideChargeValue,
                        onClick = showCharges,
                    )
                    val chargeValue = (state.value as Number).toInt() == 1
                    val showDischarges = remember { FlagSetter(22, state) }
                    BatteryComposables.SegmentChip(
                        label = "放电会话",
                        selected = chargeValue,
                        onClick = showDischarges,
                    )
                }
                return Unit
            }

            7 -> {
                // The state must be a Boolean: true shows the collapse label and false shows the
                // expand label.
                Text(
                    text = if (state.value as Boolean) "收起" else "展开",
                )
                return Unit
            }

            2 -> {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier,
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                    ) {
                        Text(
                            text = "充放电会话",
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.titleMedium,
                        )
                        Spacer(modifier = Modifier.height(3.dp))
                        // Both counts are the sizes of the charges and discharges lists of the
                        // same GeekUiState, which is recast for each.
                        Text(
                            text = "充电 " + (state.value as GeekUiState).charges.size + " 条 · 放电 " + (state.value as GeekUiState).discharges.size + " 条",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    Spacer(modifier = Modifier.width(10.dp))
                    Components.Tag(
                        label = "查看",
                        textColor = MaterialTheme.colorScheme.surfaceVariant,
                        borderColor = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    // contentDescription is null, so accessibility services treat the chevron as
                    // decorative and skip it.
                    Icon(
                        painter = painterResource(R.drawable.ic_ui_chevron_right),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
                return Unit
            }

            1 -> {
                Text(
                    text = when ((state.value as Number).toInt()) {
                        0 -> "还没有充电会话。开始充电后会自动记录。"
                        else -> "还没有放电会话。拔掉电源使用后会自动记录。"
                    },
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
                return Unit
            }
        }
        return Unit
    }
}
