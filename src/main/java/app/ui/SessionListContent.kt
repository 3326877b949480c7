/*
 * Renders a list of tasks as plan cards, adding a current-time label above the task at index
 * currentSession and a separator between consecutive cards. For each task, edit, delete, share and
 * select callbacks bound to that task are built or reused. They are passed to DrawPlanItemCard
 * together with whether the task is selected and the shared details map. An empty list draws
 * nothing.
 */
package app.ui
import v0.*
import h5.a

import app.reminder2.Task
import s0.*

internal class SessionListContent(
    private val currentSession: Int,
    private val nowMillis: Long,
    private val selectedId: Long?,
    private val items: List<Task>,
    private val details: Map<Long, Any>,
    private val onEdit: (Task) -> Unit,
    private val onDelete: (Task) -> Unit,
    private val onShare: (Task) -> Unit,
    private val onSelect: (Task) -> Unit,
) : (v.q_2, v0.r_2, Int) -> Unit {
    override fun invoke(p1: v.q_2, p2: v0.r_2, p3: Int) {
        val c = p2
        if (c.R(p3 and 1, (p3 and 17) != 16)) {
            items.forEachIndexed { index, task ->
                if (index == currentSession && currentSession > 0) {
                    // The label needs currentSession above 0, so index 0 never gets it. A
                    // currentSession of 2 puts it above the third task, and a value past the last
                    // index shows none.
                    c.Z(1100961327)
                    CalendarComponents.showNowLabel(nowMillis, c, 0)
                } else {
                    c.Z(1056360387)
                }
                c.p(false)
                val selected = task.taskId == selectedId
                val empty = v0.n_2.a
                // 回调缓存在 composer 的槽位中，依赖变化时才重建
                var editAction: Any? = c.O()
                // Each closure captures its own task, so a change in either the callback or the
                // task forces a new one.
                if ((c.f(onEdit) or c.h(task)) || editAction === empty) {
                    editAction = { onEdit(task) }
                    c.j0(editAction)
                }
                var deleteAction: Any? = c.O()
                if ((c.f(onDelete) or c.h(task)) || deleteAction === empty) {
                    deleteAction = { onDelete(task) }
                    c.j0(deleteAction)
                }
                var shareAction: Any? = c.O()
                if ((c.f(onShare) or c.h(task)) || shareAction === empty) {
                    shareAction = { onShare(task) }
                    c.j0(shareAction)
                }
                var selectAction: Any? = c.O()
                if ((c.f(onSelect) or c.h(task)) || selectAction === empty) {
                    // The select callback takes one argument and ignores it, matching the (Any?)
                    // -> Unit parameter of DrawPlanItemCard.
                    selectAction = { _: Any? -> onSelect(task) }
                    c.j0(selectAction)
                }
                CalendarComponents.DrawPlanItemCard(
                    task,
                    selected,
                    details,
                    editAction as () -> Unit,
                    deleteAction as () -> Unit,
                    shareAction as () -> Unit,
                    selectAction as (Any?) -> Unit,
                    c,
                    0,
                )
                // Comparing with lastIndex keeps a separator off the final card, so a one-item
                // list has none.
                if (index != items.lastIndex) {
                    c.Z(1101412749)
                    s0.e4_2.c(
                        androidx.compose.foundation.layout.b_2.l(h1.o_2.a, 72f, 0f, 16f, 0f, 10),
                        0f,
                        (c.j(s0.s0_2.a) as s0.q0).B,
                        c,
                        6,
                        2,
                    )
                } else {
                    c.Z(1056360387)
                }
                c.p(false)
            }
        } else c.U()
    }
}
