package app.eligibility

/** 实况通知里任务的阶段，就是 [app.reminder2.ProgressStatus]。 */
typealias TaskPhase = app.reminder2.ProgressStatus
