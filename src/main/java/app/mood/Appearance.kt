package app.mood

/** 阶段卡上伙伴的配饰，就是 [app.partner.CardFactory]（按日期与心情挑选，见 CardFactory.resolve）。 */
typealias Appearance = app.partner.CardFactory
