/*
 * Jetpack Compose building blocks for the battery screens: app power rows with cached application
 * icons, charge and discharge session rows and lists, a line chart card, a rotating tips card, an
 * overlay-permission card, and a live card that estimates time to full or time to empty. The
 * screen-level composables read session lists and capsule state from ScheduleViewModel flows and
 * pass the data to small row helpers such as showValueRow, showStatusText and drawProgressBar. The
 * session panel replaces itself with showTabbedSessions while its local flag is set, and the clear
 * callbacks go back to the view model. Estimates come from buildSession, a pure function of
 * session start and end times and levels, while formatTime and formatTemperature produce the
 * display text.
 */
package app.ui

import app.partner.CardTone
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.LruCache
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.permission.ui.ScheduleViewModel
import app.decor.AppCard
import app.decor.StatusPill
import app.decor.ToneAvatar
import app.theme.chargingColor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.util.formatRate
import app.util.mToReadable
import app.task.db.ChargeSessionEntity
import app.task.db.DischargeSessionEntity
import app.task.db.startTime
import app.task.db.endTime
import app.task.db.lastUpdateTime
import app.task.db.startLevel
import app.task.db.endLevel
import app.task.db.avgRate
import app.task.db.peakRate
import app.battery.session.AppPowerItem
import app.battery.ChargeStats
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.abs

/**
 * Process-wide icon cache shared by every showMetricCard. It is keyed by the string passed as
 * title, which showSessionSummary fills with a package name. It holds at most 96 bitmaps, and
 * putting a 97th evicts the least recently used entry.
 */
val cache = LruCache<String, ImageBitmap>(96)

/**
 * Square tile, weight dp on each side, that shows the application icon for the package named by
 * title. While the icon is absent or fails to load, it shows the first character of value instead.
 * The remembered state is seeded from the cache, so a tile for an already-loaded package shows its
 * icon on the first frame without waiting for the effect.
 */
@Composable
fun showMetricCard(title: String, value: String, weight: Float) {
    val ctx = LocalContext.current
    // Keyed on title so that a recycled tile for a different package starts from that package's
    // cache entry, not the previous icon.
    val cached = remember(title) { mutableStateOf<ImageBitmap?>(cache.get(title)) }
    // 图标只加载一次, 之后从共享缓存读取
    LaunchedEffect(title) {
        // Skips the load when the seed already came from the cache; the effect restarts only when
        // title changes.
        if (cached.value != null) return@LaunchedEffect
        val bmp = withContext(Dispatchers.IO) {
            // The icon lookup and bitmap conversion run on the IO dispatcher. Any exception, such
            // as an unknown package name, becomes null and leaves the letter placeholder in place.
            runCatching { ctx.packageManager.getApplicationIcon(title).toBitmap().asImageBitmap() }.getOrNull()
        }
        // Failures are not cached, so a later composition for the same title tries the lookup
        // again.
        if (bmp != null) {
            cache.put(title, bmp)
            cached.value = bmp
        }
    }
    Box(
        modifier = Modifier
            .size(weight.dp)
            .clip(RoundedCornerShape(9.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant),
        contentAlignment = Alignment.Center
    ) {
        val img = cached.value
        if (img != null) {
            Image(
                bitmap = img,
                contentDescription = value,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit
            )
        } else {
            Text(
                text = value.take(1),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}

/**
 * One row of the per-app power list: icon tile, label with average watts, temperature and usage
 * lines, and a bar whose length is this app's share of totalAppMah. Example: powerMah 12 with
 * totalAppMah 48 gives a quarter-width bar.
 */
@Composable
fun showSessionSummary(
    item: AppPowerItem,
    totalAppMah: Float
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The package name keys the icon cache, the label serves as the fallback letter and
        // content description, and 36f is the tile size in dp.
        showMetricCard(item.packageName, item.appLabel, 36f)
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            // 应用名称行
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = item.appLabel,
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
                // The label takes the leftover width and ellipsizes, so the wattage is never
                // pushed off the row. The wattage is formatted to two decimals with a '.'
                // separator because of Locale.CHINA.
                Spacer(modifier = Modifier.width(8.dp))
                // 平均功率
                Text(
                    text = String.format(Locale.CHINA, "%.2f W", item.avgPowerWatts),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.labelMedium.copy(fontFeatureSettings = "tnum")
                )
            }
            // Missing or non-positive temperatures show as -- through formatTemperature, so the
            // line always has both slots.
            Spacer(modifier = Modifier.height(3.dp))
            // 温度
            Text(
                text = "平均温度 ${formatTemperature(item.avgTempCelsius)} · 最高温度 ${formatTemperature(item.maxTempCelsius)}",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall
            )
            // The usage text splits minutes into hours and minutes. Example: 135 gives 2 小时 15 分,
            // 45 stays 45 分, and zero or negative values show 0 分.
            Spacer(modifier = Modifier.height(2.dp))
            // 使用时长
            Text(
                text = "使用时长 ${
                    when {
                        item.usageMinutes <= 0 -> "0 分"
                        item.usageMinutes < 60 -> "${item.usageMinutes} 分"
                        else -> "${item.usageMinutes / 60} 小时 ${item.usageMinutes % 60} 分"
                    }
                }",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall
            )
            // The share is clamped to 0..1, so an app reported above the total never overflows the
            // track; drawProgressBar then raises tiny shares to its 2% minimum.
            Spacer(modifier = Modifier.height(6.dp))

            // 进度条可视化
            drawProgressBar(
                (item.powerMah / totalAppMah).coerceIn(0f, 1f),
                MaterialTheme.colorScheme.primary
            )
        }
    }
}

