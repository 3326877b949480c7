package app.rules

/** 规则串的编解码，就是 [calendar.CalendarItemFactory]。 */
typealias CalendarItemFactory = calendar.CalendarItemFactory
