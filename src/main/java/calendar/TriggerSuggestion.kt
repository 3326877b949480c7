package calendar

import app.reminder2.PermissionResult
import app.reminder2.TaskDraft

/**
 * 触发建议。
 *
 * @property type 事件类型
 * @property ruleId 关联规则的 id
 * @property ruleName 关联规则名
 * @property priority 关联规则的优先级
 * @property iconRes 该条目渲染用的图标资源
 * @property title 标题文本
 * @property message 描述文本
 * @property taskId 关联任务的 id
 * @property draft 关联的任务草稿
 * @property atMillis 建议产生时间
 */
data class TriggerSuggestion(
    val type: PermissionResult,
    val ruleId: Long,
    val ruleName: String,
    val priority: Int,
    val iconRes: Int,
    val title: String,
    val message: String,
    val taskId: Long?,
    val draft: TaskDraft? = null,
    val atMillis: Long,
) {
    // 协调器与排序按别的名字读同一批字段。
    val label: String get() = ruleName
    val icon: Int get() = iconRes
    val body: String get() = message
    val rank: Int get() = priority
}
