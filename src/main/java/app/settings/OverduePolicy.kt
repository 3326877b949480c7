package app.settings

/** 过期待办的处理策略，就是 [app.reminder2.OverduePolicy]。 */
typealias OverduePolicy = app.reminder2.OverduePolicy
