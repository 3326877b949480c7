/*
 * Describes one reminder rule (trigger type, action, message parts, filters and limits) and turns
 * those fields into display text. buildMessage merges the legacy message with the task, minutes
 * and time parts. actionLabel, describeConditions, displayName and timeLabel each build a label
 * from stored fields, falling back to fixed text when fields are blank. Many getters re-expose
 * fields under other names, and isActiveOn reads daysMask with bit 0 as Monday.
 */
package app.reminder2

import app.text.normalizedText
import app.util.formatTimeOfDay

data class ReminderRule(
    val id: Long,
    val name: String,
    val type: RuleType,
    val enabled: Boolean,
    @JvmField
    val action: ReminderAction,
    val message: String,
    val messageTask: String,
    val messageMinutes: String,
    val messageTime: String,
    val messageSlotsMask: Int,
    val linkedTaskId: Long,
    val wifiSsid: String,
    val bluetoothName: String,
    val bluetoothAddress: String,
    val appPackages: List<String>,
    val appLabels: List<String>,
    val triggerMinuteOfDay: Int,
    val calendarLeadMinutes: Int,
    val timeWindowEnabled: Boolean,
    val startMinuteOfDay: Int,
    val endMinuteOfDay: Int,
    val daysMask: Int,
    val dailyLimit: Int,
    val highPriority: Boolean
) {
    /**
     * With task, minutes and time all blank, returns only the normalized legacy message. Otherwise
     * it appends the task in 「」 and a comma-joined details clause, separating parts with spaces.
     * Example: message empty, task 开会, minutes 5, time empty gives 「开会」 还有 5 分钟.
     */
    fun buildMessage(): String {
        val legacyMessage = message.trim().normalizedText()
        val task = messageTask.trim()
        val minutes = messageMinutes.trim()
        val time = messageTime.trim()
        if (task.isBlank() && minutes.isBlank() && time.isBlank()) return legacyMessage

        val builder = StringBuilder()
        if (legacyMessage.isNotEmpty()) builder.append(legacyMessage)
        if (task.isNotEmpty()) {
            if (builder.isNotEmpty()) builder.append(' ')
            builder.append('「').append(task).append('」')
        }
        // If both minutes and time are present, they join with a full-width comma, as in 还有 5
        // 分钟，10:00 开始.
        val details = buildList {
            if (minutes.isNotEmpty()) add("还有 $minutes 分钟")
            if (time.isNotEmpty()) add("$time 开始")
        }.joinToString("，")
        if (details.isNotEmpty()) {
            if (builder.isNotEmpty()) builder.append(' ')
            builder.append(details)
        }
        return builder.toString()
    }

    /**
     * CUSTOM falls back to fixed text when the built message is blank; the other actions ignore
     * the message fields.
     */
    fun actionLabel(): String = when (action) {
        ReminderAction.CUSTOM -> buildMessage().ifBlank { "自定义提醒" }
        ReminderAction.ATTACH_TASK -> "关联指定待办"
        ReminderAction.ATTACH_LATEST -> "自动关联最近待办"
    }

    /**
     * Adds one phrase for the trigger type (other types add none), then the time window and days,
     * joined with " · ". If nothing is collected, the result is 无附加条件.
     */
    fun describeConditions(): String {
        val parts = mutableListOf<String>()
        when (type) {
            RuleType.WIFI -> parts += if (wifiSsid.isBlank()) "任意 WiFi" else "WiFi：$wifiSsid"
            RuleType.BLUETOOTH -> parts += when {
                bluetoothName.isNotBlank() -> "设备：$bluetoothName"
                bluetoothAddress.isNotBlank() -> "设备：$bluetoothAddress"
                else -> "任意蓝牙设备"
            }
            RuleType.CALENDAR_SOON -> parts += "提前 $calendarLeadMinutes 分钟"
            RuleType.APP_LAUNCH -> {
                parts += if (appPackages.isEmpty()) {
                    "任意应用"
                } else {
                    // Labels win only when that list is non-empty. Two names are shown and the
                    // total is added beyond that, so four apps give A、B 等 4 个.
                    val names = appLabels.ifEmpty { appPackages }
                    "应用：${names.take(2).joinToString("、")}${if (names.size > 2) " 等 ${names.size} 个" else ""}"
                }
            }
            else -> Unit
        }
        if (timeWindowEnabled) {
            parts += if (!timeWindowEnabled) "全天" else "${formatTimeOfDay(startMinuteOfDay)}–${formatTimeOfDay(endMinuteOfDay)}"
        }
        // 127 sets all seven bits (every day), so only narrower masks add a phrase. 31 covers bits
        // 0–4, Monday to Friday, and 96 covers bits 5–6, the weekend.
        if (daysMask != 127) {
            parts += when (daysMask) {
                127 -> "每天"
                31 -> "工作日"
                96 -> "周末"
                // bit i of daysMask stands for weekdayNames[i]
                else -> weekdayNames.filterIndexed { index, _ -> daysMask and (1 shl index) != 0 }.joinToString("、")
            }
        }
        return parts.joinToString(" · ").ifBlank { "无附加条件" }
    }

    /**
     * Prefers the trimmed explicit name, then a name built from the SSID, the Bluetooth name or
     * address, or the app labels, and finally the type's own label.
     */
    fun displayName(): String {
        val explicit = name.trim()
        if (explicit.isNotBlank()) return explicit
        if (type == RuleType.WIFI && wifiSsid.isNotBlank()) return "连上 $wifiSsid"
        if (type == RuleType.BLUETOOTH && (bluetoothName.isNotBlank() || bluetoothAddress.isNotBlank())) {
            return "连上 ${bluetoothName.ifBlank { bluetoothAddress }}"
        }
        if (type == RuleType.APP_LAUNCH && appLabels.isNotEmpty()) {
            return if (appLabels.size == 1) "打开 ${appLabels.single()}" else "打开 ${appLabels.size} 个应用"
        }
        return type.label
    }

    // 其它文件按别的名字读同一批字段。
    val ruleId: Long get() = id
    val trigger: RuleType get() = type
    val origin: ReminderAction get() = action
    val source: ReminderAction get() = action
    val leadMinutes: Int get() = calendarLeadMinutes
    val startMinute: Int get() = startMinuteOfDay
    val endMinute: Int get() = endMinuteOfDay
    val timeLimited: Boolean get() = timeWindowEnabled
    val wifiName: String get() = wifiSsid
    val packageNames: List<String> get() = appPackages
    val mode: ReminderAction get() = action
    val selectedTaskId: Long get() = linkedTaskId

    /** 高优先级规则可以穿透全局冷却（仍受每日上限与免打扰约束）。 */
    val bypassCooldown: Boolean get() = highPriority

    /** 文案里的结构化部分：关联待办、剩余分钟、开始时间。 */
    val conditionText: String get() = messageTask
    val conditionDetail: String get() = messageMinutes
    val conditionExtra: String get() = messageTime

    fun label(): String = displayName()

    /** 生效时间：哪几天，加上时段或「全天」，例如「工作日 · 09:00–18:00」。 */
    fun timeLabel(): String {
        val days = when (daysMask) {
            127 -> "每天"
            31 -> "工作日"
            96 -> "周末"
            else -> "周" + weekdayNames.filterIndexed { index, _ -> daysMask and (1 shl index) != 0 }.joinToString("、")
        }
        val window = if (timeWindowEnabled) "${formatTimeOfDay(startMinuteOfDay)}–${formatTimeOfDay(endMinuteOfDay)}" else "全天"
        return "$days · $window"
    }

    /** daysMask 的第 i 位对应星期 i+1（周一为第 0 位）。 */
    fun isActiveOn(day: java.time.DayOfWeek): Boolean = daysMask and (1 shl (day.value - 1)) != 0

    companion object {
        /**
         * Index i matches bit i of daysMask, with Monday first.
         */
        val weekdayNames = listOf("一", "二", "三", "四", "五", "六", "日")

        /** 一天中的分钟数写成 HH:mm。 */
        fun formatMinutes(minute: Int): String = formatTimeOfDay(minute)
    }
}
