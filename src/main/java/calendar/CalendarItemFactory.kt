/*
 * Turns reminder rules into a JSON array string and back. encodeRules writes every field and
 * parseRules reads the same keys, so a key renamed on one side only reads back as its default.
 * Parsing never throws: a bad string yields null, and a bad entry is dropped.
 */
package calendar

import app.reminder2.ReminderAction
import app.reminder2.ReminderRule
import app.reminder2.RuleType
import org.json.JSONArray
import org.json.JSONObject

/**
 * 主动提醒规则与 JSON 文本的互转：设置里的规则串和备份里的 "rules" 都是这一格式（一个对象数组，
 * 键即 [ReminderRule] 的字段名，枚举按 name 存）。
 */
object CalendarItemFactory {

    /**
     * Rules keep their list order in the array, and parseRules returns them in that order minus
     * any dropped entries.
     */
    @JvmStatic
    fun encodeRules(rules: List<ReminderRule>): String {
        val array = JSONArray()
        rules.forEach { rule ->
            array.put(JSONObject().apply {
                put("id", rule.id)
                put("name", rule.name)
                put("type", rule.type.name)
                put("enabled", rule.enabled)
                put("action", rule.action.name)
                put("message", rule.message)
                put("messageTask", rule.messageTask)
                put("messageMinutes", rule.messageMinutes)
                put("messageTime", rule.messageTime)
                put("messageSlotsMask", rule.messageSlotsMask)
                put("linkedTaskId", rule.linkedTaskId)
                put("wifiSsid", rule.wifiSsid)
                put("bluetoothName", rule.bluetoothName)
                put("bluetoothAddress", rule.bluetoothAddress)
                // Package and label lists are stored as nested arrays; on reading, strings() drops
                // empty entries, so an empty package name does not come back.
                put("appPackages", JSONArray(rule.appPackages))
                put("appLabels", JSONArray(rule.appLabels))
                put("triggerMinuteOfDay", rule.triggerMinuteOfDay)
                put("calendarLeadMinutes", rule.calendarLeadMinutes)
                put("timeWindowEnabled", rule.timeWindowEnabled)
                put("startMinuteOfDay", rule.startMinuteOfDay)
                put("endMinuteOfDay", rule.endMinuteOfDay)
                put("daysMask", rule.daysMask)
                put("dailyLimit", rule.dailyLimit)
                put("highPriority", rule.highPriority)
            })
        }
        // An empty list encodes as "[]", which parseRules reads back as an empty list rather than
        // null, because only a blank string gives null.
        return array.toString()
    }

    /**
     * 读回规则串。空串或不是 JSON 数组时为 null；单条规则的触发类型或动作不认识时只丢掉那一条，
     * 缺的键取默认值（启用、全天、每天、自定义提醒）。
     */
    @JvmStatic
    fun parseRules(raw: String?): List<ReminderRule>? {
        // Covers null, the empty string and whitespace-only text.
        if (raw.isNullOrBlank()) return null
        // A JSON object or malformed text makes the JSONArray constructor throw; that is caught
        // and the whole string reads as null.
        val array = runCatching { JSONArray(raw) }.getOrNull() ?: return null
        return (0 until array.length()).mapNotNull { index ->
            val obj = array.optJSONObject(index) ?: return@mapNotNull null
            // A missing type reads as the empty string, valueOf throws on it and the rule is
            // dropped, so type is required.
            val type = runCatching { RuleType.valueOf(obj.optString("type")) }.getOrNull()
                ?: return@mapNotNull null
            // A missing action falls back to CUSTOM, but an action name that is present and
            // unknown drops the rule.
            val action = runCatching { ReminderAction.valueOf(obj.optString("action", ReminderAction.CUSTOM.name)) }
                .getOrNull() ?: return@mapNotNull null
            // Both window minutes are clamped to 0..1439, so a stored 1500 reads as 1439 and -10
            // reads as 0. A missing id or linkedTaskId reads as 0.
            ReminderRule(
                id = obj.optLong("id"),
                name = obj.optString("name"),
                type = type,
                enabled = obj.optBoolean("enabled", true),
                action = action,
                message = obj.optString("message"),
                messageTask = obj.optString("messageTask"),
                messageMinutes = obj.optString("messageMinutes"),
                messageTime = obj.optString("messageTime"),
                messageSlotsMask = obj.optInt("messageSlotsMask"),
                linkedTaskId = obj.optLong("linkedTaskId"),
                wifiSsid = obj.optString("wifiSsid"),
                bluetoothName = obj.optString("bluetoothName"),
                bluetoothAddress = obj.optString("bluetoothAddress"),
                appPackages = obj.optJSONArray("appPackages").strings(),
                appLabels = obj.optJSONArray("appLabels").strings(),
                triggerMinuteOfDay = obj.optInt("triggerMinuteOfDay"),
                calendarLeadMinutes = obj.optInt("calendarLeadMinutes", 15),
                timeWindowEnabled = obj.optBoolean("timeWindowEnabled", false),
                startMinuteOfDay = obj.optInt("startMinuteOfDay").coerceIn(0, 1439),
                endMinuteOfDay = obj.optInt("endMinuteOfDay", 1439).coerceIn(0, 1439),
                daysMask = obj.optInt("daysMask", 127),
                dailyLimit = obj.optInt("dailyLimit"),
                highPriority = obj.optBoolean("highPriority", false),
            )
        }
    }

    /** 恢复备份时读规则串的叫法。 */
    @JvmStatic
    fun rules_slot(raw: String?): List<ReminderRule>? = parseRules(raw)

    /**
     * A missing array (null) gives an empty list, and entries that read as empty strings are left
     * out.
     */
    private fun JSONArray?.strings(): List<String> =
        if (this == null) emptyList() else (0 until length()).mapNotNull { optString(it).takeIf { s -> s.isNotEmpty() } }
}
