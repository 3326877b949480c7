/*
 * Builds the dual-reminder settings card as a Function2 called with a composer and a changed-bits
 * value. A header made pressable around onClick holds the sparkle drawable, a weighted two-line
 * text block, a Pill showing count, and a chevron, and each layout block is opened by
 * composer.c0() and matched by a later composer.p(true). Below the header, ToggleRow shows
 * settings.dualReminderEnabled and receives a reference to viewModel.setDualReminder. A
 * notification permission row is added only while that flag is on and permissionState's
 * notifications flag is false, and it is wired to a NotificationPermissionAction built from
 * permissionLauncher and context.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui
import v0.*
import h5.a
import d.S

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import app.decor.Components
import app.permission.ui.PermissionState
import app.permission.ui.ScheduleViewModel
import app.permission.ui.PermissionScreensKt.SwitchRow
import app.reminder2.AppSettings
import app.theme.ThemeColors
import com.milevo.app.R
import s0.*
import q2.*
import u2.*

class DualReminderContent(
    @JvmField val onClick: () -> Unit,
    @JvmField val settings: AppSettings,
    @JvmField val viewModel: ScheduleViewModel,
    @JvmField val permissionLauncher: d.j_2,
    @JvmField val context: Context,
    @JvmField val count: Int,
    @JvmField val permissionState: v0.y0_2<*>,
) : Function2<v0.r_2, Int, Unit> {

    // All fields are read-only, so count only reaches the Pill label, and showing a different
    // count takes a new instance.
    override fun invoke(composer: v0.r_2, changed: Int) {
        // The second argument is false only when the low two bits of changed equal 2, for example
        // changed = 2 or 6, while 0, 1 and 3 give true; the lowest bit is passed separately as the
        // first argument. When the call returns false, nothing below runs except composer.U().
        if (composer.R(changed and 1, (changed and 3) != 2)) {
            val modifier = h1.o_2.a
            val fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            // The same 18f goes to c0.e_2.a for the header and also sets the chevron's size, so
            // editing it changes both.
            val mediumSize = 18f
            val rowModifier = androidx.compose.foundation.layout.b_2.k(
                Components.pressable(fillWidth, false, c0.e_2.a(mediumSize), null, onClick, 5),
                0.0f,
                10f,
                1
            )
            val centerVertically = h1.c_2.n
            val rowPolicy = v.a1_2.a(v.i_2.a, centerVertically, composer, 48)
            // This run of steps, from the key hash through to the final modifier value, is
            // repeated for the text block below in the same order with the same f2.j_2 values;
            // only the policy, locals and modifier differ.
            val rowKeyHash = composer.T.hashCode()
            val rowLocals = composer.l()
            val rowMaterialized = h1.a_2.c(rowModifier, composer)
            val constructor = f2.j_2.b
            composer.c0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.m0()
            }
            val setMeasurePolicy = f2.j_2.f
            v0.b_2.w(rowPolicy, composer, setMeasurePolicy)
            val setLocals = f2.j_2.e
            v0.b_2.w(rowLocals, composer, setLocals)
            val setKeyHash = f2.j_2.g
            if (composer.S || composer.O() != rowKeyHash) {
                androidx.room.j_2.u(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = f2.j_2.d
            v0.b_2.w(rowMaterialized, composer, setModifier)

            val sparkle = a.a_2.U(R.drawable.ic_ui_sparkle, composer, 0)
            val sparkleTint = s0.e4_2.g(composer).a
            s0.f3_2.a(sparkle, null, androidx.compose.foundation.layout.c_2.o(modifier, 22f), sparkleTint, composer, 432, 0)
            v.c_2.c(androidx.compose.foundation.layout.c_2.s(12f), composer)
            if (!(1.0f > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill on lets the text block take the width left after the sparkle, the
            // 12f gap, the Pill and the chevron, none of which has a weight.
            val weightElement = LayoutWeightElement(1.0f, true)
            val columnPolicy = v.o_2.a(v.i_2.c, h1.c_2.p, composer, 0)
            val columnKeyHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnMaterialized = h1.a_2.c(weightElement, composer)
            composer.c0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.m0()
            }
            v0.b_2.w(columnPolicy, composer, setMeasurePolicy)
            v0.b_2.w(columnLocals, composer, setLocals)
            if (composer.S || composer.O() != columnKeyHash) {
                androidx.room.j_2.u(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            v0.b_2.w(columnMaterialized, composer, setModifier)
            val titleStyle = q2.l0_2.a(s0.e4_2.h(composer).k, 0L, 0L, u2.m_2.g, null, 0L, null, 0L, null, 16777211)
            s0.t5.b("主动提醒规则", null, s0.e4_2.g(composer).q, 0L, null, 0L, null, null, 0L, 0,
                false, 0, 0, titleStyle, composer, 6, 0, 65530)
            val bodyStyle = s0.e4_2.h(composer).l
            s0.t5.b("按 WiFi、蓝牙、充电、日历、应用等情境自动提醒",
                null, s0.e4_2.g(composer).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65530)
            // Matches the text block's composer.c0(), so the Pill and chevron that follow are
            // siblings of that block inside the header.
            composer.p(true)

            // With count = 3 the label reads "3 条开启" (3 on); the number is shown as given, so 0
            // shows as "0 条开启".
            Components.Pill(count.toString() + " 条开启", null, ThemeColors.chipContainer(composer), ThemeColors.chipContent(composer), null, composer, 0, 18)
            val chevron = a.a_2.U(R.drawable.ic_ui_chevron_right, composer, 0)
            val chevronTint = s0.e4_2.g(composer).s
            s0.f3_2.a(chevron, null,
                androidx.compose.foundation.layout.c_2.o(
                    androidx.compose.foundation.layout.b_2.l(modifier, 4f, 0.0f, 0.0f, 0.0f, 14), mediumSize),
                chevronTint, composer, 432, 0)
            // Matches the header's composer.c0(), so everything after this lies outside the
            // header.
            composer.p(true)

            s0.e4_2.c(null, 0.0f, s0.e4_2.g(composer).B, composer, 0, 3)
            val settings = this.settings
            val dualReminder = settings.dualReminderEnabled
            val viewModel = this.viewModel
            val viewModelChanged = composer.h(viewModel)
            var setter = composer.O()
            val empty = v0.n_2.a
            // A new reference to viewModel.setDualReminder is made only when composer.h(viewModel)
            // is true or composer.O() returned the sentinel v0.n_2.a; otherwise the earlier
            // reference is reused, so ToggleRow gets the same function instance across passes.
            if (viewModelChanged || setter === empty) {
                val reference = viewModel::setDualReminder
                composer.j0(reference)
                setter = reference
            }
            @Suppress("UNCHECKED_CAST")
            ToggleRow("灵动岛之外再发一条通知",
                "避免错过，结束后自动收起", dualReminder, false,
                setter as (Boolean) -> Unit, composer, 54)
            // The permission hint only shows while the second notification is on but not yet allowed
            if (settings.dualReminderEnabled && !(permissionState.value as PermissionState).notifications) {
                // The cast in the condition throws ClassCastException when permissionState.value
                // has another type, and also when it is null, because the target type is non-null.
                // The two branches pass different constants to composer.Z, and both end at the
                // shared composer.p(false).
                composer.Z(699148421)
                s0.e4_2.c(null, 0.0f, s0.e4_2.g(composer).B, composer, 0, 3)
                val launcher = this.permissionLauncher
                val launcherChanged = composer.h(launcher)
                val ctx = this.context
                // The or operator does not short-circuit, so composer.h(ctx) runs on every pass
                // even when launcherChanged is already true; a change in either input, or the
                // sentinel, yields a new NotificationPermissionAction(launcher, ctx, 1).
                val inputsChanged = launcherChanged or composer.h(ctx)
                var action = composer.O()
                if (inputsChanged || action === empty) {
                    action = NotificationPermissionAction(launcher, ctx, 1)
                    composer.j0(action)
                }
                @Suppress("UNCHECKED_CAST")
                SwitchRow(R.drawable.ic_ui_bell, "通知权限",
                    "未授权时第二条通知不会出现，只保留灵动岛",
                    false, null, null, "去开启", action as () -> Unit, composer, 1576368, 48)
            } else {
                composer.Z(674783537)
            }
            composer.p(false)
        } else {
            composer.U()
        }
    }
}
