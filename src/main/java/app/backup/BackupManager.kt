/*
 * Turns the partner record, tasks, plans, groups, settings, reminder rules and recent battery
 * records into one pretty-printed JSON document. It writes that document as a file into a
 * user-chosen storage-access tree, and it parses backup JSON back into tasks, plans, settings and
 * battery rows. An export starts at exportJson(mode), which reads the saved folder URI and hands a
 * BackupRequest to runWithDispatcher. That method, on the IO dispatcher and under one mutex,
 * serializes the data, finds or creates the target document, overwrites it and then deletes other
 * files whose names match the manual-backup pattern. The parse helpers fall back to defaults or
 * current settings for missing or malformed keys, while battery restore empties every table before
 * inserting the backup's arrays.
 */
package app.backup

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import app.battery.session.BatterySessionRepository
import app.battery.session.TaskBackupItem
import app.battery.session.UsageTracker
import app.partner.FaceEffect
import app.reminder.BootstrapCoroutine
import app.reminder2.AppSettings
import app.reminder2.Category
import app.reminder2.CategoryLayouts
import app.reminder2.FilterSection
import app.reminder2.Kind
import app.reminder2.OverduePolicy
import app.reminder2.Plan2
import app.reminder2.PlanColor
import app.reminder2.PlanType
import app.reminder2.Priority
import app.reminder2.RepeatType
import app.reminder2.Task
import app.reminder2.TaskStatus
import app.reminder2.TaskStep
import app.task.db.AppPowerRecord
import app.task.db.BatteryHealthRecordEntity
import app.task.db.BatterySampleEntity
import app.task.db.BatterySessionEntity
import app.task.db.ChargeSessionEntity
import app.task.db.DischargeSessionEntity
import app.task.db.BatteryDao
import app.task.repository.TaskRepository
import app.task.repository.PlanRepository
import store.PointsRepository
import store.SettingsRepository
import app.compose.CalendarItemFactory
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * 用户数据备份管理器：JSON 备份的导出、解析与备份目录（SAF 树 URI）中的文件管理。
 */
