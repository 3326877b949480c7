/*
 * Implements a two-argument function whose branch is picked by caseIndex among 23 cases, and every
 * case works with the same onDismiss callback. Cases 1, 5 and 13 forward to
 * SettingsDialogs.LicenseDialog, Sheets.DetailSheet and IconLambdas.CloseButton. Most other cases
 * pass onDismiss and a case-specific icon to s0.e4_2.e. Case 4 builds a sized, rounded container
 * whose content is a new instance set to case 3, and case 3 lays out the open-source dialog: a
 * padded column with a header row, a weighted list and a full-width close button.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.permission.ui
import v0.*
import h5.a

import androidx.compose.foundation.layout.LayoutWeightElement
import app.decor.Components
import app.nav.NavIcons
import app.ui.IconLambdas
import app.ui.Sheets
import s0.*

class SettingsScreenLambda : Function2<Any?, Any?, Any?> {
    // Values 0 to 21 each have their own branch; any other value, including negatives, goes to the
    // else branch, which uses NavIcons.menu.
    val caseIndex: Int
    // onDismiss is the click action passed to every icon call, to the header close call and to the
    // bottom button in case 3, and to the three forwarded composables.
    val onDismiss: () -> Unit

    // The leading Int is accepted but never stored. Otherwise this constructor sets the same two
    // fields as the two-argument constructor at the end of the class.
    constructor(unused: Int, onDismiss: () -> Unit, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.onDismiss = onDismiss
    }

    // p1 is always cast to v0.r_2. p2 is cast to Int only in the cases that test it, so cases 1, 5
    // and 13 never look at p2.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                // The same test is used in every case that reads p2. The second argument is false
                // only when the low two bits equal 2, so changed = 2 gives false and changed = 3
                // or 0 gives true. When the test is false, only composer.U is called.
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    s0.e4_2.e(onDismiss, null, false, null, null, null, SettingsDialogs.closeIcon, composer, 805306368, 510)
                } else {
                    composer.U()
                }
                return Unit
            }
            1 -> {
                val composer = p1 as v0.r_2
                // The flags come from v0.b_2.z(7) rather than from p2. This branch has no return
                // of its own, so control falls through to the final return.
                val flags = v0.b_2.z(7)
                SettingsDialogs.LicenseDialog(onDismiss, composer, flags)
            }
            2 -> {
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    s0.e4_2.e(onDismiss, null, false, null, null, null, Components.backIcon, composer, 805306368, 510)
                } else {
                    composer.U()
                }
                return Unit
            }
            3 -> {
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // outer column of the open-source dialog
                    val paddedModifier = androidx.compose.foundation.layout.b_2.j(
                        androidx.compose.foundation.layout.c_2.c, 22f, 18f
                    )
                    val topArrangement = v.i_2.c
                    val startAlignment = h1.c_2.p
                    // This step and the ones that follow emit the outer column, and the row and
                    // title column repeat the same order. First the measure policy, key hash,
                    // locals and modifier are computed. Then composer.c0 is called, followed by
                    // k(nodeFactory) when composer.S is true, else m0. Finally the policy, locals,
                    // key hash and modifier are written through the f2.j_2 setters.
                    val columnPolicy = v.o_2.a(topArrangement, startAlignment, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = h1.a_2.c(paddedModifier, composer)
                    val nodeFactory = f2.j_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = f2.j_2.f
                    v0.b_2.w(columnPolicy, composer, setMeasurePolicy)
                    val setLocalMap = f2.j_2.e
                    v0.b_2.w(columnLocals, composer, setLocalMap)
                    val setKeyHash = f2.j_2.g
                    // The key hash is written only when composer.S is true or composer.O() holds a
                    // different value. If they match, the setter is skipped.
                    if (composer.S || composer.O() != columnKeyHash) {
                        androidx.room.j_2.u(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = f2.j_2.d
                    v0.b_2.w(columnModifier, composer, setModifier)
                    // header row: title texts and close button
                    val centerVertically = h1.c_2.n
                    // The row is built with arrangement v.i_2.a and vertical centering, and 48 is
                    // passed where the column calls pass 0.
                    val rowPolicy = v.a1_2.a(v.i_2.a, centerVertically, composer, 48)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val emptyModifier = h1.o_2.a
                    val rowModifier = h1.a_2.c(emptyModifier, composer)
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(rowPolicy, composer, setMeasurePolicy)
                    v0.b_2.w(rowLocals, composer, setLocalMap)
                    if (composer.S || composer.O() != rowKeyHash) {
                        androidx.room.j_2.u(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    v0.b_2.w(rowModifier, composer, setModifier)
                    val weight = 1.0
                    if (!(weight > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero")
                    }
                    // A weight of 1 with fill true makes the title column take the row width left
                    // after the close button.
                    val titleWeight = LayoutWeightElement(1.0f, true)
                    val titlePolicy = v.o_2.a(topArrangement, startAlignment, composer, 0)
                    val titleKeyHash = composer.T.hashCode()
                    val titleLocals = composer.l()
                    val titleModifier = h1.a_2.c(titleWeight, composer)
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(titlePolicy, composer, setMeasurePolicy)
                    v0.b_2.w(titleLocals, composer, setLocalMap)
                    if (composer.S || composer.O() != titleKeyHash) {
                        androidx.room.j_2.u(titleKeyHash, composer, titleKeyHash, setKeyHash)
                    }
                    v0.b_2.w(titleModifier, composer, setModifier)
                    val typographyLocal = s0.y5_2.a
                    // The title text uses typography field g with color field o, and the body text
                    // below uses field l with color field s.
                    val titleStyle = (composer.j(typographyLocal) as s0.x5_2).g
                    val colorSchemeLocal = s0.s0_2.a
                    s0.t5.b(
                        "开源技术", null, (composer.j(colorSchemeLocal) as s0.q0).o, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, titleStyle, composer, 6, 0, 65530
                    )
                    val bodyStyle = (composer.j(typographyLocal) as s0.x5_2).l
                    s0.t5.b(
                        "本应用使用了以下开源技术与资源，点击可查看许可证与版权声明。",
                        null, (composer.j(colorSchemeLocal) as s0.q0).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        bodyStyle, composer, 6, 0, 65530
                    )
                    // This closes the title column, so the close button emitted next becomes the
                    // row's second child beside it rather than a line inside it.
                    composer.p(true)
                    val closeIcon = IconLambdas.closeIcon
                    // Unlike the other cases, which call s0.e4_2.e, this is s0.e4_2.d, and it
                    // takes IconLambdas.closeIcon.
                    s0.e4_2.d(onDismiss, null, false, null, closeIcon, composer, 196608, 30)
                    // This closes the row. The 10f spacer after it is therefore a child of the
                    // outer column and sits between the header and the list.
                    composer.p(true)
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(emptyModifier, 10f), composer)
                    if (!(weight > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero")
                    }
                    // A second weight-1 element is passed as the first argument of m2.i_2.e. It is
                    // the only weighted child of the outer column; the spacers and the button have
                    // no weight.
                    val listWeight = LayoutWeightElement(1.0f, true)
                    // list of open-source entries
                    var listContent = composer.O()
                    // The value from composer.O() is used unless it equals v0.n_2.a. In that case
                    // a new androidx.room.g_2(29) is created and handed to composer.j0 before use.
                    if (listContent === v0.n_2.a) {
                        listContent = androidx.room.g_2(29)
                        composer.j0(listContent)
                    }
                    @Suppress("UNCHECKED_CAST")
                    m2.i_2.e(
                        listWeight, null, null, null, null, null, false, null,
                        listContent as Function1<Any?, Unit>, composer, 805306368, 510
                    )
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(emptyModifier, 14f), composer)
                    // This is the bottom "关闭" button. It calls onDismiss, the same callback as the
                    // header close button, and gets c_2.e(emptyModifier, 1.0f) as its modifier.
                    Components.RoundedButton(
                        "关闭", onDismiss, androidx.compose.foundation.layout.c_2.e(emptyModifier, 1.0f), false, false,
                        0L, 0L, 50, composer, 12583302, 376
                    )
                    // This closes the outer column opened at the first c0. The three p(true) calls
                    // close title, row and column in that order, matching the three c0 calls in
                    // reverse.
                    composer.p(true)
                } else {
                    composer.U()
                }
                return Unit
            }
            4 -> {
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // The modifier chains c_2.e at 0.92f and c_2.c at 0.82f, the shape is
                    // c0.e_2.a(28f) and the color is scheme field n. The content is a new
                    // SettingsScreenLambda with the same onDismiss and case 3, wrapped by
                    // d1.j_2.d, so this case hosts the open-source dialog.
                    s0.l5_2.a(
                        androidx.compose.foundation.layout.c_2.c(
                            androidx.compose.foundation.layout.c_2.e(h1.o_2.a, 0.92f), 0.82f
                        ),
                        c0.e_2.a(28f), (composer.j(s0.s0_2.a) as s0.q0).n, 0L, 0.0f, 0.0f, null,
                        d1.j_2.d(-567627401, SettingsScreenLambda(onDismiss, 3), composer), composer, 12582918, 120
                    )
                } else {
                    composer.U()
                }
                return Unit
            }
            5 -> {
                val composer = p1 as v0.r_2
                val flags = v0.b_2.z(7)
                // As in case 1, the flags come from v0.b_2.z(7), p2 is ignored and there is no
                // return here.
                Sheets.DetailSheet(onDismiss, composer, flags)
            }
            6 -> {
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Cases 6 to 12 and 14 to 19 are identical apart from the IconLambdas icon
                    // given to s0.e4_2.e, here backIcon.
                    val icon = IconLambdas.backIcon
                    s0.e4_2.e(onDismiss, null, false, null, null, null, icon, composer, 805306368, 510)
                } else {
                    composer.U()
                }
                return Unit
            }
            7 -> {
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val icon = IconLambdas.dismissIcon
                    s0.e4_2.e(onDismiss, null, false, null, null, null, icon, composer, 805306368, 510)
                } else {
                    composer.U()
                }
                return Unit
            }
            8 -> {
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val icon = IconLambdas.cancelIcon
                    s0.e4_2.e(onDismiss, null, false, null, null, null, icon, composer, 805306368, 510)
                } else {
                    composer.U()
                }
                return Unit
            }
            9 -> {
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val icon = IconLambdas.exitIcon
                    s0.e4_2.e(onDismiss, null, false, null, null, null, icon, composer, 805306368, 510)
                } else {
                    composer.U()
                }
                return Unit
            }
            10 -> {
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val icon = IconLambdas.returnIcon
                    s0.e4_2.e(onDismiss, null, false, null, null, null, icon, composer, 805306368, 510)
                } else {
                    composer.U()
                }
                return Unit
            }
            11 -> {
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val icon = IconLambdas.hideIcon
                    s0.e4_2.e(onDismiss, null, false, null, null, null, icon, composer, 805306368, 510)
                } else {
                    composer.U()
                }
                return Unit
            }
            12 -> {
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val icon = IconLambdas.collapseIcon
                    s0.e4_2.e(onDismiss, null, false, null, null, null, icon, composer, 805306368, 510)
                } else {
                    composer.U()
                }
                return Unit
            }
            13 -> {
                val composer = p1 as v0.r_2
                val flags = v0.b_2.z(1)
                // This case uses v0.b_2.z(1), not the z(7) of cases 1 and 5, and also falls
                // through to the final return.
                IconLambdas.CloseButton(onDismiss, composer, flags)
            }
            14 -> {
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val icon = IconLambdas.leaveIcon
                    s0.e4_2.e(onDismiss, null, false, null, null, null, icon, composer, 805306368, 510)
                } else {
                    composer.U()
                }
                return Unit
            }
            15 -> {
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val icon = IconLambdas.upIcon
                    s0.e4_2.e(onDismiss, null, false, null, null, null, icon, composer, 805306368, 510)
                } else {
                    composer.U()
                }
                return Unit
            }
            16 -> {
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val icon = IconLambdas.doneIcon
                    s0.e4_2.e(onDismiss, null, false, null, null, null, icon, composer, 805306368, 510)
                } else {
                    composer.U()
                }
                return Unit
            }
            17 -> {
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val icon = IconLambdas.finishIcon
                    s0.e4_2.e(onDismiss, null, false, null, null, null, icon, composer, 805306368, 510)
                } else {
                    composer.U()
                }
                return Unit
            }
            18 -> {
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val icon = IconLambdas.quitIcon
                    s0.e4_2.e(onDismiss, null, false, null, null, null, icon, composer, 805306368, 510)
                } else {
                    composer.U()
                }
                return Unit
            }
            19 -> {
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val icon = IconLambdas.navigateBackIcon
                    s0.e4_2.e(onDismiss, null, false, null, null, null, icon, composer, 805306368, 510)
                } else {
                    composer.U()
                }
                return Unit
            }
            20 -> {
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Cases 20, 21 and the else branch draw from NavIcons (close, back and menu)
                    // instead of IconLambdas, with otherwise the same arguments.
                    s0.e4_2.e(onDismiss, null, false, null, null, null, NavIcons.close, composer, 805306368, 510)
                } else {
                    composer.U()
                }
                return Unit
            }
            21 -> {
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    s0.e4_2.e(onDismiss, null, false, null, null, null, NavIcons.back, composer, 805306368, 510)
                } else {
                    composer.U()
                }
                return Unit
            }
            else -> {
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    s0.e4_2.e(onDismiss, null, false, null, null, null, NavIcons.menu, composer, 805306368, 510)
                } else {
                    composer.U()
                }
                return Unit
            }
        }
        // Only cases 1, 5 and 13 reach this line; every other branch returns Unit itself.
        return Unit
    }

    // Case 4 uses this constructor to build its content instance with caseIndex 3.
    constructor(onDismiss: () -> Unit, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.onDismiss = onDismiss
    }
}
