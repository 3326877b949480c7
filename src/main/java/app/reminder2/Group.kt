package app.reminder2

/**
 * App 的页面与功能模块。既是页面目标（主界面、小组件按 name 跳转），也是版本里开关的模块
 * （`version.groups.contains(Group.OVERLAY)`）。
 */
enum class Group(val label: String) {
    TODAY("今日"),
    SCHEDULE("日历"),
    TASKS("待办"),
    PLANS("计划"),
    SESSION("即时待办"),
    AUTOMATION("主动提醒"),
    BATTERY("电池"),
    MONITOR("监测"),
    OVERLAY("悬浮窗"),
    APPEARANCE("伙伴"),
    BACKUP("备份"),
    PERMISSIONS("权限"),
    DIAGNOSTICS("诊断"),
    SETTINGS("设置")
}

/** 胶囊页的标签页，就是页面枚举。 */
typealias CapsuleTab = Group
