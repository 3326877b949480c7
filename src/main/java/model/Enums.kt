package model

/** 规则触发类型，就是 [app.reminder2.RuleType]。 */
typealias TriggerType = app.reminder2.RuleType

/** 闹钟点，就是 [app.reminder2.AlarmPoint]。 */
typealias AlarmPhase = app.reminder2.AlarmPoint

/** 版本里开关的模块，就是 [app.reminder2.Group]。 */
typealias Module = app.reminder2.Group

/** 重复方式，就是 [app.reminder2.RepeatMode]。 */
typealias Repeat = app.reminder2.RepeatMode

/** 规则触发后的动作（自定义文案或关联待办），就是 [app.reminder2.ReminderAction]。 */
typealias RuleOrigin = app.reminder2.ReminderAction
typealias RuleSource = app.reminder2.ReminderAction
typealias ReminderMode = app.reminder2.ReminderAction

/** 开始一条待办的方式：先进入准备，或直接开始，就是 [app.reminder2.ProgressStatus]。 */
typealias StartMode = app.reminder2.ProgressStatus

/** 编辑器在编辑待办还是日程，就是 [app.reminder2.Kind]。 */
typealias EditorMode = app.reminder2.Kind

/** 主界面的页面，就是 [app.reminder2.Group]。 */
typealias Section = app.reminder2.Group
