package model

/** 设置快照，就是 [app.reminder2.AppSettings]。 */
typealias Settings = app.reminder2.AppSettings

/** 一条主动提醒规则，就是 [app.reminder2.ReminderRule]。 */
typealias Rule = app.reminder2.ReminderRule

/** 规则编辑里的提醒动作设置，就是 [app.reminder2.ReminderRule]。 */
typealias ReminderSettings = app.reminder2.ReminderRule
