/*
 * Six card colours; each argb value is a Long whose top byte is FF, so every colour is fully
 * opaque.
 */
package app.reminder2

/** 计划卡片的颜色；[argb] 为卡片主色。 */
enum class PlanColor(val argb: Long, val label: String) {
    CORAL(0xFFFF7F6BL, "珊瑚"),
    AMBER(0xFFFFB74DL, "琥珀"),
    MINT(0xFF4DB6ACL, "薄荷"),
    SKY(0xFF64B5F6L, "天蓝"),
    LAVENDER(0xFF9575CDL, "薰衣草"),
    ROSE(0xFFF06292L, "玫瑰")
}
