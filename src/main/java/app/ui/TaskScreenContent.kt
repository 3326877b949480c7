/*
 * A three-argument content lambda that ignores its first argument, casts the second to v0.r_2 and
 * the third to change flags, and passes the captured tasks, groups, click action and view model
 * into TaskUi.TaskGroupList. Toggle and restore are view-model method references kept through
 * composer.O and j0. The expand handler is a StateUpdater over the captured v0.y0_2. The only
 * constructor sets variant to 3, and the when has only an else branch, so this one body always
 * runs.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui
import v0.*
import h5.a
import h1.d

import android.content.Context

import androidx.compose.foundation.layout.LayoutWeightElement

import common.SelectModeAction
import components.SoftComponents
import home.AppViewModel
import model.ReminderMode
import model.ReminderSettings
import app.reminder2.Task
import app.theme.AppColors

import java.time.LocalDate
import s0.*
import o1.*
import q2.*
import u2.*
import theme.*

/**
 * Composable content lambdas of the task and settings screens.
 * [variant] selects which body runs and how the captured values [first]..[fifth] are read.
 */
class TaskScreenContent : Function3<Any?, Any?, Any?, Any?> {
    @JvmField val variant: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?

    constructor(first: List<*>, second: Map<*, *>, fourth: Function1<*, *>, third: AppViewModel, fifth: v0.y0_2<*>) {
        // Constructor parameters come in a different order from the fields, with fourth before
        // third. Assignment goes by name, so the view model lands in third and the click action in
        // fourth.
        variant = 3
        this.first = first
        this.second = second
        this.fourth = fourth
        this.third = third
        this.fifth = fifth
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            else -> {
                val tasks = first as List<*>
                val groups = second as Map<*, *>
                val onTaskClick = fourth as Function1<*, *>
                val viewModel = third as AppViewModel
                val expandedState = fifth as v0.y0_2<*>
                val composer = p2 as v0.r_2
                val changed = p3 as Int
                // The mask 0x11 tests bits 0 and 4. For example, changed = 16 gives 16 and 0x11 =
                // 16, so false is passed, while changed = 17 gives 17, which is not 16, so true is
                // passed.
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val changedToggle = composer.h(viewModel)
                    var onToggle = composer.O()
                    val empty = v0.n_2.a
                    if (changedToggle || onToggle === empty) {
                        onToggle = viewModel::toggle
                        composer.j0(onToggle)
                    }
                    val toggle = onToggle as (Task) -> Unit
                    val changedRestore = composer.h(viewModel)
                    var onRestore = composer.O()
                    if (changedRestore || onRestore === empty) {
                        val restoreReference = viewModel::restore
                        composer.j0(restoreReference)
                        onRestore = restoreReference
                    }
                    val restore = onRestore as (Task) -> Unit
                    var onExpand = composer.O()
                    // Unlike toggle and restore, this handler is rebuilt only when the read equals
                    // empty. A different expandedState on a later call therefore keeps the first
                    // StateUpdater.
                    if (onExpand === empty) {
                        onExpand = StateUpdater(6, expandedState)
                        composer.j0(onExpand)
                    }
                    TaskUi.TaskGroupList(tasks, groups, onTaskClick, toggle, restore, onExpand as Function1<*, *>, composer, 196608)
                } else {
                    composer.U()
                }
                return Unit
            }
        }
    }
}
