/*
 * Implements a two-argument function object whose invoke builds one of several Compose screen
 * pieces, chosen by kind. The pieces are a row with a prompt naming a category and two buttons
 * (15), a list of Plan cards (16), a single confirm button (11), a row of two text fields (12) and
 * a month-picker dialog (13). Each body casts the captured first, second and third values to the
 * types it needs, and takes a composer and an Int of change bits from the two invoke arguments.
 * Every body except 13 first tests composer.R and calls composer.U when it returns false.
 * Otherwise it opens layout nodes with c0 and closes each with p(true) in nesting order. Callbacks
 * are read back with composer.O and are built and stored with j0 only when the slot holds v0.n_2.a
 * or a composer.f check returns true.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.permission.ui
import v0.*
import h5.a

import app.background.DispatchFunction as TripleAction
import app.reminder2.CustomTarget
import app.ui.SetStateAction as FlagLambda
import app.ui.PlannerComponents
import java.time.YearMonth
import s0.*
import o1.*
import m1.*
import n1.*
import androidx.compose.foundation.layout.LayoutWeightElement
import app.decor.Components as CommonComponents
import app.reminder2.Plan
import com.milevo.app.R
import s0.e4_2
import s0.f3_2
import s0.t5
import s0.x5_2
import s0.y5_2

/**
 * Several small lambdas sharing one class; [kind] selects which body runs.
 */
class ScreenLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : (Any?, Any?) -> Unit {

    /**
     * The flags argument is dropped. A call whose third argument is a Function0 resolves to the
     * more specific overload below rather than this one.
     */
    constructor(first: Any?, second: Any?, third: Function<*>, flags: Int, kind: Int) :
        this(first, second, third, kind)

    // Here the second argument is stored as [third] and the function as [second].
    constructor(first: Any?, third: Any?, second: Function0<*>, flags: Int, kind: Int) :
        this(first, second, third, kind)

