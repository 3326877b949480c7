package app.reminder2

/** 备份里对重复方式的叫法，就是 [RepeatMode]。 */
typealias RepeatType = RepeatMode
