package app.partner

/** 待办分类，就是 [app.reminder2.Category]。 */
typealias TaskCategory = app.reminder2.Category
