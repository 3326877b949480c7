/*
 * Holds seventeen built-in categories; title and displayName both return label, so the card title
 * and the category page show the same text.
 */
package app.reminder2

/** 待办的内置分类；名称按枚举名存库，显示用 [label]。 */
enum class Category(val label: String) {
    ROUTINE("日常"),
    OUTING("出门"),
    FOOD("吃饭"),
    WATER("喝水"),
    PAYMENT("缴费"),
    PET("宠物"),
    FOCUS("专注"),
    MEETING("会议"),
    MEDICATION("吃药"),
    EXERCISE("运动"),
    REST("休息"),
    PICKUP("接送"),
    SOCIAL("社交"),
    SHOPPING("购物"),
    CHORES("家务"),
    CUSTOM("自定义"),
    OTHER("其他");

    /** 卡片标题。 */
    val title: String get() = label

    /** 分类页显示的名称。 */
    val displayName: String get() = label
}
