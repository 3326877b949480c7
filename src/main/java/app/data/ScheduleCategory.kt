package app.data

/** 日程编辑器里的分类，就是 [app.reminder2.Category]。 */
typealias ScheduleCategory = app.reminder2.Category
