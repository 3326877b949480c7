package calendar

/**
 * 系统触发信号。
 *
 * @property type 触发源类型
 * @property atMillis 信号产生时刻
 * @property detail 详情
 * @property extra 扩展信息
 * @property eventStartMillis 关联事件开始时刻
 * @property eventEndMillis 关联事件结束时刻
 */
data class SystemSignal(
    val type: SignalType,
    val atMillis: Long = System.currentTimeMillis(),
    val detail: String = "",
    val extra: String = "",
    val eventStartMillis: Long = 0L,
    val eventEndMillis: Long = 0L,
) {
    /** 协调器对信号类型的叫法。 */
    val kind: SignalType get() = type

    /** 打开应用时的应用名，放在 [extra] 里。 */
    val label: String get() = extra

    /** 日历信号所指的事件；信号不带日历 id，以事件开始时刻区分。非日历信号为 0。 */
    val calendarEventId: Long get() = if (type == SignalType.CALENDAR_SOON) eventStartMillis else 0L
}
