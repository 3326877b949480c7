/*
 * Reacts to a calendar choice by writing three shared state holders: the editor mode, the selected
 * plan and the timeline draft. kind picks the branch: 0 or 1 casts the value to LocalDate, and any
 * other kind casts it to TransientPlan. A date clears the plan and drafts for that day. A plan is
 * kept, and its draft carries the plan id and is anchored to the state's date.
 */
package app.permission.ui

import androidx.compose.runtime.MutableState
import model.EditorMode
import model.TimelineOverlay
import model.TransientPlan
import app.ui.TaskEditor
import java.time.LocalDate

/**
 * 日历页选择某天 / 选中某规划后，切换编辑模式并生成对应的编辑草稿。
 */
class PlanSelectionHandler(
    private val state: CapsuleUiState,
    private val modeState: MutableState<EditorMode>,
    private val planState: MutableState<TransientPlan?>,
    private val timelineState: MutableState<TimelineOverlay?>,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0, 1 -> selectDate(value as LocalDate)
            else -> selectPlan(value as TransientPlan)
        }
    }

    private fun selectDate(date: LocalDate) {
        modeState.value = EditorMode.SCHEDULE
        planState.value = null
        val timelineBasis = TaskEditor.newDraft(date, editorDefaults(state.settings))
        timelineState.value = timelineBasis
    }

    private fun selectPlan(plan: TransientPlan) {
        modeState.value = EditorMode.NORMAL
        planState.value = plan
        // 默认锚到当前选中日期；越出 [开始, 终点] 就夹到边界。
        var anchorDate = state.date
        val start = plan.startDate
        val end = plan.endDate
        // A null start or end leaves that side open. For example, selected day 3 with start day 5
        // anchors on day 5, and with a null start it is checked only against the end.
        if (start != null && anchorDate.isBefore(start)) {
            anchorDate = start
        } else if (end != null && anchorDate.isAfter(end)) {
            anchorDate = end
        }
        val timelineBasis = TaskEditor.newDraft(
            anchorDate,
            editorDefaults(state.settings),
            plan.id,
        )
        timelineState.value = timelineBasis
    }
}
