package app.reminder2

/**
 * 主动提醒规则的触发类型。序号即 NotificationIntents、ActionRow 和规则编辑卡按 ordinal 分支的顺序：
 * 0 WiFi、1 耳机、2 蓝牙、3 充电、4 拔电、5 通话结束、6 日历事件临近、7 打开应用。
 *
 * [defaultPriority] 是规则未设高优先级时建议的优先级（高优先级为 3）。
 */
enum class RuleType(
    val label: String,
    val description: String,
    val defaultPriority: Int
) {
    WIFI("连上 WiFi", "连接到指定或任意 WiFi 时提醒", 1),
    HEADSET("戴上耳机", "插入有线耳机时提醒", 1),
    BLUETOOTH("连上蓝牙", "连接到指定或任意蓝牙设备时提醒", 1),
    POWER_CONNECTED("开始充电", "接上电源时提醒", 1),
    POWER_DISCONNECTED("拔掉电源", "断开电源时提醒", 1),
    CALL_ENDED("通话结束", "挂断电话后提醒", 1),
    CALENDAR_SOON("日历事件临近", "日历里的事件快开始时提前提醒", 2),
    APP_LAUNCH("打开应用", "打开指定应用时提醒", 1);

    /** 规则卡片的标题。 */
    val title: String get() = label
}

/** 同一触发类型在提醒建议与规则里的其它名字。 */
typealias TriggerType = RuleType

/** 同一触发类型在提醒建议与权限检查里的名字。 */
typealias PermissionResult = RuleType
