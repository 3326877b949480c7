package app.reminder2

/** 规则编辑器里正在编辑的规则，就是 [ReminderRule]。 */
typealias ReminderRuleDraft = ReminderRule

/** 「更多提醒」一栏读的提醒设置（动作与关联的待办），就是 [ReminderRule]。 */
typealias ReminderSettings = ReminderRule
