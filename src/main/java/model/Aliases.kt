/*
 * Gives app.reminder2 model classes the names other code uses. Aliases of one class are the same
 * type, so values pass between them freely.
 */
package model

/** 套用到某天的日程模板（ReminderCoordinator.applyPlan），就是 [app.reminder2.ScheduleSpec]。 */
typealias PlanEntry = app.reminder2.ScheduleSpec

/** 一个计划，就是 [app.reminder2.Plan2]。 */
typealias TransientPlan = app.reminder2.Plan2

/** 编辑器里的待办草稿，就是 [app.reminder2.TaskDraft]。 */
typealias TimelineOverlay = app.reminder2.TaskDraft
/**
 * This is the same type as TimelineOverlay.
 */
typealias ScheduleDraft = app.reminder2.TaskDraft

/** 伙伴档案（名字、成长值、今日完成数），就是 [app.reminder2.PartnerProfile]。 */
typealias PartnerSettings = app.reminder2.PartnerProfile
typealias DailyProgress = app.reminder2.PartnerProfile

/** 页面标签的配置（哪些页面、默认哪一页），由版本决定，就是 [app.reminder2.Plan]。 */
typealias SectionConfig = app.reminder2.Plan
