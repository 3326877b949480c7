package app.reminder2

/** 分类页卡片的两种写法，就是 [BuiltIn] 与 [Custom]。 */
typealias BuiltInTarget = BuiltIn
typealias CustomTarget = Custom

/** 规则编辑器里正在编辑的规则，就是 [ReminderRule]。 */
typealias ReminderRuleDraft = ReminderRule

/** 「更多提醒」一栏读的提醒设置（动作与关联的待办），就是 [ReminderRule]。 */
typealias ReminderSettings = ReminderRule

/** 模板里的一段日程，就是 [TemplateBlock]。 */
typealias StepSpec = TemplateBlock
