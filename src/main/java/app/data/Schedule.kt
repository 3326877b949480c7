package app.data

/** 日程编辑器编辑的日程草稿，就是 [app.reminder2.TaskDraft]。 */
typealias Schedule = app.reminder2.TaskDraft
