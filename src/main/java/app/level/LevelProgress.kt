package app.level

/** 伙伴等级进度，就是 [calendar.GrowthLevel]。 */
typealias LevelProgress = calendar.GrowthLevel
