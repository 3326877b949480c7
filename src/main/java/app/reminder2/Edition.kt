package app.reminder2

/**
 * App 的版本（"切换版本"）：决定配色和开启哪些模块。代码里把它叫作 `Plan`（与计划数据类 [Plan2] 并存）。
 * 极客体验（[NEON]）没有待办模块，只触发自定义提醒，并固定 1 秒轮询电池。
 */
enum class Plan(
    val title: String,
    val description: String,
    val groups: Set<Group>
) {
    FULL("完整体验", "待办、日程、计划、主动提醒与电池全部开启", Group.entries.toSet() - Group.MONITOR),
    ACCENT("清新体验", "与完整体验相同的模块，换一套清新配色", Group.entries.toSet() - Group.MONITOR),
    BRAND("品牌体验", "与完整体验相同的模块，使用品牌配色", Group.entries.toSet() - Group.MONITOR),
    NEON("极客体验", "电池、监测与指标悬浮窗；没有待办模块，只触发自定义提醒", Group.entries.toSet() - setOf(Group.SCHEDULE, Group.TASKS, Group.PLANS, Group.SESSION)),
    FREE("简约体验", "只保留待办、日程与计划", setOf(Group.TODAY, Group.SCHEDULE, Group.TASKS, Group.PLANS, Group.SESSION, Group.AUTOMATION, Group.BACKUP, Group.PERMISSIONS, Group.SETTINGS));

    /** 开启的模块。 */
    val enabledGroups: Set<Group> get() = groups

    /** 同一组模块在协调器里的名字。 */
    val modules: Set<Group> get() = groups

    val isGeek: Boolean get() = this == NEON

    /** 极客体验锁定高频采样。 */
    val geekLocked: Boolean get() = isGeek

    /** 这一版本强制 1 秒轮询电池。 */
    val forcesHighFrequency: Boolean get() = isGeek

    /** 版本本身开启电池高频记录。 */
    val enabled: Boolean get() = forcesHighFrequency

    /** 记录充电会话与充满提醒。 */
    val chargeAlerts: Boolean get() = Group.BATTERY in groups
    val fullAlerts: Boolean get() = Group.BATTERY in groups

    /** 监测模块要跟踪前台应用。 */
    val trackForegroundApps: Boolean get() = Group.MONITOR in groups

    /** 没有待办模块的版本只触发自定义提醒。 */
    fun allowsAllRules(): Boolean = Group.TASKS in groups

    /** 这一版本是否显示并提醒该待办：日程看日程模块，计划里的看计划模块，其余看待办模块。 */
    fun includes(task: Task): Boolean = when {
        task.planId != 0L -> Group.PLANS in groups
        task.kind == Kind.SCHEDULE -> Group.SCHEDULE in groups
        else -> Group.TASKS in groups
    }

    fun matches(task: Task): Boolean = includes(task)

    /** 胶囊页是否有多个标签页。 */
    fun isTabEnabled(): Boolean = groups.size > 1

    /** 页面标签：这一版本开启的页面，按枚举顺序；默认停在今日。 */
    val sections: List<Group> get() = groups.sortedBy { it.ordinal }
    val defaultSection: Group get() = if (Group.TODAY in groups) Group.TODAY else sections.first()

    /** 有不止一个页面时才显示标签。 */
    fun isEnabled(): Boolean = isTabEnabled()

    fun visibleModules(): List<String> = groups.sortedBy { it.ordinal }.map { it.label }

    fun hiddenModules(): List<String> = Group.entries.filterNot { it in groups }.map { it.label }

    companion object {
        /** 按存储的名字读回；未知或为空时是完整体验。 */
        fun parse(name: String?): Plan = entries.firstOrNull { it.name == name } ?: FULL
    }
}
