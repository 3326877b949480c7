package app.partner

/** 日程空白卡上伙伴的配饰与卡片主题，就是 [CardFactory]。 */
typealias ScheduleOption = CardFactory
