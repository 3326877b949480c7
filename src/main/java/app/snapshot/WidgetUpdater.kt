package app.snapshot

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.net.Uri
import android.os.BatteryManager
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews
import com.milevo.app.CapsuleApp
import com.milevo.app.MainActivity
import com.milevo.app.R
import com.milevo.app.data.db.CapsuleDatabase
import com.milevo.app.scheduler.NotificationActionReceiver
import com.milevo.app.widget.InstantTodoCaptureActivity
import com.milevo.app.widget.InstantWidgetProvider
import com.milevo.app.widget.MetricWidgetProvider
import com.milevo.app.widget.TodoWidgetProvider
import app.task.db.TaskWithSteps
import mapper.toTask
import app.reminder2.Group
import app.reminder2.Task
import app.reminder2.TaskStatus
import state.Holder
import java.time.LocalDate
import java.time.ZoneId
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object WidgetUpdater {
    /**
     * SupervisorJob keeps one failed update from cancelling the scope, so later requests can still
     * launch.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Updates take turns: two never build and apply the widgets side by side, where the slower,
     * older one could overwrite the newer.
     */
    private val updating = Mutex()
    /**
     * Wall-clock time of the last accepted request, shared by all callers. Starting at 0 lets the
     * first call through for any realistic interval.
     */
    private val lastRequestMillis = AtomicLong(0L)

    /**
     * Returns at once. The update runs on the IO scope, and the caller gets no result or error
     * back.
     */
    fun requestUpdate(context: Context, minIntervalMillis: Long) {
        // The coroutine holds the application context rather than the caller's context, which may
        // be short-lived.
        val appContext = context.applicationContext
        val now = System.currentTimeMillis()
        val lastMillis = lastRequestMillis.get()
        // Skip requests that arrive within the throttle window of the previous one
        if (now - lastMillis < minIntervalMillis) {
            // Dropped requests are not queued for later. With a 5000 ms interval and a previous
            // request at t=10000, a call at t=13000 ends here, and nothing runs until a call after
            // t=15000.
            return
        }

        // The window is measured from when a request is accepted, not from when its update
        // finishes.
        lastRequestMillis.set(now)
        scope.launch {
            updating.withLock { updateAllWidgets(appContext) }
        }
    }

    /**
     * Gathers settings, today's tasks, today's charge count, the current instant item and the
     * battery readings. Each battery or charge value falls back to null or 0 when it can't be
     * read, so rendering never fails on them.
     */
    private suspend fun loadSnapshot(context: Context): BatterySnapshot {
        // Takes only the first emission of the settings flow, so this is a point-in-time read.
        val settingsSnapshot = Holder(context, 28).settings.first()
        val database = CapsuleDatabase.getInstance(context)
        // Loads today's tasks by epoch day, maps them to Task, and keeps only those that
        // groups.includes accepts.
        val tasks = database.taskDao()
            .getTasksForDay(LocalDate.now().toEpochDay())
            .map(TaskWithSteps::toTask)
            .filter { task -> settingsSnapshot.groups.includes(task) }
        // Any failure while counting becomes 0, so the widget still shows a number.
        val chargeCount = runCatching {
            // Local midnight in the system zone as epoch millis, so only today's charging events
            // are counted.
            val todayStartMillis = LocalDate.now()
                .atStartOfDay(ZoneId.systemDefault())
                .toInstant()
                .toEpochMilli()
            database.batteryDao().countChargingEventsSince(todayStartMillis)
        }.getOrDefault(0)

        // The cast succeeds only when the context is the application object, which requestUpdate
        // passes. Otherwise instant is null and the instant widget shows its idle state.
        val application = context as? CapsuleApp
        val instant = application?.container?.focusStore?.session?.value
        // Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast returns the
        // last one sent, without subscribing. A failure gives null, and every battery field
        // becomes null.
        val batteryIntent = runCatching {
            context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        }.getOrNull()
        val level = batteryIntent?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = batteryIntent?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
        // Needs a valid level and a positive scale. Level 45 of 100 gives 45, and level 7 of 8
        // gives 87 because integer division truncates 87.5.
        val levelPct = if (level >= 0 && scale > 0) level * 100 / scale else null
        val rawTemperature = batteryIntent?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, Int.MIN_VALUE) ?: Int.MIN_VALUE
        // The extra is in tenths of a degree Celsius, so 312 becomes 31.2. The Int.MIN_VALUE
        // default marks an absent extra.
        val tempC = if (rawTemperature == Int.MIN_VALUE) null else rawTemperature / 10f
        return BatterySnapshot(
            settings = settingsSnapshot,
            levelPct = levelPct,
            tempC = tempC,
            chargeCount = chargeCount,
            tasks = tasks,
            instant = instant
        )
    }

    private suspend fun updateAllWidgets(context: Context) {
        // Without a widget manager there is nothing to update.
        val manager = AppWidgetManager.getInstance(context) ?: return
        val metricIds = manager.getAppWidgetIds(ComponentName(context, MetricWidgetProvider::class.java))
        val todoIds = manager.getAppWidgetIds(ComponentName(context, TodoWidgetProvider::class.java))
        val instantIds = manager.getAppWidgetIds(ComponentName(context, InstantWidgetProvider::class.java))
        // Returning early skips the database and battery reads when no widget is placed.
        if (metricIds.isEmpty() && todoIds.isEmpty() && instantIds.isEmpty()) {
            return
        }

        val snapshot = loadSnapshot(context)

        if (metricIds.isNotEmpty()) {
            val density = context.resources.displayMetrics.density
            // One click target serves all metric widgets: BATTERY if enabled, then MONITOR, else
            // TODAY.
            val preferredMetricTarget = when {
                Group.BATTERY in snapshot.settings.groups.enabledGroups -> Group.BATTERY
                Group.MONITOR in snapshot.settings.groups.enabledGroups -> Group.MONITOR
                else -> Group.TODAY
            }
            // A fixed locale keeps the decimal format stable; 31.2 shows with one decimal, and a
            // missing temperature shows "--".
            val tempText = snapshot.tempC?.let { "%.1f\u00B0C".format(Locale.CHINA, it) } ?: "--"
            val chargeText = "${snapshot.chargeCount} \u6B21"

            for (appWidgetId in metricIds) {
                // If options can't be read, the widget is treated as 250 by 110 dp.
                val options = runCatching { manager.getAppWidgetOptions(appWidgetId) }.getOrNull()
                val minWidth = options?.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) ?: 250
                val minHeight = options?.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT) ?: 110
                // Tall means the height exceeds the width by more than 30%. At 150 by 200, 200 >
                // 195, so the widget is tall.
                val tall = minHeight.toFloat() > minWidth * 1.3f
                val layout = if (tall) R.layout.widget_metric_tall else R.layout.widget_metric
                val views = RemoteViews(context.packageName, layout)
                // At 250 by 110 (wide), min(75, 68.2) gives 68.2 dp. At 150 by 200 (tall),
                // min(108, 68) gives 68 dp. Both fall within their clamps.
                val ringDp = if (tall) {
                    min(minWidth * 0.72f, minHeight * 0.34f).coerceIn(56f, 160f)
                } else {
                    min(minWidth * 0.30f, minHeight * 0.62f).coerceIn(48f, 120f)
                }
                // Converts dp to px for the bitmap. A 68.2 dp ring at density 2.75 becomes 187 px.
                val ringSize = (ringDp * density).toInt()
                val level = snapshot.levelPct
                val bitmap = Bitmap.createBitmap(ringSize, ringSize, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                // The stroke is 9% of the size. Insetting by half the stroke plus 1 px keeps the
                // rounded stroke from being clipped at the bitmap edge.
                val stroke = ringSize * 0.09f
                val inset = stroke / 2f + 1f
                val oval = RectF(inset, inset, ringSize - inset, ringSize - inset)
                val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    style = Paint.Style.STROKE
                    strokeWidth = stroke
                    strokeCap = Paint.Cap.ROUND
                }
                paint.color = context.getColor(R.color.widget_track)
                // Draws the full track first, so the accent arc paints over it.
                canvas.drawArc(oval, 0f, 360f, false, paint)
                if (level != null) {
                    paint.color = context.getColor(R.color.widget_accent)
                    // The arc starts at the top (-90°) and runs clockwise; a level of 45 sweeps
                    // 162°. The clamp keeps the arc within one circle.
                    val sweep = 360f * level.coerceIn(0, 100) / 100f
                    canvas.drawArc(oval, -90f, sweep, false, paint)
                }
                val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    color = context.getColor(R.color.widget_ink)
                    textSize = ringSize * 0.27f
                    textAlign = Paint.Align.CENTER
                    typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                }
                val label = level?.let { "$it%" } ?: "--"
                // Ascent is negative and descent positive, so subtracting their half-sum centres
                // the text box vertically on the ring.
                val baseline = ringSize / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
                canvas.drawText(label, ringSize / 2f, baseline, textPaint)
                views.setImageViewBitmap(R.id.widget_metric_ring, bitmap)
                // Sets the view to the same dp size the bitmap was computed from.
                views.setViewLayoutWidth(R.id.widget_metric_ring, ringDp, TypedValue.COMPLEX_UNIT_DIP)
                views.setViewLayoutHeight(R.id.widget_metric_ring, ringDp, TypedValue.COMPLEX_UNIT_DIP)

                // Text sizes follow the ring but are clamped. A 68.2 dp wide ring gives a
                // temperature of 18.4, a label of 10.9 and a charge of 15.0 sp.
                val tempDp = (if (tall) ringDp * 0.34f else ringDp * 0.27f).coerceIn(17f, 36f)
                val labelDp = (ringDp * 0.16f).coerceIn(10f, 14f)
                val chargeDp = (ringDp * 0.22f).coerceIn(13f, 24f)
                views.setTextViewText(R.id.widget_metric_temp, tempText)
                views.setTextViewText(R.id.widget_metric_charge, chargeText)
                views.setTextViewTextSize(R.id.widget_metric_temp, TypedValue.COMPLEX_UNIT_SP, tempDp)
                views.setTextViewTextSize(R.id.widget_metric_charge, TypedValue.COMPLEX_UNIT_SP, chargeDp)
                views.setTextViewTextSize(R.id.widget_metric_temp_label, TypedValue.COMPLEX_UNIT_SP, labelDp)
                views.setTextViewTextSize(R.id.widget_metric_charge_label, TypedValue.COMPLEX_UNIT_SP, labelDp)
                // A wide layout narrower than 170 dp hides the ring, leaving only the text; tall
                // layouts always show it.
                views.setViewVisibility(R.id.widget_metric_ring, if (!tall && minWidth < 170) View.GONE else View.VISIBLE)
                val padDp = if (minWidth >= 300) 18 else 14
                val padPx = (padDp * density).toInt()
                views.setViewPadding(R.id.widget_metric_root, padPx, padPx, padPx, padPx)

                // Offsets 1 to 3 give each click area its own request code, so FLAG_UPDATE_CURRENT
                // does not fold them into one PendingIntent.
                views.setOnClickPendingIntent(
                    R.id.widget_metric_ring,
                    createPendingIntent(context, preferredMetricTarget, appWidgetId * 10 + 1)
                )
                views.setOnClickPendingIntent(
                    R.id.widget_metric_info,
                    createPendingIntent(context, preferredMetricTarget, appWidgetId * 10 + 2)
                )
                views.setOnClickPendingIntent(
                    R.id.widget_metric_root,
                    createPendingIntent(context, preferredMetricTarget, appWidgetId * 10 + 3)
                )
                // Sends the fully rebuilt views for this widget id.
                manager.updateAppWidget(appWidgetId, views)
            }
        }

        if (todoIds.isNotEmpty()) {
            val tasks = snapshot.tasks
            val totalCount = tasks.size
            val completedCount = tasks.count { task -> task.status == TaskStatus.COMPLETED }
            // Integer percentage, so 3 of 7 gives 42, and an empty day gives 0 rather than
            // dividing by zero.
            val percent = if (totalCount > 0) completedCount * 100 / totalCount else 0
            val now = System.currentTimeMillis()
            val allVisibleTasks = tasks
                .filter(Task::isPending)
                .sortedWith(RecentCompletionComparator(now))

            for (appWidgetId in todoIds) {
                val options = runCatching { manager.getAppWidgetOptions(appWidgetId) }.getOrNull()
                val minHeight = options?.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT) ?: 120
                // Removes 72 dp from the height, then fits 30 dp per row. A height of 120 gives 1
                // row, 250 gives 5, and anything under 72 goes negative and becomes 0.
                val rowBudget = (minHeight - 72).toFloat()
                val rowsPerItem = 30f
                val maxRows = (rowBudget / rowsPerItem).toInt().coerceIn(0, 60)

                val views = RemoteViews(context.packageName, R.layout.widget_todo)
                views.setTextViewText(R.id.widget_todo_count, "$completedCount/$totalCount")
                views.setTextViewText(R.id.widget_todo_percent, "$percent%")
                views.setProgressBar(R.id.widget_todo_progress, 100, percent, false)
                // Tells "no tasks at all" apart from "tasks exist but none pending". The blank
                // text is never seen, because the view is hidden then.
                views.setTextViewText(
                    R.id.widget_todo_empty,
                    when {
                        totalCount == 0 -> "\u4eca\u5929\u8fd8\u6ca1\u6709\u5b89\u6392"
                        allVisibleTasks.isEmpty() -> "\u4eca\u5929\u7684\u5f85\u529e\u90fd\u5b8c\u6210\u4e86"
                        else -> ""
                    }
                )
                // Shown whenever nothing is pending, which covers both messages above.
                views.setViewVisibility(
                    R.id.widget_todo_empty,
                    if (allVisibleTasks.isEmpty()) View.VISIBLE else View.GONE
                )
                views.setOnClickPendingIntent(
                    R.id.widget_todo_header,
                    createPendingIntent(context, Group.TODAY, appWidgetId * 10 + 1)
                )
                views.setOnClickPendingIntent(
                    R.id.widget_todo_progress,
                    createPendingIntent(context, Group.TODAY, appWidgetId * 10 + 2)
                )

                // Empties the row container before this update's rows are appended.
                views.removeAllViews(R.id.widget_todo_rows)
                // Tasks beyond maxRows are not shown.
                allVisibleTasks.take(maxRows).forEachIndexed { index, task ->
                    val item = RemoteViews(context.packageName, R.layout.widget_todo_item)
                    // Two-digit 24-hour time, so 9:05 shows as 09:05.
                    item.setTextViewText(
                        R.id.widget_todo_item_time,
                        "%02d:%02d".format(Locale.CHINA, task.startTime.hour, task.startTime.minute)
                    )
                    item.setTextViewText(R.id.widget_todo_item_title, task.title)
                    // Each row gets request code id*10+3+index, so each row keeps its own
                    // PendingIntent.
                    item.setOnClickPendingIntent(
                        R.id.widget_todo_item_root,
                        createPendingIntent(context, Group.TODAY, appWidgetId * 10 + 3 + index)
                    )
                    views.addView(R.id.widget_todo_rows, item)
                }
                manager.updateAppWidget(appWidgetId, views)
            }
        }

        if (instantIds.isNotEmpty()) {
            val instant = snapshot.instant
            for (appWidgetId in instantIds) {
                val options = runCatching { manager.getAppWidgetOptions(appWidgetId) }.getOrNull()
                val minWidth = options?.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) ?: 60
                val minHeight = options?.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT) ?: 60
                // Size classes: 80 by 80 is mini, 140 by 120 is tall, 250 by 80 is compact, and
                // 250 by 180 is none of these.
                val mini = minWidth < 110
                val tall = !mini && minWidth < 170 && minHeight >= 100
                val compact = !mini && !tall && minHeight < 110

                val layout = if (tall) R.layout.widget_instant_tall else R.layout.widget_instant
                val views = RemoteViews(context.packageName, layout)
                // A mini widget shows only the solo button; the others show the main block.
                views.setViewVisibility(R.id.widget_instant_main, if (mini) View.GONE else View.VISIBLE)
                views.setViewVisibility(R.id.widget_instant_solo, if (mini) View.VISIBLE else View.GONE)

                // Mini at 80 by 80 gives 33.6, clamped to 40. Tall at 140 wide gives 56. Compact
                // at 250 by 80 gives 26.4, clamped to 30. Regular at 250 by 180 gives 59.4,
                // clamped to 48.
                val plusDp = when {
                    mini -> (min(minWidth, minHeight) * 0.42f).coerceIn(40f, 72f)
                    tall -> (minWidth * 0.40f).coerceIn(44f, 84f)
                    else -> (minHeight * 0.33f).coerceIn(30f, 48f)
                }
                // The button being sized is the solo view for mini and the plus view otherwise.
                val plusId = if (mini) R.id.widget_instant_solo else R.id.widget_instant_plus
                views.setViewLayoutWidth(plusId, plusDp, TypedValue.COMPLEX_UNIT_DIP)
                views.setViewLayoutHeight(plusId, plusDp, TypedValue.COMPLEX_UNIT_DIP)
                // Glyph size is 55% of the button, so a 48 dp button gets 26.4 sp.
                views.setTextViewTextSize(
                    plusId,
                    TypedValue.COMPLEX_UNIT_SP,
                    (plusDp * 0.55f).coerceIn(20f, 42f)
                )

                // At 250 by 180 the title gives 25.2, clamped to 20. The subtitle then gives 15.6,
                // clamped to 14, and the action 17, clamped to 15.
                val titleDp = (min(minWidth, minHeight) * 0.14f).coerceIn(13f, 20f)
                views.setTextViewTextSize(R.id.widget_instant_title, TypedValue.COMPLEX_UNIT_SP, titleDp)
                views.setTextViewTextSize(R.id.widget_instant_subtitle, TypedValue.COMPLEX_UNIT_SP, (titleDp * 0.78f).coerceIn(9f, 14f))
                views.setTextViewTextSize(R.id.widget_instant_action, TypedValue.COMPLEX_UNIT_SP, (titleDp * 0.85f).coerceIn(11f, 15f))

                if (!mini) {
                    // The instant item's title wins. Without it, compact layouts use the shorter
                    // placeholder.
                    views.setTextViewText(R.id.widget_instant_title, instant?.title ?: if (compact) "\u5373\u65F6" else "\u5373\u65F6\u5F85\u529E")
                    views.setViewVisibility(R.id.widget_instant_subtitle, if (compact) View.GONE else View.VISIBLE)
                    if (instant == null) {
                        views.setTextViewText(R.id.widget_instant_subtitle, "\u7ACB\u5373\u4E0A\u5C9B")
                    } else {
                        views.setTextViewText(R.id.widget_instant_subtitle, "\u5373\u65F6\u5F85\u529E \u00B7 \u8FDB\u884C\u4E2D")
                    }
                }

                // The action shows only for an active instant item on a non-mini widget; tall
                // layouts also need at least 150 dp of height.
                val allowAction = !mini && instant != null && (!tall || minHeight >= 150)
                views.setViewVisibility(R.id.widget_instant_action, if (allowAction) View.VISIBLE else View.GONE)

                // With an instant item, a tap opens the TODAY page. Without one, it opens the
                // capture activity under a request code distinct from offset 1.
                val idleIntent = if (instant != null) {
                    createPendingIntent(context, Group.TODAY, appWidgetId * 10 + 1)
                } else {
                    // NEW_TASK is needed because the launch comes from a widget rather than an
                    // activity; CLEAR_TOP brings an existing capture activity to the front.
                    Intent(context, InstantTodoCaptureActivity::class.java)
                        .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP }
                        .let {
                            PendingIntent.getActivity(
                                context,
                                appWidgetId * 10 + 2,
                                it,
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                            )
                        }
                }
                // The same intent is attached to main, root and solo, so a tap works in every size
                // class.
                views.setOnClickPendingIntent(R.id.widget_instant_main, idleIntent)
                views.setOnClickPendingIntent(R.id.widget_instant_root, idleIntent)
                views.setOnClickPendingIntent(R.id.widget_instant_solo, idleIntent)
                if (instant != null) {
                    val completeBroadcast = Intent(context, NotificationActionReceiver::class.java)
                        .setAction("com.milevo.app.action.COMPLETE_INSTANT")
                    // The fixed request code and equal intent are shared by all instant widgets,
                    // so they reuse one PendingIntent that is updated in place.
                    val completePi = PendingIntent.getBroadcast(
                        context,
                        2010,
                        completeBroadcast,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    views.setOnClickPendingIntent(R.id.widget_instant_action, completePi)
                }

                manager.updateAppWidget(appWidgetId, views)
            }
        }
    }

    /**
     * Builds an immutable activity PendingIntent that opens MainActivity on the given target page.
     */
    private fun createPendingIntent(
        context: Context,
        target: Group,
        requestCode: Int
    ): PendingIntent {
        // CLEAR_TOP with SINGLE_TOP delivers the intent to a running MainActivity instead of
        // stacking a new instance.
        val intent = Intent(context, MainActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra("com.milevo.app.extra.WIDGET_PAGE", target.name)
            .setData(Uri.parse("milevo://widget/${target.name.lowercase(Locale.US)}"))
        // FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent, and
        // FLAG_IMMUTABLE stops the widget host from changing the intent.
        return PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
