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
)
