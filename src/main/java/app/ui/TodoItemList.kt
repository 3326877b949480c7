package app.ui
import v0.*
import h5.a

import app.reminder2.Task
import app.decor.Card
import app.decor.Components
import app.permission.ui.ScheduleViewModel
// The selected-id setter of the rows is the state writer of the app.ui screens.
import app.ui.StateUpdater as StateSetter
import s0.*
import o1.*

/**
 * 计划待办列表：kind 为 0 时绘制外层卡片，否则逐条绘制待办并在条目之间加分隔线。
 */
class TodoItemList(
    val items: List<Task>,
    val extras: Map<Long, String>?,
    val onToggle: (Task) -> Unit,
    val onDelete: ScheduleViewModel,
    val selectedId: v0.o2_2<Long?>,
    val onAction: v0.y0_2<*>,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        return when (kind) {
            0 -> {
                val composer = p2 as v0.r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // The card gets a modifier built with 1.0f and zero padding on all four sides.
                    // Its content is the kind-1 branch of a copy holding the same fields.
                    val modifier = androidx.compose.foundation.layout.c_2.e(h1.o_2.a, 1.0f)
                    val padding = 0f
                    Components.Card(
                        modifier,
                        0L,
                        v.w0_2(padding, padding, padding, padding),
                        d1.j_2.d(
                            -2117126899,
                            TodoItemList(items, extras, onToggle, onDelete, selectedId, onAction, 1),
                            composer
                        ),
                        composer,
                        3462,
                        2
                    )
                } else {
                    composer.U()
                }
                Unit
            }

            else -> {
                val composer = p2 as v0.r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    items.forEachIndexed { index, task ->
                        val taskId = task.taskId
                        val selected = selectedId.value
                        // A null selection matches no row. With selected = 42, only the task whose
                        // taskId is 42 is marked.
                        val isSelected = selected != null && taskId == selected
                        val toggle = onToggle
                        // The stored action is rebuilt when composer.f reports onToggle as
                        // changed, when composer.h reports the task as changed, or when the slot
                        // holds the sentinel v0.n_2.a. Otherwise, the earlier ValueAction is
                        // reused.
                        val toggleChanged = composer.f(toggle) or composer.h(task)
                        var toggleAction = composer.O()
                        val empty = v0.n_2.a
                        if (toggleChanged || toggleAction === empty) {
                            toggleAction = ValueAction(toggle, task, 4)
                            composer.j0(toggleAction)
                        }
                        val viewModel = onDelete
                        val firstChanged = composer.h(viewModel) or composer.h(task)
                        var firstAction = composer.O()
                        if (firstChanged || firstAction === empty) {
                            // Both dispatch actions wrap the same view model and task and differ
                            // only in kind, 0 here and 1 below. Each is rebuilt under the same
                            // changed-or-sentinel rule.
                            firstAction = ItemDispatchAction(viewModel, task, 0)
                            composer.j0(firstAction)
                        }
                        val secondChanged = composer.h(viewModel) or composer.h(task)
                        var secondAction = composer.O()
                        if (secondChanged || secondAction === empty) {
                            secondAction = ItemDispatchAction(viewModel, task, 1)
                            composer.j0(secondAction)
                        }
                        // Unlike the other three, no changed check is made here. The setter is
                        // built only while the slot holds v0.n_2.a.
                        var stateSetter = composer.O()
                        if (stateSetter === empty) {
                            stateSetter = StateSetter(7, onAction)
                            composer.j0(stateSetter)
                        }
                        CalendarComponents.DrawPlanItemCard(
                            task,
                            isSelected,
                            extras,
                            toggleAction as () -> Unit,
                            firstAction as () -> Unit,
                            secondAction as () -> Unit,
                            stateSetter as (Long?) -> Unit,
                            composer,
                            1572864
                        )
                        // For three items, a separator follows indices 0 and 1 but not 2. Each row
                        // calls composer.Z once, with a key that differs by branch, and then
                        // composer.p(false) once. For an empty list no row runs.
                        if (index != items.lastIndex) {
                            composer.Z(-1516895973)
                            // The separator color is the B color of the s0.q0 read from s0.s0_2.a,
                            // passed through o1.p_2.c with 0.6f.
                            s0.e4_2.c(
                                null,
                                0.0f,
                                o1.p_2.c(0.6f, (composer.j(s0.s0_2.a) as s0.q0).B),
                                composer,
                                0,
                                3
                            )
                        } else {
                            composer.Z(-1532724697)
                        }
                        composer.p(false)
                    }
                } else {
                    composer.U()
                }
                Unit
            }
        }
    }
}
