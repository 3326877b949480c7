package app.reminder2

/** 分类页卡片的两种写法，就是 [BuiltIn] 与 [Custom]。 */
typealias BuiltInTarget = BuiltIn
typealias CustomTarget = Custom

/** 模板里的一段日程，就是 [TemplateBlock]。 */
typealias StepSpec = TemplateBlock
