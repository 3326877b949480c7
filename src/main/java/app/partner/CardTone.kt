/*
 * Six partner moods, each with a display label; PartnerMood names the same enum.
 */
package app.partner

/** 伙伴此刻的心情，决定表情和卡片上的文字。 */
enum class CardTone(val label: String) {
    IDLE("悠闲"),
    FOCUS("专注"),
    CHARGING("充电中"),
    HAPPY("开心"),
    SLEEPY("困了"),
    ALERT("提醒中")
}

/** 伙伴头像用的心情，就是 [CardTone]。 */
typealias PartnerMood = CardTone
