package model

/** 设置快照，就是 [app.reminder2.AppSettings]。 */
typealias Settings = app.reminder2.AppSettings

/** 一条主动提醒规则，就是 [app.reminder2.ReminderRule]。 */
typealias Rule = app.reminder2.ReminderRule

/** 一个计划，就是 [app.reminder2.Plan2]。 */
typealias PlanEntry = app.reminder2.Plan2
typealias TransientPlan = app.reminder2.Plan2

/** 编辑器里的待办草稿，就是 [app.reminder2.TaskDraft]。 */
typealias TimelineOverlay = app.reminder2.TaskDraft
typealias ScheduleDraft = app.reminder2.TaskDraft

/** 伙伴档案（名字、成长值、今日完成数），就是 [app.reminder2.PartnerProfile]。 */
typealias PartnerSettings = app.reminder2.PartnerProfile
typealias DailyProgress = app.reminder2.PartnerProfile

/** 规则编辑里的提醒动作设置，就是 [app.reminder2.ReminderRule]。 */
typealias ReminderSettings = app.reminder2.ReminderRule

/** 页面标签的配置（哪些页面、默认哪一页），由版本决定，就是 [app.reminder2.Plan]。 */
typealias SectionConfig = app.reminder2.Plan
