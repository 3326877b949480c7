/*
 * Renders one lazy-list item for a partner. It is a column holding a gradient box with
 * DecorPainterCellsCard, a row with the partner's name and an edit control, and a caption with
 * level, title and tone label. The gradient pair is chosen by the ordinal of partnerIndex, and the
 * card gets the fraction of tasks in partnerLevel that are completed or skipped. Tapping the edit
 * control copies the profile name into nameDraft and sets renameDialogVisible to true. The column,
 * box, row and edit box are each opened by the same sequence starting at c0 and closed by p(true),
 * innermost first.
 */
package app.ui
import v0.*
import h5.a

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.MutableState
import app.decor.CaptionText
import app.decor.DecorPainterCellsCard
import app.decor.clickableWithShape
import calendar.GrowthLevel
import app.partner.CardFactory
import app.partner.CardTone
import app.permission.ui.CapsuleUiState
import app.reminder2.PartnerProfile
import app.reminder2.TaskStatus
import app.reminder2.Task
import com.milevo.app.R
import s0.*
import o1.*

/** 伙伴卡片：渲染伙伴 + 名字 + 等级/称号。 */
class ProgressCardItem(
    val partnerIndex: CardFactory?,
    val partnerState: GrowthLevel,
    val tone: CardTone,
    val partnerLevel: CapsuleUiState,
    val animated: Boolean,
    val profile: PartnerProfile,
    val nameDraft: MutableState<String>,
    val renameDialogVisible: MutableState<Boolean>,
) : (Any?, Any?, Any?) -> Any? {

    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as LazyItemScope
        val composer = p2 as v0.r_2
        val changed = p3 as Int

        // The second argument is false only for flags such as 16, where masking with 17 leaves
        // exactly 16; 17 or 0 give true. When R returns false, only U runs.
        if (composer.R(changed and 1, (changed and 17) != 16)) {
            val modifier = h1.o_2.a

            // column: partner card, name row, level line
            val columnModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val columnPolicy = v.o_2.a(v.i_2.c, h1.c_2.q, composer, 48)
            val columnHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnMaterialized = h1.a_2.c(columnModifier, composer)
            val nodeFactory = f2.j_2.b
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            val setMeasurePolicy = f2.j_2.f
            v0.b_2.w(columnPolicy, composer, setMeasurePolicy)
            val setLocals = f2.j_2.e
            v0.b_2.w(columnLocals, composer, setLocals)
            val setKeyHash = f2.j_2.g
            // The key hash is written only when S is true or when the value read by O() differs
            // from the current hash. The box, row and edit box repeat this same check.
            if (composer.S || composer.O() != columnHash) {
                androidx.room.j_2.u(columnHash, composer, columnHash, setKeyHash)
            }
            val setModifier = f2.j_2.d
            v0.b_2.w(columnMaterialized, composer, setModifier)

            val cardShape = x1.d_2.p(androidx.compose.foundation.layout.c_2.o(modifier, 206f), c0.e_2.a)
            val theme = partnerIndex
            // background gradient: a colour pair per value, colour scheme tints when unset
            val colors: List<o1.p_2>
            // ordinal follows CardFactory's declaration order, so reordering or inserting entries
            // changes which colour pair an item gets. A null partnerIndex makes the ordinal null
            // and takes the colour-scheme branch.
            when (theme?.ordinal) {
                null -> {
                    composer.Z(214056622)
                    val colorSchemeLocal = s0.s0_2.a
                    // Both colours come from the scheme's field c, passed through o1.p_2.c with
                    // factors 0.5 and 0.24, so this gradient follows whatever colour scheme is
                    // current.
                    val first = o1.p_2.c(0.5f, (composer.j(colorSchemeLocal) as s0.q0).c)
                    val firstColor = o1.p_2(first)
                    val second = o1.p_2.c(0.24f, (composer.j(colorSchemeLocal) as s0.q0).c)
                    val secondColor = o1.p_2(second)
                    colors = listOf(firstColor, secondColor)
                    composer.p(false)
                }
                0 -> {
                    // Each fixed branch passes its own key to Z and calls p(false) before the
                    // colour list is built.
                    composer.Z(214023314)
                    composer.p(false)
                    colors = listOf(o1.p_2(o1.f0_2.d(4294963414L)), o1.p_2(o1.f0_2.d(4294957504L)))
                }
                1 -> {
                    composer.Z(214026066)
                    composer.p(false)
                    colors = listOf(o1.p_2(o1.f0_2.d(4294961628L)), o1.p_2(o1.f0_2.d(4294952624L)))
                }
                2 -> {
                    composer.Z(214028594)
                    composer.p(false)
                    colors = listOf(o1.p_2(o1.f0_2.d(4293522412L)), o1.p_2(o1.f0_2.d(4291814615L)))
                }
                3 -> {
                    composer.Z(214031154)
                    composer.p(false)
                    colors = listOf(o1.p_2(o1.f0_2.d(4294963928L)), o1.p_2(o1.f0_2.d(4294368432L)))
                }
                4 -> {
                    composer.Z(214033778)
                    composer.p(false)
                    colors = listOf(o1.p_2(o1.f0_2.d(4293522150L)), o1.p_2(o1.f0_2.d(4291814354L)))
                }
                5 -> {
                    composer.Z(214036370)
                    composer.p(false)
                    colors = listOf(o1.p_2(o1.f0_2.d(4293783802L)), o1.p_2(o1.f0_2.d(4292074736L)))
                }
                6 -> {
                    composer.Z(214039026)
                    composer.p(false)
                    colors = listOf(o1.p_2(o1.f0_2.d(4294960860L)), o1.p_2(o1.f0_2.d(4294951859L)))
                }
                7 -> {
                    composer.Z(214041586)
                    composer.p(false)
                    colors = listOf(o1.p_2(o1.f0_2.d(4293522668L)), o1.p_2(o1.f0_2.d(4294434263L)))
                }
                8 -> {
                    composer.Z(214044146)
                    composer.p(false)
                    colors = listOf(o1.p_2(o1.f0_2.d(4294174965L)), o1.p_2(o1.f0_2.d(4294959040L)))
                }
                9 -> {
                    composer.Z(214046706)
                    composer.p(false)
                    colors = listOf(o1.p_2(o1.f0_2.d(4293586423L)), o1.p_2(o1.f0_2.d(4292074219L)))
                }
                10 -> {
                    composer.Z(214049394)
                    composer.p(false)
                    colors = listOf(o1.p_2(o1.f0_2.d(4293325548L)), o1.p_2(o1.f0_2.d(4291815132L)))
                }
                11 -> {
                    composer.Z(214051922)
                    composer.p(false)
                    colors = listOf(o1.p_2(o1.f0_2.d(4294963934L)), o1.p_2(o1.f0_2.d(4294959048L)))
                }
                12 -> {
                    composer.Z(214054546)
                    composer.p(false)
                    colors = listOf(o1.p_2(o1.f0_2.d(4294964701L)), o1.p_2(o1.f0_2.d(4294763190L)))
                }
                else -> {
                    composer.Z(214022931)
                    composer.p(false)
                    // Any ordinal above 12 lands here and throws f6.p_2, so every added
                    // CardFactory entry needs a branch with its own key and colours.
                    throw f6.p_2()
                }
            }

            // box with the partner card on the gradient
            val boxModifier = androidx.compose.foundation.a_2.a(cardShape, o1.x_2(colors, 0L, 9187343241974906880L))
            val center = h1.c_2.h
            // The box reuses nodeFactory and the setters taken for the column; only its policy,
            // hash, locals and modifier are new.
            val boxPolicy = v.l_2.d(center, false)
            val boxHash = composer.T.hashCode()
            val boxLocals = composer.l()
            val boxMaterialized = h1.a_2.c(boxModifier, composer)
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            v0.b_2.w(boxPolicy, composer, setMeasurePolicy)
            v0.b_2.w(boxLocals, composer, setLocals)
            if (composer.S || composer.O() != boxHash) {
                androidx.room.j_2.u(boxHash, composer, boxHash, setKeyHash)
            }
            v0.b_2.w(boxMaterialized, composer, setModifier)

            // The card is drawn at 176f inside the box whose size, 206f, was set by cardShape.
            val cardSize = 176f
            val state = partnerLevel
            val appearance = state.settings.partnerAppearance
            val tasks = state.tasks as List<Task>
            // An empty task list gives 0 instead of dividing by zero. Otherwise, 2 completed and 1
            // skipped out of 5 tasks give 3 / 5 = 0.6; tasks with any other status count only in
            // the denominator.
            val progress = if (tasks.isEmpty()) {
                0.0f
            } else {
                tasks.filterIsInstance<Task>().count {
                    it.status == TaskStatus.COMPLETED || it.status == TaskStatus.SKIPPED
                }.toFloat() / tasks.size
            }
            DecorPainterCellsCard(tone, null, cardSize, false, appearance, theme, animated, progress, composer, 384, 10)
            // This p(true) ends the box, so the following c_2.c call and the name row belong to
            // the column.
            composer.p(true)

            v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 12f), composer)

            // partner name + edit
            val rowPolicy = v.a1_2.a(v.i_2.a, h1.c_2.n, composer, 48)
            val rowHash = composer.T.hashCode()
            val rowLocals = composer.l()
            val rowMaterialized = h1.a_2.c(modifier, composer)
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            v0.b_2.w(rowPolicy, composer, setMeasurePolicy)
            v0.b_2.w(rowLocals, composer, setLocals)
            if (composer.S || composer.O() != rowHash) {
                androidx.room.j_2.u(rowHash, composer, rowHash, setKeyHash)
            }
            v0.b_2.w(rowMaterialized, composer, setModifier)

            val partnerProfile = profile
            val name = partnerProfile.name
            // The name text takes style field e from the y5_2 local and colour field o from the
            // colour scheme.
            val nameStyle = (composer.j(s0.y5_2.a) as s0.x5_2).e
            val colorSchemeLocal = s0.s0_2.a
            s0.t5.b(
                name, null, (composer.j(colorSchemeLocal) as s0.q0).o, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                nameStyle, composer, 0, 0, 65530,
            )
            val gap = 6f
            v.c_2.c(androidx.compose.foundation.layout.c_2.s(gap), composer)

            val editSize = androidx.compose.foundation.layout.c_2.o(modifier, 44f)
            // onEdit is kept in the composer: O() returns the stored value. A new lambda is built
            // and stored with j0 only when f reports a change for partnerProfile or the stored
            // value equals v0.n_2.a. A reused lambda keeps the profile it captured, so
            // partnerProfile must stay the argument passed to f.
            val profileChanged = composer.f(partnerProfile)
            var onEdit = composer.O()
            if (profileChanged || onEdit == v0.n_2.a) {
                // The draft is filled with the current name before the dialog flag is set, so the
                // dialog starts with the existing name.
                onEdit = {
                    nameDraft.value = partnerProfile.name
                    renameDialogVisible.value = true
                }
                composer.j0(onEdit)
            }
            // The 44f clickable box wraps a 16f icon and uses center, the same alignment value as
            // the gradient box.
            val editModifier = clickableWithShape(editSize, false, null, null, onEdit as () -> Unit, 7)
            val editPolicy = v.l_2.d(center, false)
            val editHash = composer.T.hashCode()
            val editLocals = composer.l()
            val editMaterialized = h1.a_2.c(editModifier, composer)
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            v0.b_2.w(editPolicy, composer, setMeasurePolicy)
            v0.b_2.w(editLocals, composer, setLocals)
            if (composer.S || composer.O() != editHash) {
                androidx.room.j_2.u(editHash, composer, editHash, setKeyHash)
            }
            v0.b_2.w(editMaterialized, composer, setModifier)

            val editIcon = a.a_2.U(R.drawable.ic_ui_edit, composer, 0)
            val tint = (composer.j(colorSchemeLocal) as s0.q0).s
            s0.f3_2.a(editIcon, "改名字", androidx.compose.foundation.layout.c_2.o(modifier, 16f), tint, composer, 432, 0)
            // The first p(true) ends the edit box, and the second ends the name row.
            composer.p(true)
            composer.p(true)

            // The same 6f gap used between the name and the edit control separates the row from
            // the caption.
            v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, gap), composer)
            val level = partnerState
            // For level 3, title T and tone label L, the caption reads "Lv.3 T · L".
            CaptionText(
                "Lv.${level.level} ${level.title} · ${tone.label}",
                null,
                (composer.j(colorSchemeLocal) as s0.q0).h,
                (composer.j(colorSchemeLocal) as s0.q0).i,
                null,
                composer,
                0,
                18,
            )
            // Ends the column opened at the top of this branch.
            composer.p(true)
        } else {
            // When R returns false, nothing is built here and only U is called.
            composer.U()
        }
        return Unit
    }
}
