/*
 * Renders one of 29 fixed pieces of rule, reminder and dialog content, chosen by the index given
 * at construction. Any index outside 0 to 28, including negatives, falls through to a plain cancel
 * label. The invoke method takes its composer and an integer of flags from the second and third
 * arguments, and runs a guard on the flags before any drawing. It then emits text through s0.t5.b,
 * icons through s0.f3_2.a, or the Components and ComposeUi helpers. Cases 1 and 23 build layout
 * nodes inline, repeating one setup sequence per node on the shared composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui
import v0.*
import h5.a

import androidx.compose.foundation.layout.LayoutWeightElement
import app.decor.Components
import app.theme.ThemeColors
import com.milevo.app.R
import s0.*
import q2.*
import u2.*

class RuleContentLambda(@JvmField val index: Int) : v5.f_2 {
    // The second argument must be a v0.r_2 and the third an Int, otherwise the casts below throw
    // ClassCastException before anything is emitted.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as v0.r_2
        // Worked trace for the guard: flags 16 gives flags and 1 = 0 and flags and 0x11 = 16, so
        // the second argument is false; flags 17 gives 1 and 17, so it is true; flags 0 gives 0
        // and true.
        val flags = p3 as Int
        // Skip when nothing changed since the last composition
        if (!composer.R(flags and 1, (flags and 0x11) != 16)) {
            // On this branch only U() runs and nothing for the index is emitted; the same value as
            // the normal exit is returned.
            composer.U()
            return h5.o_2.a
        }
        // Several indices show identical text, for example 13, 19 and 25 all show 确定 (OK), but
        // each is its own case, so editing one leaves the others unchanged.
        when (index) {
            // Note that the current version fires only custom reminders, while to-do rules show
            // grey and read-only and fire again after switching to another version; padding gets
            // 4f and 0.0f, with 2 in the last slot.
            0 -> {
                val style = (composer.j(s0.y5_2.a) as s0.x5_2).o
                val color = (composer.j(s0.s0_2.a) as s0.q0).s
                s0.t5.b(
                    "当前版本只能触发自定义提醒；待办类规则以灰色只读展示，切回其它版本后自动恢复触发。",
                    androidx.compose.foundation.layout.b_2.k(h1.o_2.a, 4f, 0.0f, 2), color, 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65528
                )
            }

            1 -> {
                // Row: "+" badge, title column and the create button
                val verticalCenter = h1.c_2.n
                // Each node in this case computes its policy, key hash, locals and modifier before
                // c0(), then writes them after it in the fixed order policy, locals, key hash,
                // modifier; the box and column repeat that order.
                val rowPolicy = v.a1_2.a(v.i_2.a, verticalCenter, composer, 48)
                val rowKeyHash = composer.T.hashCode()
                val rowLocals = composer.l()
                val modifier = h1.o_2.a
                val rowModifier = h1.a_2.c(modifier, composer)
                val constructor = f2.j_2.b
                composer.c0()
                // S chooses between k(constructor) and m0(); the one constructor reference from
                // f2.j_2.b serves all three nodes here.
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
                // The androidx.room.j_2.u call runs only when S is set or O() differs from the
                // hash taken from composer.T; otherwise the stored key hash is left as it is.
                if (composer.S || composer.O() != rowKeyHash) {
                    androidx.room.j_2.u(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                val setModifier = f2.j_2.d
                v0.b_2.w(rowModifier, composer, setModifier)

                // Badge box built from the plain modifier with 40f, the secondary theme colour and
                // c0.e_2.a.
                val boxModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.o(modifier, 40f),
                    ThemeColors.secondaryColor(composer), c0.e_2.a
                )
                val boxPolicy = v.l_2.d(h1.c_2.h, false)
                val boxKeyHash = composer.T.hashCode()
                val boxLocals = composer.l()
                val boxMaterialized = h1.a_2.c(boxModifier, composer)
                composer.c0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.m0()
                }
                v0.b_2.w(boxPolicy, composer, setMeasurePolicy)
                v0.b_2.w(boxLocals, composer, setLocals)
                if (composer.S || composer.O() != boxKeyHash) {
                    androidx.room.j_2.u(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                v0.b_2.w(boxMaterialized, composer, setModifier)
                val typographyLocal = s0.y5_2.a
                val plusStyle = (composer.j(typographyLocal) as s0.x5_2).f
                // The full-width plus sign uses the primary theme colour on the secondary-colour
                // box, the same pair the Label at the end of the row receives.
                s0.t5.b(
                    "＋", null, ThemeColors.primaryColor(composer), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    plusStyle, composer, 6, 0, 65530
                )
                // Pairs with the box's c0(); later p(true) calls pair with the column and then the
                // row, so moving any of them changes which node the following content lands in.
                composer.p(true)

                v.c_2.c(androidx.compose.foundation.layout.c_2.s(12f), composer)
                if (!(1.0f > 0.0)) {
                    w.a_2.a("invalid weight; must be greater than zero")
                }
                // Weight 1 with fill set lets the column take the row width left after the 40f
                // badge, the 12f spacer and the Label.
                val weightModifier = LayoutWeightElement(1.0f, true)
                val columnPolicy = v.o_2.a(v.i_2.c, h1.c_2.p, composer, 0)
                val columnKeyHash = composer.T.hashCode()
                val columnLocals = composer.l()
                val columnMaterialized = h1.a_2.c(weightModifier, composer)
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
                // Title "New proactive reminder"; the hint below reads "Pick when it fires, then
                // decide what to remind".
                val titleStyle = q2.l0_2.a(
                    (composer.j(typographyLocal) as s0.x5_2).j, 0L, 0L, u2.m_2.h, null, 0L, null, 0L, null,
                    16777211
                )
                val colorSchemeLocal = s0.s0_2.a
                s0.t5.b(
                    "新建主动提醒", null, (composer.j(colorSchemeLocal) as s0.q0).q, 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 65530
                )
                val hintStyle = (composer.j(typographyLocal) as s0.x5_2).l
                s0.t5.b(
                    "选择触发时机，再决定提醒什么", null, (composer.j(colorSchemeLocal) as s0.q0).s, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 65530
                )
                composer.p(true)

                // The Label "新建" (New) gets the secondary and then the primary theme colour as its
                // two colour arguments.
                Components.Label(
                    "新建", null, ThemeColors.secondaryColor(composer), ThemeColors.primaryColor(composer), null,
                    composer, 6, 18
                )
                // Last p(true) of this case; the Label must come before it to stay inside the row.
                composer.p(true)
            }

            // Section heading "诊断" (Diagnostics), drawn by ComposeUi.LabelText.
            2 -> ComposeUi.LabelText("诊断", composer, 6)

            3 -> {
                val style = (composer.j(s0.y5_2.a) as s0.x5_2).o
                val color = (composer.j(s0.s0_2.a) as s0.q0).s
                val padding = 4f
                // States that when several rules match within 3 seconds only the highest-priority
                // one shows, and that quiet hours silence all; padding is 4f on both axes, unlike
                // the 4f-and-0.0f form in case 0.
                s0.t5.b(
                    "3 秒内同时满足多条规则时，只展示优先级最高的一条；免打扰时段内全部静默。",
                    androidx.compose.foundation.layout.b_2.j(h1.o_2.a, padding, padding), color, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65528
                )
            }

            // Delete in the primary theme colour; cases 12 and 17 show the same word but read
            // their colour from scheme field w.
            4 -> s0.t5.b(
                "删除", null, ThemeColors.primaryColor(composer), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 6, 0, 131066
            )

            // Clear, and Close below, pass 0L in the colour slot, as every other plain label in
            // this file does.
            5 -> s0.t5.b("清空", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)

            6 -> s0.t5.b("关闭", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)

            7 -> {
                val typographyLocal = s0.y5_2.a
                val titleStyle = q2.l0_2.a(
                    (composer.j(typographyLocal) as s0.x5_2).j, 0L, 0L, u2.m_2.h, null, 0L, null, 0L, null,
                    16777211
                )
                val colorSchemeLocal = s0.s0_2.a
                // Title "Not triggered in the current version"; the hint explains this to-do
                // reminder is read-only because this version has no to-do module, and that the
                // rule itself is unchanged.
                s0.t5.b(
                    "当前版本不触发", null, (composer.j(colorSchemeLocal) as s0.q0).q, 0L, null, 0L, null, null,
                    0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 65530
                )
                // Unlike the title, this typography is read through androidx.room.j_2.k with a 6f
                // argument instead of composer.j directly.
                val hintStyle = (androidx.room.j_2.k(h1.o_2.a, 6f, composer, typographyLocal) as s0.x5_2).l
                s0.t5.b(
                    "这是一条待办类提醒。极客体验没有待办模块，所以这里只做只读展示；规则本身没有被修改，切回其它版本后会自动恢复触发。",
                    null, (composer.j(colorSchemeLocal) as s0.q0).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    hintStyle, composer, 0, 0, 65530
                )
            }

            8 -> {
                val style = q2.l0_2.a(
                    (composer.j(s0.y5_2.a) as s0.x5_2).j, 0L, 0L, u2.m_2.h, null, 0L, null, 0L, null, 16777211
                )
                val color = (composer.j(s0.s0_2.a) as s0.q0).a
                // "Got it" and "Save rule" in case 9 are both built with 1.0f and b3.k_2(3); they
                // differ only in typography field and in reading scheme colour a versus b.
                s0.t5.b(
                    "知道了", androidx.compose.foundation.layout.c_2.e(h1.o_2.a, 1.0f), color, 0L, null, 0L, null,
                    b3.k_2(3), 0L, 0, false, 0, 0, style, composer, 54, 0, 65016
                )
            }

            9 -> {
                val style = q2.l0_2.a(
                    (composer.j(s0.y5_2.a) as s0.x5_2).h, 0L, 0L, u2.m_2.h, null, 0L, null, 0L, null, 16777211
                )
                val color = (composer.j(s0.s0_2.a) as s0.q0).b
                s0.t5.b(
                    "保存规则", androidx.compose.foundation.layout.c_2.e(h1.o_2.a, 1.0f), color, 0L, null, 0L, null,
                    b3.k_2(3), 0L, 0, false, 0, 0, style, composer, 54, 0, 65016
                )
            }

            // "Delete this rule" shares scheme colour w with the other destructive labels in cases
            // 12, 16, 17 and 28.
            10 -> s0.t5.b(
                "删除这条规则", null, (composer.j(s0.s0_2.a) as s0.q0).w, 0L, null, 0L, null, null, 0L, 0, false, 0,
                0, null, composer, 6, 0, 131066
            )

            11 -> s0.t5.b("关闭", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)

            12 -> s0.t5.b(
                "删除", null, (composer.j(s0.s0_2.a) as s0.q0).w, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 6, 0, 131066
            )

            // Cases 13 and 14 are an OK and Cancel pair, as are 19 with 20 and 25 with 26.
            13 -> s0.t5.b("确定", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)

            14 -> s0.t5.b("取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)

            // "Delete that day" is plain, while "Delete all" in case 16 takes colour w.
            15 -> s0.t5.b(
                "删除当天", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070
            )

            16 -> s0.t5.b(
                "删除全部", null, (composer.j(s0.s0_2.a) as s0.q0).w, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 6, 0, 131066
            )

            17 -> s0.t5.b(
                "删除", null, (composer.j(s0.s0_2.a) as s0.q0).w, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 6, 0, 131066
            )

            // "Keep" label; case 21 below is "Pick date".
            18 -> s0.t5.b("留下", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)

            19 -> s0.t5.b("确定", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)

            20 -> s0.t5.b("取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)

            21 -> s0.t5.b(
                "选择日期", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070
            )

            22 -> {
                // Back affordance: a 16f back icon, a 4f spacer and "返回待办" (Back to to-dos), icon
                // and text both tinted from scheme field s.
                val icon = a.a_2.U(R.drawable.ic_ui_back, composer, 0)
                val colorSchemeLocal = s0.s0_2.a
                val iconTint = (composer.j(colorSchemeLocal) as s0.q0).s
                s0.f3_2.a(
                    icon, null, androidx.compose.foundation.layout.c_2.o(h1.o_2.a, 16f), iconTint, composer, 432, 0
                )
                v.c_2.c(androidx.compose.foundation.layout.c_2.s(4f), composer)
                val linkStyle = (composer.j(s0.y5_2.a) as s0.x5_2).m
                s0.t5.b(
                    "返回待办", null, (composer.j(colorSchemeLocal) as s0.q0).s, 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, linkStyle, composer, 6, 0, 65530
                )
            }

            23 -> {
                // Centered column: calendar icon and the empty-day hint
                val modifier = h1.o_2.a
                // Same node setup sequence as in case 1, with 1.0f applied to the column modifier
                // and h1.c_2.q passed with v.i_2.c into the policy.
                val columnModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                val horizontalCenter = h1.c_2.q
                val columnPolicy = v.o_2.a(v.i_2.c, horizontalCenter, composer, 48)
                val keyHash = composer.T.hashCode()
                val locals = composer.l()
                val materialized = h1.a_2.c(columnModifier, composer)
                val constructor = f2.j_2.b
                composer.c0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.m0()
                }
                v0.b_2.w(columnPolicy, composer, f2.j_2.f)
                v0.b_2.w(locals, composer, f2.j_2.e)
                val setKeyHash = f2.j_2.g
                if (composer.S || composer.O() != keyHash) {
                    androidx.room.j_2.u(keyHash, composer, keyHash, setKeyHash)
                }
                v0.b_2.w(materialized, composer, f2.j_2.d)
                val icon = a.a_2.U(R.drawable.ic_calendar, composer, 0)
                val colorSchemeLocal = s0.s0_2.a
                val iconTint = (composer.j(colorSchemeLocal) as s0.q0).s
                s0.f3_2.a(
                    icon, null, androidx.compose.foundation.layout.c_2.o(modifier, 34f), iconTint, composer, 432, 0
                )
                // 8f spacer between the 34f calendar icon and the title "这一天还很空" (This day is
                // still empty); the hint invites adding a small task that the companion will
                // remind about on time.
                v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 8f), composer)
                val typographyLocal = s0.y5_2.a
                val titleStyle = (composer.j(typographyLocal) as s0.x5_2).k
                s0.t5.b(
                    "这一天还很空", null, (composer.j(colorSchemeLocal) as s0.q0).q, 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, titleStyle, composer, 6, 0, 65530
                )
                val hintStyle = (composer.j(typographyLocal) as s0.x5_2).l
                s0.t5.b(
                    "放一件小事进来，伙伴会按时间提醒你。", null, (composer.j(colorSchemeLocal) as s0.q0).s, 0L,
                    null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 65530
                )
                // Only one node is set up in this case, so one p(true) matches its single c0().
                composer.p(true)
            }

            // Card with its leading arguments left at null or 0L, wrapping ComposeUi.cardContent.
            24 -> Components.Card(null, 0L, null, ComposeUi.cardContent, composer, 3072, 7)

            25 -> s0.t5.b("确定", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)

            26 -> s0.t5.b("取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)

            // "Overwrite import" is plain, while "Clear" in case 28 takes colour w as a
            // destructive action.
            27 -> s0.t5.b(
                "覆盖导入", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070
            )

            28 -> s0.t5.b(
                "清除", null, (composer.j(s0.s0_2.a) as s0.q0).w, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 6, 0, 131066
            )

            else -> s0.t5.b(
                "取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070
            )
        }
        // Every case reaches this return, and its value matches the early return, so a caller
        // cannot tell the skipped path from a drawn one.
        return h5.o_2.a
    }
}
