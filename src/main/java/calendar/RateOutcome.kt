package calendar

/** 一条提醒能否发出：放行，或被每日上限、全局冷却、同一事件去重挡下；[message] 是写进记录的说明。 */
enum class RateOutcome(val message: String) {
    ALLOWED("已放行"),
    DAILY_LIMIT("已达到这条规则的每日上限"),
    GLOBAL_COOLDOWN("仍在全局冷却时间内"),
    EVENT_DUPLICATE("同一事件已经提醒过")
}