/**
 * Single-line, clipped caption with tabular figures, so every digit has the same width and
 * changing numbers do not shift the layout. It is used for the chart card's value and its corner
 * labels.
 */
@Composable
fun showSingleLineText(text: String, color: Color) {
    Text(
        text = text,
        color = color,
        overflow = TextOverflow.Clip,
        maxLines = 1,
        style = MaterialTheme.typography.labelSmall.copy(fontFeatureSettings = "tnum")
    )
}

/**
 * Summary of one charge session: the level change with a charging pill and average rate, the time
 * span with duration, and the peak rate. An endTime of 0 marks the session as still open; its span
 * then runs to lastUpdateTime and the end clock reads 现在.
 */
@Composable
fun showChargeSessionRow(session: ChargeSessionEntity) {
    val start = session.startTime
    val end = session.endTime
    val isOngoing = end == 0L
    // Example: an open session starting at 10:00 with lastUpdateTime 10:45 gives 2,700,000 ms. The
    // duration text divides this by 60,000 into 45 minutes before mToReadable formats it.
    val effectiveEnd = if (isOngoing) session.lastUpdateTime else end
    Column(Modifier.padding(vertical = 9.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "${session.startLevel}% → ${session.endLevel}%",
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontWeight = FontWeight.SemiBold,
                    fontFeatureSettings = "tnum"
                )
            )
            if (isOngoing) {
                Spacer(modifier = Modifier.width(6.dp))
                StatusPill(
                    text = "充电中",
                    background = chargingColor().copy(alpha = .16f),
                    contentColor = chargingColor()
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = "均 ${formatRate(session.avgRate)}",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium.copy(fontFeatureSettings = "tnum")
            )
        }
        Spacer(modifier = Modifier.height(2.dp))
        // The start carries month and day because a session can begin on an earlier day, while the
        // end shows only the clock. Integer division drops any partial minute.
        Text(
            text = "${formatTime(start, "MM-dd HH:mm")} → ${if (isOngoing) "现在" else formatTime(effectiveEnd, "HH:mm")} · ${((effectiveEnd - start) / 60_000L).toInt().mToReadable()}",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall
        )
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = "峰值 ${formatRate(session.peakRate)}",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/**
 * Same layout as the charge row without the peak line. An open session (endTime 0) gets a 进行中
 * pill, and the bare average rate sits on the right.
 */
@Composable
fun showDischargeSessionRow(session: DischargeSessionEntity) {
    val start = session.startTime
    val end = session.endTime
    val isOngoing = end == 0L
    val effectiveEnd = if (isOngoing) session.lastUpdateTime else end
    Column(Modifier.padding(vertical = 9.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "${session.startLevel}% → ${session.endLevel}%",
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontWeight = FontWeight.SemiBold,
                    fontFeatureSettings = "tnum"
                )
            )
            if (isOngoing) {
                Spacer(modifier = Modifier.width(6.dp))
                StatusPill(
                    text = "进行中",
                    background = chargingColor().copy(alpha = .16f),
                    contentColor = chargingColor()
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = formatRate(session.avgRate),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium.copy(fontFeatureSettings = "tnum")
            )
        }
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = "${formatTime(start, "MM-dd HH:mm")} → ${if (isOngoing) "现在" else formatTime(effectiveEnd, "HH:mm")} · ${((effectiveEnd - start) / 60_000L).toInt().mToReadable()}",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/**
 * Thin rounded track with a filled segment whose width is fraction of the track. The fill is
 * clamped to 0.02..1, so a zero or tiny share still leaves a visible sliver and values above 1
 * fill the track exactly.
 */
@Composable
fun drawProgressBar(
    fraction: Float,
    color: Color
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(5.dp)
            .clip(RoundedCornerShape(3.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.7f))
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(fraction.coerceIn(0.02f, 1.0f))
                .height(5.dp)
                .clip(RoundedCornerShape(3.dp))
                .background(color)
        )
    }
}

