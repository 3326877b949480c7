package app.mood

/** 伙伴阶段卡上的心情，就是 [app.partner.CardTone]。 */
typealias Mood = app.partner.CardTone
