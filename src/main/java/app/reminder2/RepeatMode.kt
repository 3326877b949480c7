package app.reminder2

/**
 * 重复方式。序号与 EnumSwitchMaps 和统计里的判断一致：1 为每天，2 为按所选星期，3 为连续若干天。
 */
enum class RepeatMode(val label: String) {
    ONCE("不重复"),
    DAILY("每天"),
    WEEKLY("每周"),
    CONSECUTIVE("连续几天")
}
