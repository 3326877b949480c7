package app.reminder2

/** 任务主页时间线：当前执行中的任务与下一个即将开始的任务。 */
data class TimelineState(
    val active: ActiveTask?,
    val next: UpcomingTask?
)
