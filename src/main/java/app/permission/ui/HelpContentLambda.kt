/*
 * Renders one of twenty-nine fixed pieces of composable content, chosen by the index stored at
 * construction, all through one three-argument function. Each call casts its arguments to a
 * receiver, an r_2 composer and an Int of change bits. It then passes two values derived from that
 * Int to composer.R. When R returns true, the branch passes its escaped strings, styles and
 * colours to t5.b, HeaderSection, BatteryComposables or DeviceInfoCards. Otherwise only
 * composer.U() runs. The only state is the immutable index, so one instance gives the same branch
 * on every call.
 */
package app.permission.ui
import v0.*
import h5.a

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.lazy.LazyItemScope
import app.ui.BatteryComposables
import app.ui.DeviceInfoCards
import com.milevo.app.R
import s0.q0
import s0.s0_2
import s0.t5
import s0.x5_2
import s0.y5_2
import v0.r_2
import s0.*

/**
 * Composable content of help cards, list items and dialog buttons, chosen by [index].
 * Each branch only draws when the composer asks for it and skips its group otherwise.
 */
class HelpContentLambda(@JvmField val index: Int) : Function3<Any?, Any?, Any?, Any?> {
    // Always returns Unit, whatever branch runs, so callers can only use it for its calls on the
    // composer. The branch depends only on index, never on the arguments, so a caller must pass
    // the receiver type that branch casts p1 to. A mismatch throws ClassCastException before
    // anything is drawn.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Indices 0 through 27 each have their own branch. Every other Int, including negatives
        // and anything from 28 up, falls to the final else branch.
        when (index) {
            0 -> {
                // Branch 0 is the only one that casts p1 to v.q_2. Branches 7–11, 14–17, 20 and 21
                // cast it to LazyItemScope, and all the rest cast it to v.c1_2.
                val _this = p1 as v.q_2
                val composer = p2 as r_2
                // A null or non-Int p3 makes this cast throw, so the change bits must always be
                // supplied as a boxed Int.
                val changed = p3 as Int
                // The first argument keeps only bit 0, and the second is false only when bit 4 is
                // set and bit 0 is clear; other bits affect neither. For example, changed = 16
                // gives (0, false), changed = 17 gives (1, true), and changed = 2 gives (0, true).
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Branch 0 is the only one that reads field h of the x5_2 and field q of the
                    // q0. Both are looked up inside the true path, so the lookups do not run on
                    // the U() path.
                    val style = (composer.j(y5_2.a) as x5_2).h
                    t5.b("\u5b83\u662f\u600e\u4e48\u966a\u4f60\u7684", null, (composer.j(s0_2.a) as q0).q, 0L, null,
                            0L, null, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 65530)
                    // In branch 0 this call comes after the heading text and before the three
                    // rows, which places it between them. Branch 20 makes the same call but puts
                    // it before its text.
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(h1.o_2.a, 10f), composer)
                    // The three rows are emitted in a fixed order: calendar, notification, then
                    // lock icon. Each row gets a drawable id, a title string, a detail string, the
                    // composer and the same flag value 432.
                    HeaderSection.PermissionItemRow(R.drawable.ic_calendar, "\u5168\u5929\u65e5\u7a0b\u5728\u8fd9\u91cc\u6392",
                            "\u51c6\u5907\u7a97\u53e3\u3001\u8fdb\u884c\u4e2d\u3001\u5b8c\u6210\u540e\u8854\u63a5\u4e0b\u4e00\u4ef6",
                            composer, 432)
                    HeaderSection.PermissionItemRow(R.drawable.ic_notification, "\u5c9b\u4e0a\u53ea\u770b\u5f53\u524d\u4e00\u4ef6",
                            "Android16\u53ca\u4ee5\u4e0a\u7cfb\u7edf\u4e0a\u5c9b\uff0c\u4e0d\u505a\u5e38\u9a7b\u52a8\u753b",
                            composer, 432)
                    HeaderSection.PermissionItemRow(R.drawable.ic_ui_lock, "\u6570\u636e\u53ea\u7559\u5728\u672c\u673a",
                            "\u6ca1\u6709 INTERNET \u6743\u9650\uff0c\u4e5f\u6ca1\u6709\u5916\u90e8\u63a5\u53e3",
                            composer, 432)
                } else {
                    // On this path nothing else in the branch runs: no text, rows or lookups.
                    // Every branch ends its else with this one call in the same way.
                    composer.U()
                }
            }
            1 -> {
                val _this = p1 as v.c1_2
                val composer = p2 as r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Branches 1, 6, 18 and 19 all pass field n of the x5_2 as the style and leave
                    // the colour at 0L. Only the text differs between them.
                    t5.b("\u540e\u53f0\u8bbe\u7f6e\u6b65\u9aa4", null, 0L, 0L, null, 0L, null, null, 0L, 0, false,
                            0, 0, (composer.j(y5_2.a) as x5_2).n, composer, 6, 0, 65534)
                } else {
                    composer.U()
                }
            }
            2 -> {
                val _this = p1 as v.c1_2
                val composer = p2 as r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // This is a plain label: every optional argument is left at its default and
                    // only the string changes. Branches 3, 4, 5, 13, 22, 23, 25, 26, 27 and else
                    // follow the same shape.
                    t5.b("\u53bb\u81ea\u542f\u52a8\u8bbe\u7f6e", null, 0L, 0L, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.U()
                }
            }
            3 -> {
                val _this = p1 as v.c1_2
                val composer = p2 as r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Branch 3 has the same argument list as branch 2. Only the string literal
                    // differs.
                    t5.b("\u77e5\u9053\u4e86", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6,
                            0, 131070)
                } else {
                    composer.U()
                }
            }
            4 -> {
                val _this = p1 as v.c1_2
                val composer = p2 as r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Branch 4 is another default-styled label; its text is a distinct literal.
                    t5.b("\u4fdd\u5b58", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            131070)
                } else {
                    composer.U()
                }
            }
            5 -> {
                val _this = p1 as v.c1_2
                val composer = p2 as r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Branches 5, 13, 26 and 27 are identical, down to the same escaped literal
                    // and arguments. Editing one of them does not change the others, so a change
                    // meant for all four must be made four times.
                    t5.b("\u53d6\u6d88", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            131070)
                } else {
                    composer.U()
                }
            }
            6 -> {
                val _this = p1 as v.c1_2
                val composer = p2 as r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Branch 6 is styled like branch 1, with field n and no colour. The label
                    // differs.
                    t5.b("\u6062\u590d\u81ea\u52a8", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            (composer.j(y5_2.a) as x5_2).n, composer, 6, 0, 65534)
                } else {
                    composer.U()
                }
            }
            7 -> {
                // LazyItemScope is the receiver Compose gives to lazy-list item content. This
                // branch is therefore meant to be invoked from a lazy list item slot, not from the
                // v.c1_2 receivers the label branches use.
                val _this = p1 as LazyItemScope
                val composer = p2 as r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Branches 7, 9 and 14 only delegate to SectionHeader, passing a title
                    // literal, a description literal, the composer and 54. They do no lookups of
                    // their own.
                    BatteryComposables.SectionHeader("\u529f\u8017",
                            "\u529f\u7387\u6765\u81ea\u7535\u6c60\u7535\u6d41\u4e0e\u7535\u538b\uff0c\u5e94\u7528\u529f\u8017\u6309\u4f7f\u7528\u60c5\u51b5\u4f30\u7b97\u3002",
                            composer, 54)
                } else {
                    composer.U()
                }
            }
            8 -> {
                val _this = p1 as LazyItemScope
                val composer = p2 as r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Branches 8, 10, 11, 15 and 16 share one pattern: style field o, colour field
                    // s, flag 6 replaced by 54, and the modifier from b_2.l. Of the four floats in
                    // that modifier call, only the first, 4f, is non-zero.
                    val style = (composer.j(y5_2.a) as x5_2).o
                    val color = (composer.j(s0_2.a) as q0).s
                    // The modifier is passed second and the colour third, which is why this call's
                    // trailing value differs from the default-styled labels.
                    t5.b("\u529f\u8017\u6570\u503c\u5747\u4e3a\u4f30\u7b97\uff0c\u53d7\u7cfb\u7edf\u7edf\u8ba1\u53e3\u5f84\u4e0e\u4f7f\u7528\u573a\u666f\u5f71\u54cd\uff0c\u4ec5\u4f9b\u53c2\u8003\u3002",
                            b_2.l(h1.o_2.a, 4f, 0.0f, 0.0f, 0.0f, 14), color, 0L,
                            null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 54, 0, 65528)
                } else {
                    composer.U()
                }
            }
            9 -> {
                val _this = p1 as LazyItemScope
                val composer = p2 as r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Branch 9 has the same shape as branch 7, with a different title and a
                    // description that contains digits inside the literal.
                    BatteryComposables.SectionHeader("\u7535\u6c60",
                            "24 \u5c0f\u65f6\u91c7\u6837\u6bcf\u5206\u949f\u4e00\u6761\uff1b\u5145\u653e\u7535\u4f1a\u8bdd\u6309 1 \u79d2\u5237\u65b0\u3002",
                            composer, 54)
                } else {
                    composer.U()
                }
            }
            10 -> {
                val _this = p1 as LazyItemScope
                val composer = p2 as r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val style = (composer.j(y5_2.a) as x5_2).o
                    val color = (composer.j(s0_2.a) as q0).s
                    // Branch 10 repeats the branch 8 pattern exactly. Only the long literal
                    // differs.
                    t5.b("24 \u5c0f\u65f6\u91c7\u6837\u3001\u5145\u653e\u7535\u4f1a\u8bdd\u4e0e\u5e94\u7528\u529f\u8017\u53ea\u5728\u6781\u5ba2\u4f53\u9a8c\u8bb0\u5f55\uff1b\u5207\u6362\u5230\u5176\u4ed6\u7248\u672c\u540e\u505c\u6b62\u65b0\u589e\uff0c\u6570\u636e\u4fdd\u7559\u3002",
                            b_2.l(h1.o_2.a, 4f, 0.0f, 0.0f, 0.0f, 14), color, 0L,
                            null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 54, 0, 65528)
                } else {
                    composer.U()
                }
            }
            11 -> {
                val _this = p1 as LazyItemScope
                val composer = p2 as r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val style = (composer.j(y5_2.a) as x5_2).o
                    val color = (composer.j(s0_2.a) as q0).s
                    // Branch 11 is another branch 8-style note. Any number shown inside its text
                    // is part of the literal and is not computed here.
                    t5.b("\u4f1a\u8bdd\u6309 1 \u79d2\u5237\u65b0\uff0c\u5e73\u5747\u529f\u7387\u53d6\u4f1a\u8bdd\u671f\u95f4\u7684\u7535\u6c60\u91c7\u6837\uff1b\u6700\u591a\u5c55\u793a\u6700\u8fd1 20 \u6761\u3002",
                            b_2.l(h1.o_2.a, 4f, 0.0f, 0.0f, 0.0f, 14), color, 0L,
                            null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 54, 0, 65528)
                } else {
                    composer.U()
                }
            }
            12 -> {
                val _this = p1 as v.c1_2
                val composer = p2 as r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Branches 12 and 24 are the only ones that take field w of the q0 as colour
                    // and pass 131066 at the end, rather than 131070 as the other plain labels do.
                    t5.b("\u6e05\u7a7a", null, (composer.j(s0_2.a) as q0).w, 0L, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composer, 6, 0, 131066)
                } else {
                    composer.U()
                }
            }
            13 -> {
                val _this = p1 as v.c1_2
                val composer = p2 as r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    t5.b("\u53d6\u6d88", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            131070)
                } else {
                    composer.U()
                }
            }
            14 -> {
                val _this = p1 as LazyItemScope
                val composer = p2 as r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Branch 14 is the last of the three SectionHeader-only branches.
                    BatteryComposables.SectionHeader("\u60ac\u6d6e\u7a97",
                            "\u72ec\u7acb\u6307\u6807\u60ac\u6d6e\u7a97\uff0c\u4e0e\u4fdd\u6d3b\u60ac\u6d6e\u70b9\u4e92\u4e0d\u5f71\u54cd\u3002",
                            composer, 54)
                } else {
                    composer.U()
                }
            }
            15 -> {
                val _this = p1 as LazyItemScope
                val composer = p2 as r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val style = (composer.j(y5_2.a) as x5_2).o
                    val color = (composer.j(s0_2.a) as q0).s
                    // Branch 15 follows the branch 8 pattern; only its text changes.
                    t5.b("\u6307\u6807\u60ac\u6d6e\u7a97\u7531\u524d\u53f0\u4fdd\u6d3b\u670d\u52a1\u7ef4\u6301\uff1b\u5207\u56de\u5176\u4ed6\u7248\u672c\u540e\u4f1a\u81ea\u52a8\u9690\u85cf\uff0c\u4e0d\u6b8b\u7559\u7a97\u53e3\u3002",
                            b_2.l(h1.o_2.a, 4f, 0.0f, 0.0f, 0.0f, 14), color, 0L,
                            null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 54, 0, 65528)
                } else {
                    composer.U()
                }
            }
            16 -> {
                val _this = p1 as LazyItemScope
                val composer = p2 as r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val style = (composer.j(y5_2.a) as x5_2).o
                    val color = (composer.j(s0_2.a) as q0).s
                    // Branch 16 follows the branch 8 pattern. Its literal includes a plus sign,
                    // which is plain text here.
                    t5.b("\u5065\u5eb7\u5ea6\u4e0e\u5bb9\u91cf\u5747\u4e3a\u7cfb\u7edf\u7535\u91cf\u8ba1 + \u989d\u5b9a\u5bb9\u91cf\u7684\u4f30\u7b97\u503c\uff0c\u4ec5\u4f9b\u53c2\u8003\u3002",
                            b_2.l(h1.o_2.a, 4f, 0.0f, 0.0f, 0.0f, 14), color, 0L,
                            null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 54, 0, 65528)
                } else {
                    composer.U()
                }
            }
            17 -> {
                val _this = p1 as LazyItemScope
                val composer = p2 as r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Branch 17 is the only one that draws no text of its own. It hands the
                    // composer to DeviceInfoCard with 0 as the first argument.
                    DeviceInfoCards.DeviceInfoCard(0, composer)
                } else {
                    composer.U()
                }
            }
            18 -> {
                val _this = p1 as v.c1_2
                val composer = p2 as r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Branch 18 has the same style-n, no-colour shape as branches 1, 6 and 19.
                    t5.b("\u4fee\u6539\u989d\u5b9a\u5bb9\u91cf", null, 0L, 0L, null, 0L, null, null, 0L, 0, false,
                            0, 0, (composer.j(y5_2.a) as x5_2).n, composer, 6, 0, 65534)
                } else {
                    composer.U()
                }
            }
            19 -> {
                val _this = p1 as v.c1_2
                val composer = p2 as r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Branch 19 also uses the style-n label shape, with a different literal.
                    t5.b("\u91cd\u65b0\u5b66\u4e60", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            (composer.j(y5_2.a) as x5_2).n, composer, 6, 0, 65534)
                } else {
                    composer.U()
                }
            }
            20 -> {
                val _this = p1 as LazyItemScope
                val composer = p2 as r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Branch 20 makes this call before reading the style, which reverses the order
                    // used in branch 0. Moving it would change which call comes first through the
                    // composer.
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(h1.o_2.a, 10f), composer)
                    val style = (composer.j(y5_2.a) as x5_2).o
                    // Unlike branches 8 and 10, branch 20 passes null for the modifier and 6 as
                    // the flag, while keeping colour s and style o.
                    t5.b("\u4ee5\u4e0a\u7ec4\u4ef6\u5747\u968f\u5b89\u88c5\u5305\u672c\u5730\u6253\u5305\uff0c\u5e94\u7528\u672a\u7533\u8bf7\u7f51\u7edc\u6743\u9650\uff0c\u8fd0\u884c\u65f6\u4e0d\u4e0b\u8f7d\u4efb\u4f55\u4ee3\u7801\u6216\u8d44\u6e90\u3002",
                            null, (composer.j(s0_2.a) as q0).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer,
                            6, 0, 65530)
                } else {
                    composer.U()
                }
            }
            21 -> {
                val _this = p1 as LazyItemScope
                val composer = p2 as r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Branch 21 is the only branch that uses style field l and the three-float
                    // b_2.k modifier, with 4f first and 0.0f second.
                    val style = (composer.j(y5_2.a) as x5_2).l
                    val color = (composer.j(s0_2.a) as q0).s
                    t5.b("\u6210\u957f\u8bb0\u5728\u771f\u5b9e\u5b8c\u6210\u4e0a\u3002\u628a\u5b8c\u6210\u6539\u56de\u672a\u5b8c\u6210\uff0c\u5bf9\u5e94\u7684\u6210\u957f\u4f1a\u4e00\u8d77\u56de\u9000\uff1b\u8df3\u8fc7\u5219\u4e0d\u4f1a\u7559\u4e0b\u8bb0\u5f55\u3002",
                            b_2.k(h1.o_2.a, 4f, 0.0f, 2), color, 0L, null, 0L, null,
                            null, 0L, 0, false, 0, 0, style, composer, 54, 0, 65528)
                } else {
                    composer.U()
                }
            }
            22 -> {
                val _this = p1 as v.c1_2
                val composer = p2 as r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Branch 22 is a default-styled label, structurally the same as branch 23.
                    t5.b("\u5c31\u53eb\u8fd9\u4e2a", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 131070)
                } else {
                    composer.U()
                }
            }
            23 -> {
                val _this = p1 as v.c1_2
                val composer = p2 as r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Branch 23 uses the same arguments as branch 22 with a different literal.
                    t5.b("\u7b97\u4e86", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            131070)
                } else {
                    composer.U()
                }
            }
            24 -> {
                val _this = p1 as v.c1_2
                val composer = p2 as r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Branch 24 pairs with branch 12: it takes colour w and ends with 131066, and
                    // only the label differs.
                    t5.b("\u5220\u9664", null, (composer.j(s0_2.a) as q0).w, 0L, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composer, 6, 0, 131066)
                } else {
                    composer.U()
                }
            }
            25 -> {
                val _this = p1 as v.c1_2
                val composer = p2 as r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Branch 25 is a default-styled label with its own literal.
                    t5.b("\u786e\u5b9a", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            131070)
                } else {
                    composer.U()
                }
            }
            26 -> {
                val _this = p1 as v.c1_2
                val composer = p2 as r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Branch 26 is one of the four identical branches listed with branch 5.
                    t5.b("\u53d6\u6d88", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            131070)
                } else {
                    composer.U()
                }
            }
            27 -> {
                val _this = p1 as v.c1_2
                val composer = p2 as r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Branch 27 is the last of the four identical branches listed with branch 5.
                    t5.b("\u53d6\u6d88", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            131070)
                } else {
                    composer.U()
                }
            }
            else -> {
                // The else branch also casts to v.c1_2. An unexpected index therefore still needs
                // a v.c1_2 receiver, or the cast throws.
                val _this = p1 as v.c1_2
                val composer = p2 as r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // For every index outside 0–27, this single default-styled literal is what
                    // gets drawn.
                    t5.b("\u6e05\u9664", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            131070)
                } else {
                    // The U() call here mirrors every other branch's false path.
                    composer.U()
                }
            }
        }
        // The when is used only as a statement, and every branch ends without a value, so Unit is
        // returned after whichever branch ran.
        return Unit
    }
}