    /**
     * Every kind casts p1 to the composer and p2 to Int, and kind 13 never reads p2. When a kind
     * is paired with stored values of the wrong types, the casts throw ClassCastException before
     * anything is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // The when has no else branch, so a kind with no matching branch returns without emitting
        // anything.
        when (kind) {
            // Every kind but 11-13 (the month picker) and 16 (the edition list) moved out of the build
            // (ScreenLambdaMissingKinds, ScreenLambdaLibraryKinds): each needs pieces nothing in the tree
            // defines; CalendarComponents.ModeSelector builds kind 16.
            15 -> {
                val category = first as CustomTarget
                val confirmVisible = second as v0.y0_2<*>
                val controller = third as f1.t_2<Any?>
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                // The two arguments come from the low bits of changed. For changed = 2 they are
                // (0, false), because 2 and 3 equals 2. For changed = 3 they are (1, true). A
                // false result sends the branch to composer.U.
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val rowModifier = androidx.compose.foundation.layout.b_2.l(
                        androidx.compose.foundation.layout.c_2.e(h1.o_2.a, 1.0f), 12f, 0.0f, 4f, 0.0f, 10)
                    val centerVertically = h1.c_2.n
                    val rowPolicy = v.a1_2.a(v.i_2.a, centerVertically, composer, 48)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = h1.a_2.c(rowModifier, composer)
                    val nodeConstructor = f2.j_2.b
                    // When composer.S is true the node constructor goes to k; otherwise m0 is
                    // called. Either way, this c0 is balanced by the p(true) at the end of the
                    // branch, and dropping or moving that call would unbalance the node nesting.
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(rowPolicy, composer, f2.j_2.f)
                    v0.b_2.w(localMap, composer, f2.j_2.e)
                    val setKeyHash = f2.j_2.g
                    // The key hash is written through androidx.room.j_2.u only when S is true or
                    // the value read back by O() differs from keyHash.
                    if (composer.S || composer.O() != keyHash) {
                        androidx.room.j_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    v0.b_2.w(materialized, composer, f2.j_2.d)
                    // The prompt is three pieces joined, with category.name in the middle between
                    // two fixed texts. Renaming the category changes only the middle piece.
                    val prompt = androidx.room.j_2.o("\u5220\u9664\u300c", category.name,
                        "\u300d\uff1f\u5df2\u7528\u8fc7\u7684\u5f85\u529e\u4f1a\u4fdd\u7559\u539f\u540d\u79f0")
                    val promptStyle = (composer.j(y5_2.a) as x5_2).n
                    val promptColor = (composer.j(s0.s0_2.a) as s0.q0).z
                    if (!(1.0f > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The LayoutWeightElement with weight 1 and fill true lets the prompt take the
                    // row width left over after the two buttons.
                    t5.b(prompt, LayoutWeightElement(1.0f, true), promptColor, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, promptStyle, composer, 0, 0, 65528)
                    // The cancel callback is built once, when the slot still holds the empty
                    // marker. It captures confirmVisible and is not rebuilt when confirmVisible
                    // changes later.
                    var onCancel = composer.O()
                    val empty = v0.n_2.a
                    if (onCancel === empty) {
                        onCancel = FlagLambda(18, confirmVisible)
                        composer.j0(onCancel)
                    }
                    e4_2.e(onCancel as () -> Unit, null, false, null, null, null,
                        PlannerComponents.cancelButtonContent, composer, 805306374, 510)
                    // Only a change of category forces a new confirm callback. The controller and
                    // confirmVisible captured at that moment stay in the stored TripleAction with
                    // kind 12 until category changes.
                    val categoryChanged = composer.f(category)
                    var onConfirm = composer.O()
                    if (categoryChanged || onConfirm === empty) {
                        onConfirm = TripleAction(controller, category, confirmVisible, 12)
                        composer.j0(onConfirm)
                    }
                    e4_2.e(onConfirm as () -> Unit, null, false, null, null, null,
                        PlannerComponents.deleteButtonContent, composer, 805306368, 510)
                    // This closes the row opened by c0 above.
                    composer.p(true)
                } else {
                    composer.U()
                }
            }
            16 -> {
                // currentMode decides which card is drawn as selected, and activeMode decides
                // which card gets the status pill. The two can differ. If currentMode is A and
                // activeMode is B, card A gets the selected background, border and check icon,
                // while card B gets only the pill.
                val currentMode = first as Plan
                val onModeSelected = second as (Any?) -> Unit
                val activeMode = third as Plan
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                val start = h1.c_2.p
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val root = h1.o_2.a
                    val columnModifier = m3.a_2.D(androidx.compose.foundation.layout.c_2.i(root, 0.0f, 430f, 1),
                        m3.a_2.C(composer), true)
                    val columnPolicy = v.o_2.a(v.i_2.g(8f), start, composer, 6)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = h1.a_2.c(columnModifier, composer)
                    val nodeConstructor = f2.j_2.b
                    // This c0 opens the outer column. It is balanced by the p(true) after the
                    // loop, which follows the p(false) that ends the Z group around the loop.
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(columnPolicy, composer, f2.j_2.f)
                    v0.b_2.w(localMap, composer, f2.j_2.e)
                    val setKeyHash = f2.j_2.g
                    if (composer.S || composer.O() != keyHash) {
                        androidx.room.j_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    v0.b_2.w(materialized, composer, f2.j_2.d)
                    val bodyStyle = (composer.j(y5_2.a) as x5_2).l
                    t5.b("\u5207\u6362\u540e\u7acb\u5373\u751f\u6548\uff0c\u4e0d\u7528\u91cd\u542f\uff1b\u6570\u636e\u4e0d\u4f1a\u4e22\u5931\uff0c\u9690\u85cf\u7684\u6a21\u5757\u505c\u6b62\u8bb0\u5f55\u4f46\u5df2\u6709\u6570\u636e\u4fdd\u7559\u3002",
                        null, (composer.j(s0.s0_2.a) as s0.q0).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        bodyStyle, composer, 0, 0, 65530)
                    // The Z group opened here wraps the whole card loop and is closed by the
                    // p(false) after it. Each Z inside the loop has its own p(false) on both sides
                    // of its if.
                    composer.Z(807879341)
                    // The loop emits one card per Plan entry, in declaration order, so adding an
                    // entry adds a card with no other change here.
                    for (mode in Plan.entries) {
                        val selected = mode == currentMode
                        val cornerRadius = 14f
                        val shape = c0.e_2.a(cornerRadius)
                        val clipped = x1.d_2.p(androidx.compose.foundation.layout.c_2.e(root, 1.0f), shape)
                        val background: Long
                        // Each color read sits in its own Z group with a different key for the
                        // selected and unselected cases. The p(false) inside each case closes that
                        // group.
                        if (selected) {
                            composer.Z(49288856)
                            background = (composer.j(s0.s0_2.a) as s0.q0).c
                            composer.p(false)
                        } else {
                            composer.Z(49407834)
                            background = (composer.j(s0.s0_2.a) as s0.q0).r
                            composer.p(false)
                        }
                        val withBackground = androidx.compose.foundation.a_2.b(clipped, background, o1.f0_2.a)
                        // A selected card gets a 1.5 border against 1 for the rest, along with
                        // different background and border colors from the s0.q0 read.
                        val borderWidth = if (selected) 1.5f else 1f
                        val borderColor: Long
                        if (selected) {
                            composer.Z(49711169)
                            borderColor = (composer.j(s0.s0_2.a) as s0.q0).a
                            composer.p(false)
                        } else {
                            composer.Z(49821498)
                            borderColor = (composer.j(s0.s0_2.a) as s0.q0).B
                            composer.p(false)
                        }
                        val bordered = m3.a_2.i(withBackground, borderWidth, borderColor, shape)
                        // Using or rather than || evaluates both composer.f and composer.d on
                        // every pass. Each card therefore makes the same calls whatever the first
                        // result is.
                        val invalid = composer.f(onModeSelected) or composer.d(mode.ordinal)
                        var onClick = composer.O()
                        if (invalid || onClick === v0.n_2.a) {
                            // The click callback captures onModeSelected and this card's mode. It
                            // is rebuilt when the callback changes or the mode's ordinal differs
                            // from the stored one.
                            onClick = DispatchAction(18, onModeSelected, mode)
                            composer.j0(onClick)
                        }
                        val cardModifier = androidx.compose.foundation.layout.b_2.j(
                            CommonComponents.pressable(bordered, false, null, null, onClick as () -> Unit, 7),
                            cornerRadius, 11f)
                        val centerVertically = h1.c_2.n
                        val startArrangement = v.i_2.a
                        val rowPolicy = v.a1_2.a(startArrangement, centerVertically, composer, 48)
                        val rowKeyHash = composer.T.hashCode()
                        val rowLocals = composer.l()
                        val rowModifier = h1.a_2.c(cardModifier, composer)
                        // The same node constructor and setter values serve the card row and the
                        // two nodes nested inside it. Each nested node repeats the c0, S check,
                        // setters and key-hash step.
                        val rowConstructor = f2.j_2.b
                        composer.c0()
                        if (composer.S) {
                            composer.k(rowConstructor)
                        } else {
                            composer.m0()
                        }
                        val setMeasurePolicy = f2.j_2.f
                        v0.b_2.w(rowPolicy, composer, setMeasurePolicy)
                        val setLocals = f2.j_2.e
                        v0.b_2.w(rowLocals, composer, setLocals)
                        val setRowKeyHash = f2.j_2.g
                        if (composer.S || composer.O() != rowKeyHash) {
                            androidx.room.j_2.u(rowKeyHash, composer, rowKeyHash, setRowKeyHash)
                        }
                        val setModifier = f2.j_2.d
                        v0.b_2.w(rowModifier, composer, setModifier)
                        if (!(1.0f > 0.0)) {
                            w.a_2.a("invalid weight; must be greater than zero")
                        }
                        // The text column takes weight 1 with fill, so it takes the card width
                        // left beside the optional check icon.
                        val weight = LayoutWeightElement(1.0f, true)
                        val textColumnPolicy = v.o_2.a(v.i_2.c, start, composer, 0)
                        val textColumnKeyHash = composer.T.hashCode()
                        val textColumnLocals = composer.l()
                        val textColumnModifier = h1.a_2.c(weight, composer)
                        composer.c0()
                        if (composer.S) {
                            composer.k(rowConstructor)
                        } else {
                            composer.m0()
                        }
                        v0.b_2.w(textColumnPolicy, composer, setMeasurePolicy)
                        v0.b_2.w(textColumnLocals, composer, setLocals)
                        if (composer.S || composer.O() != textColumnKeyHash) {
                            androidx.room.j_2.u(textColumnKeyHash, composer, textColumnKeyHash, setRowKeyHash)
                        }
                        v0.b_2.w(textColumnModifier, composer, setModifier)
                        // The title row holds the title and, only on the active mode's card, a
                        // spacer and a status pill. The p(true) after the pill's Z group closes
                        // this row.
                        val titleRowPolicy = v.a1_2.a(startArrangement, centerVertically, composer, 48)
                        val titleRowKeyHash = composer.T.hashCode()
                        val titleRowLocals = composer.l()
                        val titleRowModifier = h1.a_2.c(root, composer)
                        composer.c0()
                        if (composer.S) {
                            composer.k(rowConstructor)
                        } else {
                            composer.m0()
                        }
                        v0.b_2.w(titleRowPolicy, composer, setMeasurePolicy)
                        v0.b_2.w(titleRowLocals, composer, setLocals)
                        if (composer.S || composer.O() != titleRowKeyHash) {
                            androidx.room.j_2.u(titleRowKeyHash, composer, titleRowKeyHash, setRowKeyHash)
                        }
                        v0.b_2.w(titleRowModifier, composer, setModifier)
                        val title = mode.title
                        val titleStyle = e4_2.h(composer).h
                        t5.b(title, null, e4_2.g(composer).q, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            titleStyle, composer, 0, 0, 65530)
                        if (mode == activeMode) {
                            composer.Z(650078046)
                            v.c_2.c(androidx.compose.foundation.layout.c_2.s(6f), composer)
                            CommonComponents.StatusPill("\u4f7f\u7528\u4e2d", null, e4_2.g(composer).h,
                                e4_2.g(composer).i, null, composer, 6, 18)
                        } else {
                            composer.Z(596457036)
                        }
                        composer.p(false)
                        // This closes the title row, and the next nodes are laid out in the text
                        // column.
                        composer.p(true)
                        v.c_2.c(androidx.compose.foundation.layout.c_2.g(root, 2f), composer)
                        val description = mode.description
                        val descriptionStyle = e4_2.h(composer).l
                        t5.b(description, null, e4_2.g(composer).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            descriptionStyle, composer, 0, 0, 65530)
                        v.c_2.c(androidx.compose.foundation.layout.c_2.g(root, 4f), composer)
                        // The visible line is a fixed prefix followed by visibleModules() joined
                        // with a separator. For modules X and Y the line reads the prefix, then X,
                        // the separator and Y.
                        val visibleText = "\u5df2\u6709 \u00b7 " + mode.visibleModules().joinToString(" \u00b7 ")
                        val visibleStyle = e4_2.h(composer).o
                        t5.b(visibleText, null, e4_2.g(composer).a, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            visibleStyle, composer, 0, 0, 65530)
                        // An empty hiddenModules() shows a fixed text. Otherwise the line uses the
                        // same prefix and separator scheme as the visible line, and
                        // hiddenModules() is called twice in that case.
                        val hiddenText = if (mode.hiddenModules().isEmpty()) "\u9690\u85cf \u00b7 \u65e0"
                        else "\u9690\u85cf \u00b7 " + mode.hiddenModules().joinToString(" \u00b7 ")
                        val hiddenStyle = e4_2.h(composer).o
                        t5.b(hiddenText, null, e4_2.g(composer).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            hiddenStyle, composer, 0, 0, 65530)
                        // This closes the text column opened for this card.
                        composer.p(true)
                        // The check icon is drawn only on the selected card. It is wrapped in a Z
                        // group whose key differs between the two cases, and the p(false) after
                        // the if closes that group.
                        if (selected) {
                            composer.Z(-1564948341)
                            val checkIcon = a.a_2.U(R.drawable.ic_ui_check, composer, 0)
                            val checkTint = e4_2.g(composer).a
                            f3_2.a(checkIcon, null, androidx.compose.foundation.layout.c_2.o(root, 18f), checkTint,
                                composer, 432, 0)
                        } else {
                            composer.Z(-1620304762)
                        }
                        composer.p(false)
                        // This closes the card row, so the loop leaves the nesting where it found
                        // it before the next entry.
                        composer.p(true)
                    }
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.U()
                }
            }
            11 -> {
                // onConfirm is expected to take two arguments. The stored callback passes it the
                // two text states through TripleAction with kind 10.
                val onConfirm = first as (Any?, Any?) -> Unit
                val firstText = second as v0.y0_2<*>
                val secondText = third as v0.y0_2<*>
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Only a change of onConfirm forces a new click callback. The two text states
                    // captured at creation stay the same until then.
                    val callbackChanged = composer.f(onConfirm)
                    var onClick = composer.O()
                    if (callbackChanged || onClick === v0.n_2.a) {
                        onClick = TripleAction(onConfirm, firstText, secondText, 10)
                        composer.j0(onClick)
                    }
                    e4_2.e(onClick as () -> Unit, null, false, null, null, null,
                        PlannerComponents.confirmButtonContent, composer, 805306368, 510)
                } else {
                    composer.U()
                }
            }
            12 -> {
                // The focus requester is attached only to the second field's modifier. It reaches
                // that field through androidx.compose.ui.focus.a_2.a after RowScopeWeight.a(0.7f);
                // the first field uses RowScopeWeight.a(1.0f).
                val focusRequester = first as m1.n_2
                val firstText = second as v0.y0_2<*>
                val secondText = third as v0.y0_2<*>
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val rowPolicy = v.a1_2.a(v.i_2.g(10f), h1.c_2.n, composer, 54)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = h1.a_2.c(h1.o_2.a, composer)
                    val nodeConstructor = f2.j_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(rowPolicy, composer, f2.j_2.f)
                    v0.b_2.w(localMap, composer, f2.j_2.e)
                    val setKeyHash = f2.j_2.g
                    if (composer.S || composer.O() != keyHash) {
                        androidx.room.j_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    v0.b_2.w(materialized, composer, f2.j_2.d)
                    // The state value is cast to String, so a non-String value in firstText throws
                    // here. The same holds for secondText further down.
                    val firstValue = firstText.value as String
                    val firstOptions = d0.e1_2(123)
                    val firstModifier = v.RowScopeWeight.a(1.0f)
                    var onFirstChange = composer.O()
                    val empty = v0.n_2.a
                    // Each field's change callback is built once and then reused. It is a
                    // StateSetter over that field's own state, with kind 20 for the first field
                    // and 21 for the second.
                    if (onFirstChange === empty) {
                        onFirstChange = StateSetter(20, firstText)
                        composer.j0(onFirstChange)
                    }
                    a4_2.a(firstValue, onFirstChange as (Any?) -> Unit, firstModifier, false, null,
                        PlannerComponents.firstFieldLabel, null, null, null, false, null, firstOptions, null, true, 0,
                        0, null, null, composer, 1572912, 12779520, 8224696)
                    val secondValue = secondText.value as String
                    val secondOptions = d0.e1_2(123)
                    val secondModifier = androidx.compose.ui.focus.a_2.a(v.RowScopeWeight.a(0.7f), focusRequester)
                    var onSecondChange = composer.O()
                    if (onSecondChange === empty) {
                        onSecondChange = StateSetter(21, secondText)
                        composer.j0(onSecondChange)
                    }
                    a4_2.a(secondValue, onSecondChange as (Any?) -> Unit, secondModifier, false, null,
                        PlannerComponents.secondFieldLabel, null, null, null, false, null, secondOptions, null, true,
                        0, 0, null, null, composer, 1572912, 12779520, 8224696)
                    // This closes the row that holds both fields.
                    composer.p(true)
                } else {
                    composer.U()
                }
            }
            13 -> {
                val month = first as YearMonth
                val onDismiss = second as () -> Unit
                val onSelect = third as (Any?, Any?) -> Unit
                val composer = p1 as v0.r_2
                // This kind has no R check and no U call. It always forwards month, onDismiss and
                // onSelect to MonthPickerDialog with a fixed value from v0.b_2.z.
                PlannerComponents.MonthPickerDialog(month, onDismiss, onSelect, composer, v0.b_2.z(49))
            }
        }
    }
}
