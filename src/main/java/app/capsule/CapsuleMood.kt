package app.capsule

/** 胶囊伙伴的心情，就是 [app.partner.CardTone]。 */
typealias CapsuleMood = app.partner.CardTone