class BackupManager(
    context: Context,
    internal val database: TaskRepository,
    internal val taskRepository: PlanRepository,
    internal val sessionRepository: PointsRepository,
    internal val ruleRepository: SettingsRepository,
    private val batteryDao: BatteryDao,
    private val batteryStats: BatterySessionRepository,
    private val batteryCollector: UsageTracker,
    private val configStore: BootstrapCoroutine
) {

    /**
     * Only the application context's resolver is kept, not the passed context itself; it is shared
     * by the query, create, write, read and delete paths below.
     */
    internal val resolver = context.applicationContext.contentResolver
    /** 备份互斥：串行执行备份目录的读写。 */
    private val lock = Mutex()
    /**
     * Read once at construction; if the package lookup throws or versionName is null, the export
     * writes an empty string as appVersion.
     */
    private val appVersion = runCatching {
        context.applicationContext.packageManager
            .getPackageInfo(context.applicationContext.packageName, 0).versionName
    }.getOrNull().orEmpty()

    /** The backup lock, as the restore names it. */
    internal val backupMutex: Mutex get() = lock

    /** Replaces the battery records with the backup's (restore). */
    internal suspend fun importJson(battery: JSONObject) = restoreBattery(battery)

    /** After a restore: everything is resynced from the restored data. */
    internal suspend fun onRestored() {
        configStore.run()
    }

    /**
     * Writes a [mode] backup into the chosen backup folder. Fails when no folder has been chosen.
     */
    suspend fun exportJson(mode: BackupMode): Result<Uri> {
        // first() takes a single snapshot of the settings flow, so a folder chosen after this call
        // is not seen by this export.
        val folder = ruleRepository.settings.first().backupDirUri.orEmpty()
        // A missing or blank folder URI fails here without touching storage; the message asks the
        // user to pick a save location in the backup settings.
        if (folder.isBlank()) return Result.failure(IllegalStateException("请先在设置 > 备份中选择保存位置"))
        // The time is captured once and passed to BackupRequest.of with the mode and parsed tree
        // URI; the write itself goes through the BackupRequest overload of runWithDispatcher, not
        // the BackupMode one, so the two public entry points do not call each other in a loop.
        return runWithDispatcher(BackupRequest.of(mode, Uri.parse(folder), LocalDateTime.now()))
    }

    /** The automatic backup's name for [exportJson]. */
    suspend fun runWithDispatcher(mode: BackupMode): Result<Uri> = exportJson(mode)

    /** 把当前用户数据序列化为 JSON 字符串 */
    private suspend fun exportJson(): String {
        // All sources are read before any JSON is built; this method runs only inside
        // runWithDispatcher's lock, so two exports from this manager never interleave.
        val partner = sessionRepository.getPartner()
        val tasks = database.getTaskSummaries()
        val plans = taskRepository.getPlans()
        val groups = database.getStepsList()
        val settings = ruleRepository.settings.first()

        // Top-level keys are schemaVersion, exportedAt in epoch milliseconds, appVersion, then one
        // key per data set; parseTask, parsePlan and parseSettings read the matching objects back.
        val root = JSONObject()
        root.put("schemaVersion", SCHEMA_VERSION)
        root.put("exportedAt", System.currentTimeMillis())
        root.put("appVersion", appVersion)

        root.put(
            "partner",
            JSONObject().apply {
                put("name", partner.name)
                put("totalXp", partner.totalXp)
                put("completedTotal", partner.completedTotal)
                put("completedToday", partner.completedToday)
                put("lastCompletionEpochDay", partner.lastCompletionEpochDay)
                put("companionSinceEpochDay", partner.companionSinceEpochDay)
            }
        )

        root.put(
            "tasks",
            JSONArray().apply {
                // Each item pairs a task with awardedXp, which sits on the item rather than the
                // task, so it is written beside the task fields and parseTask returns it
                // separately in a TaskBackupItem.
                tasks.forEach { item ->
                    val task = item.task
                    put(
                        JSONObject().apply {
                            put("id", task.taskId)
                            put("title", task.title)
                            put("shortTitle", task.shortTitle)
                            put("date", task.date.toString())
                            // The start time is flattened to minutes after midnight, e.g. 09:30
                            // becomes 9 * 60 + 30 = 570; parseTask splits it back with / 60 and %
                            // 60.
                            put("startMinute", task.startTime.hour * 60 + task.startTime.minute)
                            put("durationMinutes", task.durationMinutes)
                            put("prepareMinutes", task.prepareMinutes)
                            put("category", task.category.name)
                            put("customCategory", task.customCategory)
                            put("priority", task.priority.name)
                            put("status", task.status.name)
                            put("note", task.note)
                            put("repeat", task.repeat.name)
                            put(
                                "repeatDays",
                                JSONArray().apply {
                                    // Days are stored as their ISO numbers (Monday = 1 through
                                    // Sunday = 7) in ascending order, so the same set always
                                    // serializes the same way; parseTask rebuilds them with
                                    // DayOfWeek.of.
                                    task.repeatDays.sortedBy { it.value }.forEach { put(it.value) }
                                }
                            )
                            put("repeatCount", task.repeatCount)
                            put("skipHolidays", task.skipHolidays)
                            put("seriesId", task.seriesId)
                            put("awardedXp", item.awardedXp)
                            put("fromTemplate", task.fromTemplate)
                            put("groupId", task.groupId)
                            put("planId", task.planId)
                            put("kind", task.kind.name)
                            put(
                                "steps",
                                JSONArray().apply {
                                    // Steps are written sorted by their order field and keep that
                                    // order explicitly, so parseTask does not depend on array
                                    // position when order is present.
                                    task.steps.sortedBy { it.order }.forEach { step ->
                                        put(
                                            JSONObject().apply {
                                                put("order", step.order)
                                                put("title", step.title)
                                                put("durationMinutes", step.durationMinutes)
                                            }
                                        )
                                    }
                                }
                            )
                        }
                    )
                }
            }
        )

        root.put(
            "plans",
            JSONArray().apply {
                plans.forEach { plan ->
                    put(
                        JSONObject().apply {
                            put("id", plan.planId)
                            put("title", plan.title)
                            put("note", plan.note)
                            put("color", plan.color.name)
                            put("type", plan.type.name)
                            // A null date is written as an empty string rather than JSON null;
                            // parsePlan treats blank date strings as absent.
                            put("startDate", plan.startDate?.toString().orEmpty())
                            put("targetDate", plan.targetDate?.toString().orEmpty())
                            put("createdAtEpochDay", plan.createdAtEpochDay)
                            put("archived", plan.archived)
                        }
                    )
                }
            }
        )

        root.put(
            "groups",
            JSONArray().apply {
                groups.forEach { group ->
                    put(
                        JSONObject().apply {
                            put("id", group.groupId)
                            put("name", group.name)
                            put("sortOrder", group.sortOrder)
                        }
                    )
                }
            }
        )

        // Reminder rules get their own top-level key encoded by CalendarItemFactory; parseSettings
        // does not read them and keeps the current rules.
        root.put("rules", CalendarItemFactory.encodeRules(settings.reminderRules))

        root.put(
            "settings",
            JSONObject().apply {
                // Only these preference keys are exported; onboarding flags, backupDirUri, overlay
                // offsets and similar fields are left out, and parseSettings copies them from the
                // current settings instead.
                put("keepAliveEnabled", settings.keepAliveEnabled)
                put("overlayHidden", settings.overlayHidden)
                put("overlayMoveMinutes", settings.overlayMoveMinutes)
                put("overlayAlphaPercent", settings.overlayAlphaPercent)
                put("reminderCooldownMinutes", settings.reminderCooldownMinutes)
                put("quietHoursEnabled", settings.quietHoursEnabled)
                put("quietStartMinute", settings.quietStartMinute)
                put("quietEndMinute", settings.quietEndMinute)
                put("mediaSilenceEnabled", settings.mediaSilenceEnabled)
                put("dailyFullXpCount", settings.dailyFullXpCount)
                put("dualReminderEnabled", settings.dualReminderEnabled)
                put("ratedCapacityMah", settings.ratedCapacityMah)
                put("batteryHighFrequencyAlways", settings.batteryHighFrequencyAlways)
                put("geekSamplingInOtherVersions", settings.geekSamplingInOtherVersions)
                // Appearance is stored as an array of enum names and custom categories as an array
                // of plain strings.
                put("partnerAppearance", JSONArray().apply { settings.partnerAppearance.forEach { put(it.name) } })
                put("todoLayout", settings.todoLayout.name)
                put("todoCustomRangeDays", settings.todoCustomRangeDays)
                put("overduePolicy", settings.overduePolicy.name)
                put("hideFinishedAfterDay", settings.hideFinishedAfterDay)
                put("metricOverlayEnabled", settings.metricOverlayEnabled)
                put("metricOverlayAlphaPercent", settings.metricOverlayAlphaPercent)
                put("metricOverlayScalePercent", settings.metricOverlayScalePercent)
                put("metricOverlayShowTemp", settings.metricOverlayShowTemp)
                put("metricOverlayShowBattery", settings.metricOverlayShowBattery)
                put("metricOverlayShowFps", settings.metricOverlayShowFps)
                put("metricOverlayShowMemory", settings.metricOverlayShowMemory)
                put("customCategories", JSONArray().apply { settings.customCategories.forEach { put(it) } })
                // The layout is stored in CategoryLayouts' encoded form and decoded in
                // parseSettings by CategoryLayouts.parseLayout against the restored custom
                // categories.
                put("categoryLayout", CategoryLayouts.encodeOrder(settings.categoryLayout))
            }
        )
        // 电量 / 温度监测记录一并导出
        root.put("battery", buildExportObject())
        // Pretty-printed with two spaces of indentation per level.
        return root.toString(2)
    }

    /**
     * Builds a Plan2 from one exported plan object; only an empty trimmed title rejects the
     * object, and every other missing or invalid field falls back to a default.
     */
    internal fun parsePlan(obj: JSONObject): Plan2? {
        val title = obj.optString("title").trim()
        if (title.isEmpty()) return null
        // A blank or unparsable date string yields null, the same as a missing key.
        val target = obj.optString("targetDate").takeIf { it.isNotBlank() }?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
        val startRaw = obj.optString("startDate").takeIf { it.isNotBlank() }?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
        // An unknown or missing type is inferred: a plan with a target date becomes PERIOD,
        // otherwise REPEAT.
        val type = runCatching { PlanType.valueOf(obj.optString("type")) }
            .getOrElse { if (target != null) PlanType.PERIOD else PlanType.REPEAT }
        // A missing createdAtEpochDay defaults to today's epoch day.
        val createdAt = obj.optLong("createdAtEpochDay", LocalDate.now().toEpochDay())
        // A PERIOD plan without a start date starts on its creation day, e.g. createdAtEpochDay
        // 19000 gives LocalDate.ofEpochDay(19000); a REPEAT plan keeps a null start. An unknown
        // colour becomes CORAL.
        return Plan2(
            id = obj.optLong("id"),
            title = title,
            note = obj.optString("note"),
            color = runCatching { PlanColor.valueOf(obj.optString("color")) }.getOrElse { PlanColor.CORAL },
            type = type,
            startDate = startRaw ?: if (type == PlanType.PERIOD) LocalDate.ofEpochDay(createdAt) else null,
            targetDate = target,
            createdAtEpochDay = createdAt,
            archived = obj.optBoolean("archived", false),
        )
    }

    /**
     * Merges a backup settings object over current: a key present in the backup wins, an absent
     * key keeps the current value, and an enum name that fails valueOf also keeps the current
     * value. Unlike partnerAppearance, a customCategories array that is present but empty or all
     * blank replaces the current set with an empty one.
     */
    internal fun parseSettings(obj: JSONObject, current: AppSettings): AppSettings {
        // 备份携带自定义分类时用备份的，否则保留当前值
        val cats = obj.optJSONArray("customCategories")?.let { arr ->
            (0 until arr.length()).mapNotNull { arr.optString(it).takeIf { s -> s.isNotBlank() } }.toSet()
        } ?: current.customCategories
        // 伙伴外观列表（无该 key 或解析为空时保持当前值）
        val partnerAppearance = obj.optJSONArray("partnerAppearance")?.let { arr ->
            (0 until arr.length()).mapNotNull { runCatching { FaceEffect.valueOf(arr.optString(it)) }.getOrNull() }.toSet()
        }?.ifEmpty { current.partnerAppearance } ?: current.partnerAppearance
        // A key added to the export in exportJson must also be read here, or restoring it silently
        // keeps the current value.
        return AppSettings(
            keepAliveEnabled = obj.optBoolean("keepAliveEnabled", current.keepAliveEnabled),
            overlayHidden = obj.optBoolean("overlayHidden", current.overlayHidden),
            overlayMoveMinutes = obj.optInt("overlayMoveMinutes", current.overlayMoveMinutes),
            overlayAlphaPercent = obj.optInt("overlayAlphaPercent", current.overlayAlphaPercent),
            onboardingDone = current.onboardingDone,
            onboardingV2Done = current.onboardingV2Done,
            reminderCooldownMinutes = obj.optInt("reminderCooldownMinutes", current.reminderCooldownMinutes),
            quietHoursEnabled = obj.optBoolean("quietHoursEnabled", current.quietHoursEnabled),
            quietStartMinute = obj.optInt("quietStartMinute", current.quietStartMinute),
            quietEndMinute = obj.optInt("quietEndMinute", current.quietEndMinute),
            mediaSilenceEnabled = obj.optBoolean("mediaSilenceEnabled", current.mediaSilenceEnabled),
            dailyFullXpCount = obj.optInt("dailyFullXpCount", current.dailyFullXpCount),
            dualReminderEnabled = obj.optBoolean("dualReminderEnabled", current.dualReminderEnabled),
            ratedCapacityMah = obj.optInt("ratedCapacityMah", current.ratedCapacityMah),
            batteryHighFrequencyAlways = obj.optBoolean("batteryHighFrequencyAlways", current.batteryHighFrequencyAlways),
            geekSamplingInOtherVersions = obj.optBoolean("geekSamplingInOtherVersions", current.geekSamplingInOtherVersions),
            partnerAppearance = partnerAppearance,
            todoLayout = runCatching { FilterSection.valueOf(obj.optString("todoLayout", current.todoLayout.name)) }.getOrDefault(current.todoLayout),
            todoCustomRangeDays = obj.optInt("todoCustomRangeDays", current.todoCustomRangeDays),
            overduePolicy = runCatching { OverduePolicy.valueOf(obj.optString("overduePolicy", current.overduePolicy.name)) }.getOrDefault(current.overduePolicy),
            hideFinishedAfterDay = obj.optBoolean("hideFinishedAfterDay", current.hideFinishedAfterDay),
            metricOverlayEnabled = obj.optBoolean("metricOverlayEnabled", current.metricOverlayEnabled),
            metricOverlayAlphaPercent = obj.optInt("metricOverlayAlphaPercent", current.metricOverlayAlphaPercent),
            metricOverlayScalePercent = obj.optInt("metricOverlayScalePercent", current.metricOverlayScalePercent),
            metricOverlayShowTemp = obj.optBoolean("metricOverlayShowTemp", current.metricOverlayShowTemp),
            metricOverlayShowBattery = obj.optBoolean("metricOverlayShowBattery", current.metricOverlayShowBattery),
            metricOverlayShowFps = obj.optBoolean("metricOverlayShowFps", current.metricOverlayShowFps),
            metricOverlayShowMemory = obj.optBoolean("metricOverlayShowMemory", current.metricOverlayShowMemory),
            customCategories = cats,
            categoryLayout = CategoryLayouts.parseLayout(
                obj.optString("categoryLayout").takeIf { it.isNotBlank() },
                CategoryLayouts.defaultOrder,
                cats
            ),
            // 以下字段不从备份读取，沿用当前值
            acknowledgedTaskId = current.acknowledgedTaskId,
            exactAlarmAsked = current.exactAlarmAsked,
            reminderRules = current.reminderRules,
            backupDirUri = current.backupDirUri,
            version = current.version,
            noticeAccepted = current.noticeAccepted,
            metricOverlayHorizontal = current.metricOverlayHorizontal,
            metricOverlayOffsetX = current.metricOverlayOffsetX,
            metricOverlayOffsetY = current.metricOverlayOffsetY,
            hiddenBackground = current.hiddenBackground
        )
    }

    /**
     * Builds one task from an exported object; a task is rejected only when its trimmed title is
     * empty or its date is missing or not ISO-parsable, and every other field is clamped or
     * defaulted.
     */
    internal fun parseTask(obj: JSONObject): TaskBackupItem? {
        val title = obj.optString("title").trim()
        if (title.isEmpty()) return null
        val date = runCatching { LocalDate.parse(obj.optString("date")) }.getOrNull() ?: return null
        // Clamped to 0..1439 so LocalTime.of never throws: 1500 becomes 1439 (23:59), -5 becomes 0
        // (00:00), and 570 gives 09:30.
        val startMinute = obj.optInt("startMinute", 0).coerceIn(0, 23 * 60 + 59)
        // Duration defaults to 30 and is raised to at least 1, and preparation cannot go negative.
        // Unknown enum names fall back to OTHER, NORMAL, IDLE, ONCE and NORMAL. Repeat-day numbers
        // outside 1..7 make DayOfWeek.of throw and are dropped.
        val task = Task(
            id = obj.optLong("id"),
            title = title,
            shortTitle = obj.optString("shortTitle"),
            date = date,
            startTime = LocalTime.of(startMinute / 60, startMinute % 60),
            durationMinutes = obj.optInt("durationMinutes", 30).coerceAtLeast(1),
            prepareMinutes = obj.optInt("prepareMinutes", 0).coerceAtLeast(0),
            category = runCatching { Category.valueOf(obj.optString("category")) }.getOrElse { Category.OTHER },
            customCategory = obj.optString("customCategory"),
            priority = runCatching { Priority.valueOf(obj.optString("priority")) }.getOrElse { Priority.NORMAL },
            status = runCatching { TaskStatus.valueOf(obj.optString("status")) }.getOrElse { TaskStatus.IDLE },
            note = obj.optString("note"),
            repeat = runCatching { RepeatType.valueOf(obj.optString("repeat")) }.getOrElse { RepeatType.ONCE },
            repeatDays = obj.optJSONArray("repeatDays")?.let { arr ->
                (0 until arr.length()).mapNotNull { runCatching { DayOfWeek.of(arr.optInt(it)) }.getOrNull() }.toSet()
            }.orEmpty(),
            repeatCount = obj.optInt("repeatCount", 0),
            skipHolidays = obj.optBoolean("skipHolidays", false),
            seriesId = obj.optLong("seriesId", 0),
            fromTemplate = obj.optBoolean("fromTemplate", false),
            groupId = obj.optLong("groupId", 0),
            planId = obj.optLong("planId", 0),
            kind = runCatching { Kind.valueOf(obj.optString("kind")) }.getOrElse { Kind.NORMAL },
            steps = obj.optJSONArray("steps")?.let { arr ->
                buildList {
                    // Non-object entries are skipped, and a step without an order takes its array
                    // index, so a skipped entry leaves a gap rather than shifting later steps.
                    for (i in 0 until arr.length()) {
                        val step = arr.optJSONObject(i) ?: continue
                        add(
                            TaskStep(
                                order = step.optInt("order", i),
                                title = step.optString("title"),
                                durationMinutes = step.optInt("durationMinutes", 0)
                            )
                        )
                    }
                }
            } ?: emptyList()
        )
        // awardedXp is returned beside the task rather than inside it and defaults to 0.
        return TaskBackupItem(task, obj.optInt("awardedXp", 0))
    }

    /** 用备份中的电量监测记录替换本地记录。 */
    private suspend fun restoreBattery(battery: JSONObject) {
        // The collector's tables are cleared and its state reset first. The charge sessions and
        // health records are then cleared and the session state reset, so tracking does not carry
        // on from the pre-restore state.
        batteryCollector.clearStats()
        batteryDao.clearSessions()
        batteryDao.clearRecords()
        batteryStats.clearSession()
        // Each array is optional: when its key is absent or not an array, that table stays empty
        // after the clears above.
        battery.optJSONArray("sessions")?.let { array ->
            val list = ArrayList<BatterySessionEntity>()
            for (index in 0 until array.length()) {
                val obj = array.optJSONObject(index) ?: continue
                // Arguments are positional, so their order must follow the entity constructor; the
                // defaults here (kind CHARGE, zeros, false) apply per missing key.
                list += BatterySessionEntity(
                    obj.optLong("id", 0L),
                    obj.optString("kind", "CHARGE"),
                    obj.optLong("startTs", 0L),
                    obj.optLong("endTs", 0L),
                    obj.optLong("lastTs", 0L),
                    obj.optInt("startPct", 0),
                    obj.optInt("endPct", 0),
                    obj.optInt("startMah", 0),
                    obj.optInt("endMah", 0),
                    obj.optDouble("peakPowerW", 0.0).toFloat(),
                    obj.optBoolean("fullQuiet", false)
                )
            }
            // An empty array skips the insert call entirely; the same holds for every table below.
            if (list.isNotEmpty()) batteryDao.insertSessions(list)
        }
        // Health rows keep the exported id and sessionId unchanged; missing kind and estimator
        // fall back to CHARGE and LEGACY.
        battery.optJSONArray("health")?.let { array ->
            val list = ArrayList<BatteryHealthRecordEntity>()
            for (index in 0 until array.length()) {
                val obj = array.optJSONObject(index) ?: continue
                list += BatteryHealthRecordEntity(
                    obj.optLong("id", 0L),
                    obj.optLong("ts", 0L),
                    obj.optLong("sessionId", 0L),
                    obj.optString("kind", "CHARGE"),
                    obj.optInt("weight", 0),
                    obj.optInt("startMah", 0),
                    obj.optInt("startPct", 0),
                    obj.optInt("endMah", 0),
                    obj.optInt("endPct", 0),
                    obj.optBoolean("quiet", false),
                    obj.optString("estimator", "LEGACY")
                )
            }
            if (list.isNotEmpty()) batteryDao.insertHealthRecords(list)
        }
        // Discharge and geekCharge rows follow the same pattern with average power, and geekCharge
        // also carries peak power.
        battery.optJSONArray("discharge")?.let { array ->
            val list = ArrayList<DischargeSessionEntity>()
            for (index in 0 until array.length()) {
                val obj = array.optJSONObject(index) ?: continue
                list += DischargeSessionEntity(
                    obj.optLong("id", 0L),
                    obj.optLong("startTs", 0L),
                    obj.optLong("endTs", 0L),
                    obj.optLong("lastTs", 0L),
                    obj.optInt("startPct", 0),
                    obj.optInt("endPct", 0),
                    obj.optInt("startMah", 0),
                    obj.optInt("endMah", 0),
                    obj.optDouble("avgPowerW", 0.0).toFloat()
                )
            }
            if (list.isNotEmpty()) batteryDao.insertDischargeSessions(list)
        }
        battery.optJSONArray("geekCharge")?.let { array ->
            val list = ArrayList<ChargeSessionEntity>()
            for (index in 0 until array.length()) {
                val obj = array.optJSONObject(index) ?: continue
                list += ChargeSessionEntity(
                    obj.optLong("id", 0L),
                    obj.optLong("startTs", 0L),
                    obj.optLong("endTs", 0L),
                    obj.optLong("lastTs", 0L),
                    obj.optInt("startPct", 0),
                    obj.optInt("endPct", 0),
                    obj.optInt("startMah", 0),
                    obj.optInt("endMah", 0),
                    obj.optDouble("avgPowerW", 0.0).toFloat(),
                    obj.optDouble("peakPowerW", 0.0).toFloat()
                )
            }
            if (list.isNotEmpty()) batteryDao.insertGeekChargeSessions(list)
        }
        // Samples are built with named arguments and take no id from the backup.
        battery.optJSONArray("samples")?.let { array ->
            val list = ArrayList<BatterySampleEntity>()
            for (index in 0 until array.length()) {
                val obj = array.optJSONObject(index) ?: continue
                list += BatterySampleEntity(
                    ts = obj.optLong("ts", 0L),
                    levelPct = obj.optInt("levelPct", 0),
                    tempC = obj.optDouble("tempC", 0.0).toFloat(),
                    currentMa = obj.optInt("currentMa", 0),
                    powerW = obj.optDouble("powerW", 0.0).toFloat()
                )
            }
            if (list.isNotEmpty()) batteryDao.insertSamples(list)
        }
        battery.optJSONArray("appPower")?.let { array ->
            val list = ArrayList<AppPowerRecord>()
            for (index in 0 until array.length()) {
                val obj = array.optJSONObject(index) ?: continue
                // The id is always passed as 0 and never read from the backup, which
                // buildExportObject does not write for app power; missing temperatures default to
                // -1.0 rather than 0.
                list += AppPowerRecord(
                    0L,
                    obj.optLong("epochDay", 0L),
                    obj.optString("packageName"),
                    obj.optString("label"),
                    obj.optInt("foregroundMinutes", 0),
                    obj.optDouble("avgTempC", -1.0).toFloat(),
                    obj.optDouble("maxTempC", -1.0).toFloat(),
                    obj.optDouble("powerMah", 0.0).toFloat()
                )
            }
            if (list.isNotEmpty()) batteryDao.insertAppPower(list)
        }
    }

    /**
     * 导出最近 7 天的电量监测记录（充放电会话、健康度、采样）与最近 7 天的应用耗电统计。
     */
    suspend fun buildExportObject(): JSONObject {
        // The window is 7 × 86,400,000 = 604,800,000 ms back from now, a rolling
        // seven-times-24-hour span by wall-clock millis.
        val since = System.currentTimeMillis() - 7L * 86_400_000L
        // App power is selected by local calendar day rather than millis: the start is six days
        // before today, e.g. 19994 when today is epoch day 20000, which together with today makes
        // seven days.
        val localDay = LocalDate.now().minusDays(6)
        val sessions = batteryDao.getSessionsSince(since)
        val health = batteryDao.getHealthRecordsSince(since)
        val discharge = batteryDao.getDischargeSessionsSince(since)
        val geek = batteryDao.getGeekChargeSessionsSince(since)
        val samples = batteryDao.getSamplesSince(since)
        val apps = batteryDao.getDayRange(localDay.toEpochDay())
        return JSONObject().apply {
            put("sessions", JSONArray().apply { sessions.forEach { put(JSONObject().apply {
                put("id", it.id); put("kind", it.kind); put("startTs", it.startTs)
                // When endTs is not positive, lastTs is written in its place, so every exported
                // session has a usable end time; discharge and geekCharge below use the same rule.
                put("endTs", if (it.endTs > 0) it.endTs else it.lastTs); put("lastTs", it.lastTs)
                put("startPct", it.startPct); put("endPct", it.endPct)
                put("startMah", it.startMah); put("endMah", it.endMah)
                // Floats are widened to Double to use JSONObject's numeric put overload;
                // restoreBattery narrows them back with toFloat.
                put("peakPowerW", it.peakPowerW.toDouble()); put("fullQuiet", it.fullQuiet)
            }) } })
            put("health", JSONArray().apply { health.forEach { put(JSONObject().apply {
                put("id", it.id); put("ts", it.ts); put("sessionId", it.sessionId)
                put("kind", it.kind); put("weight", it.weight)
                put("startMah", it.startMah); put("startPct", it.startPct)
                put("endMah", it.endMah); put("endPct", it.endPct)
                put("quiet", it.quiet); put("estimator", it.estimator)
            }) } })
            put("discharge", JSONArray().apply { discharge.forEach { put(JSONObject().apply {
                put("id", it.id); put("startTs", it.startTs)
                put("endTs", if (it.endTs > 0) it.endTs else it.lastTs); put("lastTs", it.lastTs)
                put("startPct", it.startPct); put("endPct", it.endPct)
                put("startMah", it.startMah); put("endMah", it.endMah)
                put("avgPowerW", it.avgPowerW.toDouble())
            }) } })
            put("geekCharge", JSONArray().apply { geek.forEach { put(JSONObject().apply {
                put("id", it.id); put("startTs", it.startTs)
                put("endTs", if (it.endTs > 0) it.endTs else it.lastTs); put("lastTs", it.lastTs)
                put("startPct", it.startPct); put("endPct", it.endPct)
                put("startMah", it.startMah); put("endMah", it.endMah)
                put("avgPowerW", it.avgPowerW.toDouble()); put("peakPowerW", it.peakPowerW.toDouble())
            }) } })
            put("samples", JSONArray().apply { samples.forEach { put(JSONObject().apply {
                put("ts", it.ts); put("levelPct", it.levelPct)
                put("tempC", it.tempC.toDouble()); put("currentMa", it.currentMa)
                put("powerW", it.powerW.toDouble())
            }) } })
            // App power rows are exported without their id; restoreBattery inserts them with id 0.
            put("appPower", JSONArray().apply { apps.forEach { put(JSONObject().apply {
                put("epochDay", it.epochDay); put("packageName", it.packageName)
                put("label", it.label); put("foregroundMinutes", it.foregroundMinutes)
                put("avgTempC", it.avgTempC.toDouble()); put("maxTempC", it.maxTempC.toDouble())
                put("powerMah", it.powerMah.toDouble())
            }) } })
        }
    }

    /** 把 JSON 字符串写入指定 Uri 并覆盖原内容。 */
    private fun writeToUri(uri: Uri, text: String) {
        // Encoded as UTF-8, the same charset readDocument decodes with.
        val bytes = text.toByteArray(Charsets.UTF_8)
        // 优先以 "wt" 截断写入；打开失败时回退到 "w"。
        val stream = runCatching { resolver.openOutputStream(uri, "wt") }.getOrNull()
            ?: resolver.openOutputStream(uri, "w")
            ?: throw IllegalStateException("无法写入备份文件")
        // use closes the stream even if the write throws; flush pushes the bytes before the close.
        stream.use { it.write(bytes); it.flush() }
    }

    /** 在 IO 线程把当前数据写入请求指定的备份目录，并清理其余手动备份。 */
    suspend fun runWithDispatcher(request: BackupRequest): Result<Uri> = withContext(Dispatchers.IO) {
        // runCatching turns any failure, such as a failed create or a thrown write, into a failed
        // Result instead of throwing to the caller.
        runCatching {
            // The lock makes find-or-create, write and cleanup one unit, so two concurrent exports
            // cannot both create a file with the same name or delete each other's target.
            lock.withLock {
                val json = exportJson()
                val treeUri = request.treeUri
                // Reusing an existing document with the same name avoids creating a duplicate;
                // otherwise a new JSON document is created directly under the tree's root
                // document.
                val target = findBackupFile(treeUri, request.fileName)
                    ?: DocumentsContract.createDocument(
                        resolver,
                        DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri)),
                        "application/json",
                        request.fileName
                    )
                    ?: throw IllegalStateException("无法写入备份文件")
                // The write comes before cleanup, so if it throws, the older backups are left in
                // place.
                writeToUri(target, json)
                // target is passed as the one file to keep, so the backup just written survives
                // even though its name matches the pattern.
                deleteOtherBackups(treeUri, target)
                target
            }
        }
    }

    /** 删除备份目录中除 [keepUri] 之外、文件名符合手动备份格式的文件；出错时静默忽略。 */
    private fun deleteOtherBackups(treeUri: Uri, keepUri: Uri?) {
        // Any throwable is swallowed here, so cleanup never turns an export whose file is already
        // written into a failure.
        try {
            val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(
                treeUri,
                DocumentsContract.getTreeDocumentId(treeUri)
            )
            val toDelete = mutableListOf<Uri>()
            resolver.query(
                childrenUri,
                arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME),
                null,
                null,
                null
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    // Column 1 is the display name and column 0 the document id, following the
                    // projection order; rows without a name are skipped.
                    val name = cursor.getString(1) ?: continue
                    // Only names matching the pattern are candidates: the fixed prefix, an
                    // eight-digit group, a dash, a six-digit group and .json; any other file in
                    // the folder is left alone.
                    if (BACKUP_NAME_PATTERN.matches(name)) {
                        val uri = DocumentsContract.buildDocumentUriUsingTree(
                            treeUri,
                            cursor.getString(0)
                        )
                        // URIs are collected first and deleted only after the cursor is closed, so
                        // deletion does not run while rows are still being iterated.
                        if (uri != keepUri) toDelete += uri
                    }
                }
            }
            // Each delete is wrapped on its own, so one failed delete does not stop the rest.
            toDelete.forEach { runCatching { DocumentsContract.deleteDocument(resolver, it) } }
        } catch (_: Throwable) {
        }
    }

    /** 在备份目录中按文件名查找文件；找不到或出错时返回 null。 */
    private fun findBackupFile(treeUri: Uri, fileName: String): Uri? {
        // Returns the first child whose display name equals fileName exactly; a null cursor, no
        // match or any thrown error gives null, which makes runWithDispatcher create a new
        // document.
        val found = try {
            val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(
                treeUri,
                DocumentsContract.getTreeDocumentId(treeUri)
            )
            resolver.query(
                childrenUri,
                arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME),
                null,
                null,
                null
            )?.use { cursor ->
                var match: Uri? = null
                while (cursor.moveToNext()) {
                    // The comparison is exact and case-sensitive.
                    if (cursor.getString(1) == fileName) {
                        match = DocumentsContract.buildDocumentUriUsingTree(
                            treeUri,
                            cursor.getString(0)
                        )
                        break
                    }
                }
                match
            }
        } catch (_: Throwable) {
            null
        }
        return found
    }

    companion object {
        /**
         * Regex.matches requires the whole name to match, so a longer name that merely contains
         * this pattern is not deleted.
         */
        private val BACKUP_NAME_PATTERN = Regex("胶囊伙伴-手动备份-\\d{8}-\\d{6}\\.json")
        /**
         * Written as schemaVersion at the top of the JSON that exportJson builds.
         */
        private const val SCHEMA_VERSION = 9
    }

    /** 是否已配置备份目录 */
    suspend fun isAccountLinked(): Boolean {
        // Uses the same non-blank test as exportJson(mode), so true means that method's folder
        // check passes at the time of this call.
        return ruleRepository.settings.first().backupDirUri.orEmpty().isNotBlank()
    }

    /** 在 IO 线程读取文档（SAF 给出的 Uri）的文本内容 */
    suspend fun readDocument(uri: Uri): Result<String> = withContext(Dispatchers.IO) {
        runCatching {
            // A null stream gives an empty string rather than a failure, while exceptions from
            // opening or reading become a failed Result; use closes the reader.
            resolver.openInputStream(uri)?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }.orEmpty()
        }
    }
}