/**
 * Shows the first charge session and the first discharge session in whatever order the view
 * model's lists hold them, plus a 全部会话 pill that opens the full tabbed list in place of this
 * panel.
 */
@Composable
fun showSessionPanel(
    batteryStats: ChargeStats?,
    vm: ScheduleViewModel
) {
    val geekState by vm.geekState.collectAsStateWithLifecycle()
    // Local, unsaved flag. While it is true the panel renders showTabbedSessions instead of its
    // own list, and back or 返回 resets it through onDismiss.
    val clearDialogVisible = remember { mutableStateOf(false) }

    // Asks the view model once to reload sessions when the panel enters composition; the reloaded
    // lists then arrive through geekState.
    LaunchedEffect(Unit) { vm.refreshSessions() }

    if (clearDialogVisible.value) {
        showTabbedSessions(
            chargeSessions = geekState.chargeSessions,
            dischargeSessions = geekState.dischargeSessions,
            onDismiss = { clearDialogVisible.value = false },
            onClearChargeSessions = { vm.clearChargeSessions() },
            onClearDischargeSessions = { vm.clearDischargeSessions() }
        )
        // The early return keeps the summary LazyColumn out of composition while the full list is
        // open, so only one scrolling list is shown at a time.
        return
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(20.dp, 12.dp, 20.dp, 40.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Each preview row is added only when its list is non-empty; an empty list just omits the
        // row.
        geekState.chargeSessions.firstOrNull()?.let { session ->
            item { showChargeSessionRow(session) }
        }
        geekState.dischargeSessions.firstOrNull()?.let { session ->
            item { showDischargeSessionRow(session) }
        }
        item {
            showStatusText("全部会话", false) { clearDialogVisible.value = true }
        }
    }
}

/**
 * Card with a title, a subtitle, the formatted last point in the corner, a polyline of points, and
 * four caption strings in two rows. The vertical range defaults to the data's min and max. When
 * height or minHeight is given, it replaces the lower or the upper bound respectively, and values
 * outside the range are pinned to the chart edges.
 */
@Composable
fun showChartCard(
    title: String,
    subtitle: String,
    points: ArrayList<Float>,
    currentLevel: Long,
    selectedTab: String,
    geekTheme: String,
    darkTheme: String,
    pureBackground: String,
    modifier: Modifier = Modifier,
    height: Float? = null,
    minHeight: Float? = null,
    formatter: (Float) -> String,
    chartHeight: Int = 96
) {
    AppCard(modifier = modifier) {
        // The colour is read here, in composable scope, because the Canvas draw lambda cannot read
        // MaterialTheme.
        val lineColor = MaterialTheme.colorScheme.primary
        Column(Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(
                        text = title,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Text(
                        text = subtitle,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                // The corner value formats the last element of points and is omitted for an empty
                // list.
                if (points.isNotEmpty()) {
                    showSingleLineText(formatter(points.last()), MaterialTheme.colorScheme.onSurface)
                }
            }
            Spacer(Modifier.height(12.dp))
            Canvas(Modifier.fillMaxWidth().height(chartHeight.dp)) {
                // An empty list draws nothing, which also keeps the min() and max() calls below
                // from throwing.
                if (points.isEmpty()) return@Canvas
                val start = height ?: points.min()
                val gap = (minHeight ?: points.max()) - start
                // Spreads points evenly across the width. Example: three points on a 300 px canvas
                // give stepX 150, so x runs 0, 150, 300. A single point gets stepX 0.
                val stepX = if (points.size > 1) size.width / (points.size - 1) else 0f
                val path = Path()
                // Each point goes through computeBarOffset. Example: points 10, 20, 30 give start
                // 10 and gap 20, so 20 maps to fraction 0.5 and sits at half the canvas height. A
                // flat series has gap 0 and is drawn along the middle line.
                points.forEachIndexed { index, point ->
                    val y = computeBarOffset(gap <= 0f, this, start, gap, point)
                    if (index == 0) path.moveTo(0f, y) else path.lineTo(index * stepX, y)
                }
                // The 2 dp stroke width is converted to pixels at draw time, so the line looks
                // equally thick on every screen density.
                drawPath(path, lineColor, style = Stroke(width = 2.dp.toPx()))
            }
            Spacer(Modifier.height(6.dp))
            Row {
                showSingleLineText(selectedTab, MaterialTheme.colorScheme.onSurfaceVariant)
                Spacer(Modifier.weight(1f))
                showSingleLineText(geekTheme, MaterialTheme.colorScheme.onSurfaceVariant)
            }
            Row {
                showSingleLineText(darkTheme, MaterialTheme.colorScheme.onSurfaceVariant)
                Spacer(Modifier.weight(1f))
                showSingleLineText(pureBackground, MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }
}

/**
 * Maps a value to a canvas y coordinate. Canvas y grows downward, so the value's fraction of the
 * range is subtracted from the height: start maps to the bottom and start + gap to the top.
 * segmented returns the vertical midline instead, which showChartCard passes when the range is
 * zero or negative, so it never divides by it.
 */
fun computeBarOffset(
    segmented: Boolean,
    drawScope: DrawScope,
    start: Float,
    gap: Float,
    level: Float
): Float {
    if (segmented) {
        // 没有可用区间时画在中线
        return drawScope.size.height / 2f
    }
    val barHeight = drawScope.size.height
    // Clamping keeps out-of-range values on the edges. Example: with start 10 and gap 20, a value
    // of 40 gives 1.5, clamped to 1, so y is 0 at the top.
    val fraction = ((level - start) / gap).coerceIn(0f, 1f)
    return barHeight - drawScope.size.height * fraction
}

/**
 * Stacked label over value: the label uses the large headline style, and the value sits beneath it
 * as small secondary text.
 */
@Composable
fun showInfoRow(label: String, value: String) {
    Column {
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.headlineLarge
        )
        Spacer(modifier = Modifier.height(3.dp))
        Text(
            text = value,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

// ═══════════════════════════════════════════════════════════════
// 小贴士卡片 — 充电/耗电 两套文案池
// ═══════════════════════════════════════════════════════════════
private val chargingTips = arrayOf(
    "充电中，功率和温度我都在看着。",
    "这次充电会记成一条会话，充满再核对。",
    "如果温度偏高，先把厚壳摘下来吧。",
    "充电功率每秒刷新，不用反复点。",
)

/**
 * Rotation pool for the not-charging case; showTipsCard cycles through both pools in array order.
 */
private val dischargingTips = arrayOf(
    "今天的电量曲线，我在本机慢慢画。",
    "哪个应用最费电，功耗页能翻到。",
    "掉电变快时，先看看后台谁在忙。",
    "24 小时采样只留在本机，不上传。",
)

/**
 * [isCharging] 控制显示充电场景文案还是耗电场景文案。
 */
@Composable
fun showTipsCard(isCharging: Boolean) {
    // Remembered per isCharging, so switching mode swaps the pool and, together with the index
    // below, restarts from the first tip.
    val pool = remember(isCharging) {
        if (isCharging) chargingTips.toList() else dischargingTips.toList()
    }
    // Also keyed on isCharging, so the index resets to 0 whenever the mode changes.
    val tipIndex = remember(isCharging) { mutableStateOf(0) }

    // 定时轮换文案
    LaunchedEffect(isCharging) {
        // The loop runs until the effect is cancelled, which happens when isCharging changes or
        // the card leaves composition; a new effect then starts a fresh loop.
        while (true) {
            delay(6_000)
            // Wraps around: with four tips the index goes 0, 1, 2, 3, 0 in six-second steps, so
            // each tip stays up for six seconds.
            tipIndex.value = (tipIndex.value + 1) % pool.size
        }
    }

    Row(verticalAlignment = Alignment.CenterVertically) {
        ToneAvatar(
            tone = if (isCharging) CardTone.CHARGING else CardTone.FOCUS,
            size = 62.dp,
            animated = isCharging
        )
        Spacer(modifier = Modifier.width(12.dp))
        Surface(
            modifier = Modifier.weight(1f),
            shape = RoundedCornerShape(18.dp),
            color = MaterialTheme.colorScheme.surface,
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant)
        ) {
            // The second modulo keeps the lookup in bounds for any index value against the current
            // pool size.
            Text(
                text = pool[tipIndex.value % pool.size],
                modifier = Modifier.padding(12.dp),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Shows whether the app may draw over other apps and whether the capsule is turned on. While
 * permission is missing, it also shows a 去授权 pill that opens the system overlay-permission screen
 * for this package. Nothing renders until the view model's capsule state and its focusEntry are
 * both non-null.
 */
@Composable
fun showOverlayPermissionCard(
    batteryStats: ChargeStats?,
    vm: ScheduleViewModel,
    settingsItems: LazyListScope.(MutableState<Boolean>) -> Unit = {}
) {
    val capsuleState by vm.capsuleState.collectAsStateWithLifecycle()
    val focusEntry = capsuleState?.focusEntry ?: return

    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Checked once on first composition; the observer below refreshes it afterwards.
    val granted = remember { mutableStateOf(Settings.canDrawOverlays(context)) }
    // 回到页面时重新检查悬浮窗权限
    DisposableEffect(lifecycleOwner) {
        // Re-checks on ON_RESUME because the permission is granted on a separate system screen,
        // and coming back from it resumes this lifecycle owner.
        val obs = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                granted.value = Settings.canDrawOverlays(context)
            }
        }
        lifecycleOwner.lifecycle.addObserver(obs)
        // Removes the observer when the effect leaves composition or lifecycleOwner changes, so an
        // old lifecycle never writes into this state.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(obs)
        }
    }
    val isEnabled = focusEntry.overlayEnabled

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(20.dp, 12.dp, 20.dp, 40.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        item {
            Column {
                showValueRow("悬浮窗权限", if (granted.value) "已授权" else "未授权")
                showValueRow("胶囊显示", if (isEnabled) "开启" else "关闭")
            }
        }
        if (!granted.value) {
            item {
                showStatusText("去授权", false) {
                    // The package: URI opens the settings screen directly on this app's entry; the
                    // granted flag updates on the next resume, not here.
                    context.startActivity(
                        Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:${context.packageName}")
                        )
                    )
                }
            }
        }
        settingsItems(granted)
    }
}

/**
 * Live panel showing current, voltage, battery level, an estimated time to full or to empty, and
 * an average power when the estimate has one. Battery readings come from batteryStats. Session
 * history comes from the view model and feeds buildSession, whose percent-per-hour rate is divided
 * into the remaining percent.
 */
@Composable
fun showCurrentSessionCard(
    batteryStats: ChargeStats?,
    vm: ScheduleViewModel,
    panelItems: LazyListScope.() -> Unit = {}
) {
    val geekState by vm.geekState.collectAsStateWithLifecycle()

    LaunchedEffect(Unit) { vm.refreshSessions() }

    val currentBattery = batteryStats?.reading
    // Counts as charging when either flag is set, so a plugged-in phone that does not report
    // charging still gets the charging labels and colour.
    val isCharging = currentBattery?.charging == true ||
            currentBattery?.plugged == true

    // 计算实时功率: |电压| × 电流 / 1_000_000
    val currentCurrent = currentBattery?.current
    val currentVoltage = currentBattery?.voltage
    // Only a positive current produces a power value; a null or non-positive current leaves
    // currentPower null, and buildSession then stores no average power. Example: 4000 mV and 500
    // mA give 4000 × 500 / 1,000,000 = 2.0 W.
    val currentPower = if (currentCurrent != null && currentVoltage != null && currentCurrent > 0) {
        abs(currentVoltage) * currentCurrent.toFloat() / 1_000_000f
    } else {
        null
    }

    val chargeSessions = geekState.chargeSessions
    val dischargeSessions = geekState.dischargeSessions

    // 获取当前电量百分比
    val currentLevelPercent = currentBattery?.level
    // Wall clock is read once per composition. It serves as the end of the running estimate window
    // and excludes discharge sessions whose start lies after it.
    val now = System.currentTimeMillis()

    // 计算预估时间
    val estimatedTime = if (currentLevelPercent != null) {
        // While charging, the rate comes from the discharge session that ended most recently. The
        // endTime > startTime filter drops open sessions, whose endTime is 0.
        if (isCharging) {
            // 以最近一次已结束的耗电会话为依据
            dischargeSessions
                .filter { it.endTime > it.startTime }
                .maxByOrNull { it.endTime }
                ?.let { session ->
                    buildSession(
                        session.startTime,
                        session.endTime,
                        session.startLevel,
                        session.endLevel,
                        session.avgRate,
                        isCharging = true
                    )
                }
        } else {
            // 最近一次已完成的充电会话
            val lastChargeSession = chargeSessions
                .filter { it.endTime > it.startTime }
                .maxByOrNull { it.endTime }
            // 当前未结束的耗电会话
            val currentDischargeSession = dischargeSessions
                .filter { it.endTime == 0L && it.startTime <= now }
                .maxByOrNull { it.startTime }
            // 充电结束晚于耗电会话开始时, 从充电结束算起
            if (lastChargeSession != null &&
                (currentDischargeSession == null || lastChargeSession.endTime >= currentDischargeSession.startTime)
            ) {
                // Window from the end of the last finished charge to now. Example: the charge
                // ended at 90% two hours ago and the level is now 70%, so 20 points over 2 h gives
                // 10 per hour.
                buildSession(
                    lastChargeSession.endTime,
                    now,
                    lastChargeSession.endLevel,
                    currentLevelPercent,
                    currentPower,
                    isCharging = false
                )
            } else if (currentDischargeSession != null) {
                // Used when no charge session has finished, or when the open discharge session
                // started after the last charge ended. The window runs from that session's start
                // time and start level to now.
                buildSession(
                    currentDischargeSession.startTime,
                    now,
                    currentDischargeSession.startLevel,
                    currentLevelPercent,
                    currentPower,
                    isCharging = false
                )
            } else {
                // With neither kind of session there is no rate to base an estimate on, so the
                // display falls back to 已充满 or 计算中.
                null
            }
        }
    } else null

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(20.dp, 12.dp, 20.dp, 40.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        item {
            Column {
                Text(
                    text = "当前会话 · 实时监控",
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleMedium
                )
                Spacer(modifier = Modifier.height(12.dp))

                // Readings are tinted with the charging colour while charging and with the theme's
                // error colour otherwise; missing readings show as 0.
                val valueColor = if (isCharging) chargingColor() else MaterialTheme.colorScheme.error
                showValueRow(
                    label = "电流",
                    value = "${currentCurrent ?: 0} mA",
                    valueColor = valueColor
                )
                showValueRow(
                    label = "电压",
                    value = "${currentVoltage ?: 0} mV",
                    valueColor = valueColor
                )

                if (currentLevelPercent != null) {
                    showValueRow(
                        label = "当前电量",
                        value = "$currentLevelPercent%"
                    )
                }

                // 预估时间
                val displayTime = when {
                    // Minutes left = remaining percent / levelPerHour × 60. Example: discharging
                    // at 60% with 40 per hour gives 90 minutes; charging at 60% with 20 per hour
                    // uses 40 remaining and gives 120.
                    estimatedTime != null -> {
                        val level = currentLevelPercent ?: 0
                        val remainingLevel = if (isCharging) 100 - level else level
                        (remainingLevel / estimatedTime.levelPerHour * 60).toInt().mToReadable()
                    }
                    // Reached only without an estimate. With an estimate, a charging battery at
                    // 100% computes 0 minutes instead of showing this text.
                    currentLevelPercent == 100 -> "已充满"
                    else -> "计算中..."
                }

                showValueRow(
                    label = if (isCharging) "预计充满" else "预计耗尽",
                    value = displayTime,
                    valueColor = MaterialTheme.colorScheme.primary
                )

                // 显示平均功率(如果有)
                estimatedTime?.avgPowerWatts?.let { power ->
                    showValueRow(
                        label = "平均功率",
                        value = "${String.format(Locale.CHINA, "%.1f", power)} W"
                    )
                }
            }
        }
        panelItems()
    }
}

/**
 * Label on the left takes all spare width, and the value sits on the right in semibold tabular
 * figures, so numbers line up across rows. The value colour defaults to onSurface.
 */
@Composable
fun showValueRow(label: String, value: String, valueColor: Color = MaterialTheme.colorScheme.onSurface) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 7.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
        Text(
            text = value,
            color = valueColor,
            style = MaterialTheme.typography.bodyMedium.copy(
                fontWeight = FontWeight.SemiBold,
                fontFeatureSettings = "tnum"
            )
        )
    }
}

// ==================== Tab 切换组件 ====================
@Composable
fun showTabbedSessions(
    chargeSessions: List<ChargeSessionEntity>,
    dischargeSessions: List<DischargeSessionEntity>,
    onDismiss: () -> Unit,
    onClearChargeSessions: () -> Unit,
    onClearDischargeSessions: () -> Unit
) {
    // System back closes the full list through onDismiss, the same way the 返回 button does.
    BackHandler(onBack = onDismiss)

    // Tab selection and the confirm flag use plain remember, so they reset to the charge tab and a
    // closed dialog each time the list is reopened.
    val selectedTab = remember { mutableStateOf(0) } // 0 = 充电, 1 = 耗电
    val showClearConfirm = remember { mutableStateOf(false) }

    // Sorted with the latest end time first, and recomputed only when the incoming list changes.
    // An open session has endTime 0, so it sorts to the bottom.
    val chargeList = remember(chargeSessions) {
        chargeSessions.sortedByDescending { it.endTime }
    }
    val dischargeList = remember(dischargeSessions) {
        dischargeSessions.sortedByDescending { it.endTime }
    }

    // Count for the visible tab: when it is zero the 清空全部 button is hidden, and otherwise it fills
    // in the confirmation text.
    val currentSessions = if (getSelectedTab(selectedTab) == 0) chargeList.size else dischargeList.size

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(20.dp, 8.dp, 20.dp, 40.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // 标题行
        item {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "统计会话",
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleMedium
                )
                TextButton(onClick = onDismiss) {
                    Text("返回")
                }
            }
        }

        // Tab 切换行
        item {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The pill for the selected tab is drawn filled. Tapping either pill only changes
                // selectedTab, and the list below recomposes from it.
                showStatusText("充电 (${chargeList.size})", getSelectedTab(selectedTab) == 0) {
                    selectedTab.value = 0
                }
                Spacer(modifier = Modifier.width(8.dp))
                showStatusText("耗电 (${dischargeList.size})", getSelectedTab(selectedTab) == 1) {
                    selectedTab.value = 1
                }

                // 占位空间
                Spacer(modifier = Modifier.weight(1f))

                // 清空按钮
                if (currentSessions > 0) {
                    TextButton(onClick = { showClearConfirm.value = true }) {
                        Text("清空全部", color = MaterialTheme.colorScheme.error)
                    }
                }
            }
        }

        // 会话列表
        if (getSelectedTab(selectedTab) == 0) {
            if (chargeList.isEmpty()) {
                item {
                    Text(
                        text = "暂无充电会话记录",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            } else {
                // Rows reuse the same composables as the session panel preview.
                items(chargeList) { session -> showChargeSessionRow(session) }
            }
        } else {
            if (dischargeList.isEmpty()) {
                item {
                    Text(
                        text = "暂无耗电会话记录",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            } else {
                items(dischargeList) { session -> showDischargeSessionRow(session) }
            }
        }
    }

    // 清空确认对话框
    if (showClearConfirm.value) {
        // The confirm button clears whichever tab is selected at the moment it is pressed, then
        // closes the dialog. The shown lists change only when new lists are passed in.
        AlertDialog(
            onDismissRequest = { showClearConfirm.value = false },
            confirmButton = {
                Button(
                    onClick = {
                        if (getSelectedTab(selectedTab) == 0) onClearChargeSessions() else onClearDischargeSessions()
                        showClearConfirm.value = false
                    },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.error
                    )
                ) {
                    Text("确认")
                }
            },
            dismissButton = {
                TextButton(onClick = { showClearConfirm.value = false }) {
                    Text("取消")
                }
            },
            title = {
                Text(text = "确认清空${if (getSelectedTab(selectedTab) == 0) "充电" else "耗电"}会话")
            },
            text = {
                Text(
                    text = "确认清空全部 $currentSessions 条${if (getSelectedTab(selectedTab) == 0) "充电" else "耗电"}会话记录?此操作无法撤销。",
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        )
    }
}

// Tab 索引辅助函数
fun getSelectedTab(state: MutableState<Int>): Int = state.value

/**
 * Pill-shaped clickable label; the 999 dp corner radius exceeds any realistic height, so both ends
 * are fully round. isRunning switches between a filled primary look with bold text and a muted
 * surfaceVariant look.
 */
@Composable
fun showStatusText(
    text: String,
    isRunning: Boolean,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(999.dp))
            .background(
                if (isRunning) MaterialTheme.colorScheme.primary
                else MaterialTheme.colorScheme.surfaceVariant
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 18.dp, vertical = 9.dp)
    ) {
        Text(
            text = text,
            color = if (isRunning) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelLarge.copy(
                fontWeight = if (isRunning) FontWeight.Bold else FontWeight.Medium
            )
        )
    }
}

/**
 * Label and caller-formatted value on one line, with a slider below. The value is clamped into
 * valueRange before it reaches the Slider, so an out-of-range stored value shows at the nearest
 * end. step becomes the Slider's steps, the count of intermediate stops; for example, range 0..100
 * with 9 gives a stop every 10.
 */
@Composable
fun showLabeledSlider(
    label: String,
    valueText: String,
    value: Float,
    valueRange: ClosedFloatingPointRange<Float>,
    step: Int,
    onValueChange: (Float) -> Unit
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
        Text(
            text = valueText,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium.copy(fontFeatureSettings = "tnum")
        )
    }

    Slider(
        value = value.coerceIn(valueRange.start, valueRange.endInclusive),
        onValueChange = onValueChange,
        valueRange = valueRange,
        steps = step
    )
}

/**
 * Label filling the row with a switch at the end. The caller owns the checked state, and changes
 * arrive through onCheckedChange.
 */
@Composable
fun showSwitchRow(
    label: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange
        )
    }
}

/**
 * Turns a start and end time with start and end battery levels into a rate in percent per hour,
 * returned as DischargeEstimate(levelPerHour, durationMs, avgPowerWatts, isCharging). levelDrop is
 * startLevel − endLevel, so only windows where the level went down produce an estimate. Example:
 * 80% to 60% over 30 minutes gives 20 / 0.5 = 40 per hour.
 */
fun buildSession(
    startTime: Long,
    endTime: Long,
    startLevel: Int,
    endLevel: Int,
    avgPowerWatts: Float?,
    isCharging: Boolean
): DischargeEstimate? {
    val durationMs = endTime - startTime
    val levelDrop = startLevel - endLevel

    // 会话时长至少 10 分钟, 电量变化至少 1%
    if (durationMs < 10 * 60_000L || levelDrop < 1) return null

    // Float division keeps fractional hours: 30 minutes is 1,800,000 / 3,600,000 = 0.5.
    val durationHours = durationMs / 3_600_000f
    val levelPerHour = levelDrop / durationHours

    if (levelPerHour <= 0f) return null

    // Missing or non-positive power becomes null, so the live card hides its average-power row.
    val validAvgPower = if (avgPowerWatts != null && avgPowerWatts > 0f) avgPowerWatts else null

    return DischargeEstimate(levelPerHour, durationMs, validAvgPower, isCharging)
}

/**
 * Formats to one decimal place with the ℃ sign and a '.' separator fixed by Locale.CHINA, for
 * example 36.4℃. Null, zero and negative values all show --.
 */
fun formatTemperature(value: Float?): String {
    return if (value != null && value > 0f) String.format(Locale.CHINA, "%.1f℃", value) else "--"
}

/**
 * Formats epoch milliseconds in the device's current time zone with the given pattern, such as the
 * MM-dd HH:mm and HH:mm patterns the session rows pass. A new formatter is built on every call.
 */
fun formatTime(time: Long, pattern: String): String =
    Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault())
        .format(DateTimeFormatter.ofPattern(pattern))
