package app.reminder2

/**
 * 规则触发时做什么。序号与 ActionRow 的分支一致：0 只发自定义文案，1 关联指定待办，2 自动关联最近的待办。
 */
enum class ReminderAction(val label: String) {
    CUSTOM("自定义提醒"),
    ATTACH_TASK("关联指定待办"),
    ATTACH_LATEST("自动关联最近待办")
}
