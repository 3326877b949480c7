/*
 * Renders pieces of the empty-plan message, with kind selecting among three bodies. Kind 0 draws a
 * Components.Card whose content is a new instance with kind 2 and the same viewModel. Kind 1 draws
 * the archive button label, and the remaining kinds draw a title plus a hint that depends on the
 * plan's mode. Each body casts p2 to the composer and p3 to an Int. When composer.R returns false,
 * it calls composer.U instead of emitting anything.
 */
package app.ui
import v0.*
import h5.a

import app.decor.Card
import app.decor.Components
import app.permission.ui.PlanCard
import s0.*

/**
 * 计划没有待办时的提示卡片及归档按钮文字，按 kind 区分。
 */
class TodoEmptyState(
    val viewModel: PlanCard,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        return when (kind) {
            0 -> {
                val composer = p2 as v0.r_2
                val changed = p3 as Int
                // The second argument is false only when bits 0 and 4 of changed are exactly 0x10.
                // For example, changed = 16 gives false, while 0, 1 or 17 give true.
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    Components.Card(
                        null,
                        0L,
                        null,
                        d1.j_2.d(-565794557, TodoEmptyState(viewModel, 2), composer),
                        composer,
                        3072,
                        7
                    )
                } else {
                    composer.U()
                }
                Unit
            }

            1 -> {
                val composer = p2 as v0.r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // The label reads "恢复" (restore) when the plan is archived and "归档" (archive)
                    // otherwise, so it names the opposite of the current state.
                    s0.t5.b(
                        if (viewModel.plan.archived) "恢复" else "归档",
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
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
                    val typographyLocal = s0.y5_2.a
                    val titleStyle = (composer.j(typographyLocal) as s0.x5_2).k
                    val colorLocal = s0.s0_2.a
                    s0.t5.b(
                        "计划里还没有待办", null, (composer.j(colorLocal) as s0.q0).q, 0L, null, 0L, null, null, 0L,
                        0, false, 0, 0, titleStyle, composer, 6, 0, 65530
                    )
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(h1.o_2.a, 4f), composer)
                    val after: String = if (viewModel.plan.isProgressMode()) {
                        "添加后，完成这些待办就会推进上面的进度。"
                    } else {
                        "添加后，每完成一次就会累计一次完成次数。"
                    }
                    val hintStyle = (composer.j(typographyLocal) as s0.x5_2).l
                    s0.t5.b(
                        after, null, (composer.j(colorLocal) as s0.q0).s, 0L, null, 0L, null, null, 0L, 0, false,
                        0, 0, hintStyle, composer, 0, 0, 65530
                    )
                } else {
                    composer.U()
                }
                Unit
            }
        }
    }
}
