package app.model

/** 待办编辑面板里的分类目标，就是 [app.reminder2.ReminderItem]。 */
typealias TodoTarget = app.reminder2.ReminderItem
