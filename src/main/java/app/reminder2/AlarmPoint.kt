package app.reminder2

/**
 * 一条待办的三个闹钟点：进入准备、开始、结束。AlarmScheduler 用 ordinal 拼请求码（需少于十个），
 * 用 name 写入 Intent，AlarmReceiver 再按 name 读回。
 */
enum class AlarmPoint {
    PREPARE_START,
    TASK_START,
    TASK_END
}

/** AlarmReceiver 读回闹钟点时用的名字。 */
typealias ReminderPoint = AlarmPoint
