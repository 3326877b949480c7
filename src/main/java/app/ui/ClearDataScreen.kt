/*
 * Draws a data-clearing settings section from a composer and an integer flag word. With
 * overdueMode true it first shows a header and a row of choice chips, one per OverduePolicy entry
 * in declaration order, with the entry equal to settings.overduePolicy selected. It then adds a
 * hideFinishedAfterDay switch and a row that clears overdue records through overdueState; with
 * overdueMode false that block is skipped. Both modes end with a danger row whose action is built
 * from resetState. Each handler is read back through composer.O() and is created, then passed to
 * composer.j0, only when that value is the empty marker v0.n_2.a or a checked input reports a
 * change.
 */
package app.ui
import v0.*
import h5.a

import app.reminder2.AppSettings
import app.settings.OverduePolicy
import app.permission.ui.ScheduleViewModel
import app.viewmodel.ViewModelAction
import app.widgets.Chips
import s0.*
import q2.*
import u2.*

class ClearDataScreen(val overdueMode: Boolean, val settings: AppSettings, val viewModel: ScheduleViewModel, val overdueCount: v0.o2_2<Any?>, val overdueState: v0.y0_2<Any?>, val resetState: v0.y0_2<Any?>) : (Any?, Any?) -> Any {
	override fun invoke(p1: Any?, p2: Any?): Any {
		val composer = p1 as v0.r_2
		val int = p2 as Int
		if (composer.R(int and 1, (int and 0b11) != 2)) {
			val mode = overdueMode
			val empty = v0.n_2.a
			// Both branches open a composer.Z group under their own key and meet the single
			// composer.p(false) after the if, so any new branch must also call Z exactly once to
			// keep that pairing.
			if (mode) {
				composer.Z(-858536065)
				val typographyLocal = s0.y5_2.a
				val headerStyle = q2.l0_2.a((composer.j(typographyLocal) as s0.x5_2).k, 0L, 0L, u2.m_2.g, null, 0L, null, 0L, null, 16777211)
				val colorsLocal = s0.s0_2.a
				s0.t5.b(
					"超时未处理判定", null, (composer.j(colorsLocal) as s0.q0).q, 0L, null, 0L, null,
					null, 0L, 0, false, 0, 0, headerStyle, composer, 6, 0, 65530
				)
				val modifier = h1.o_2.a
				val bodyStyle = (androidx.room.j_2.k(modifier, 3f, composer, typographyLocal) as s0.x5_2).l
				s0.t5.b(
					"第二天仍未完成的待办会按此方式结算，不发放经验。",
					null, (composer.j(colorsLocal) as s0.q0).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65530
				)
				v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 10f), composer)
				// Row holding one chip per overdue policy
				val rowMeasurePolicy = v.a1_2.a(v.i_2.g(8f), h1.c_2.m, composer, 6)
				val currentCompositeKeyHash = composer.T.hashCode()
				val currentComposition = composer.l()
				val rowModifier = h1.a_2.c(modifier, composer)
				val constructor = f2.j_2.b
				composer.c0()
				if (composer.S) {
					composer.k(constructor)
				} else {
					composer.m0()
				}
				v0.b_2.w(rowMeasurePolicy, composer, f2.j_2.f)
				v0.b_2.w(currentComposition, composer, f2.j_2.e)
				val setCompositeKeyHash = f2.j_2.g
				if (composer.S || composer.O() != currentCompositeKeyHash) {
					androidx.room.j_2.u(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
				}
				v0.b_2.w(rowModifier, composer, f2.j_2.d)
				composer.Z(-888564729)
				for (policy in OverduePolicy.entries) {
					val label = policy.label
					val selected = settings.overduePolicy == policy
					// The non-short-circuit or makes composer.h and composer.d both run on every
					// iteration; a new ViewModelAction for this policy is built when either
					// reports true or the stored value is still the empty marker.
					val changed = composer.h(viewModel) or composer.d(policy.ordinal)
					var selectAction = composer.O()
					if (changed || selectAction == empty) {
						selectAction = ViewModelAction(20, viewModel, policy)
						composer.j0(selectAction)
					}
					Chips.choiceChip(label, selected, selectAction as () -> Unit, null, 0L, 0L, composer, 0)
				}
				composer.p(false)
				composer.p(true)
				v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 6f), composer)
				s0.e4_2.c(null, 0.0f, (composer.j(colorsLocal) as s0.q0).B, composer, 0, 3)
				val hideFinished = settings.hideFinishedAfterDay
				val viewModelChanged = composer.h(viewModel)
				var toggle = composer.O()
				if (viewModelChanged || toggle == empty) {
					// A bound reference to setHideFinishedAfterDay on the current viewModel; the
					// KFunction1 cast at the switch row relies on this being the stored value.
					val setter = viewModel::setHideFinishedAfterDay
					composer.j0(setter)
					toggle = setter
				}
				SettingsRows.switchRow(
					"完成后次日隐藏",
					"已完成或已跳过的待办从次日起不再显示在待办页，数据仍保留。",
					hideFinished, false, toggle as kotlin.reflect.KFunction1<Boolean, Unit>, composer, 54
				)
				s0.e4_2.c(null, 0.0f, (composer.j(colorsLocal) as s0.q0).B, composer, 0, 3)
				// The count is read as a Number and truncated by toInt, so 3.0 and 3L both become
				// 3.
				val message = androidx.room.j_2.n(
					(overdueCount.value as Number).toInt(), "将删除 ",
					" 条早于今天的记录，今天及以后保留"
				)
				var clearOverdue = composer.O()
				if (clearOverdue == empty) {
					clearOverdue = StateAction(16, overdueState)
					composer.j0(clearOverdue)
				}
				SettingsRows.actionRow(
					"清除已过期待办与日程", message, "清除", false,
					clearOverdue as () -> Unit, composer, 24966, 8
				)
				SettingsRows.sectionEnd(0, composer)
			} else {
				composer.Z(-873239303)
			}
			composer.p(false)
			val description = if (mode)
				"待办、日程、分组、提醒规则、伙伴等级与设置都会清空"
			else
				"电池学习健康度、充放电记录、24 小时采样、应用功耗历史与设置都会清空"
			var obj2 = composer.O()
			if (obj2 == empty) {
				obj2 = StateAction(17, resetState)
				composer.j0(obj2)
			}
			val dangerAction = obj2 as () -> Unit
			SettingsRows.actionRow(
				"清除全部本机数据",
				description,
				"清除",
				true,
				dangerAction,
				composer,
				0x6D86,
				0
			)
		} else {
			composer.U()
		}
		return Unit
	}
}
