/*
 * Renders the capsule tab area inside the padding it receives and animates between tabs through
 * a.a_2.b under the label "capsuleTab". The plan decides whether the stored tab in tabState is
 * used or TODAY is forced. The content for each tab is a RepeatType built from the other captured
 * values.
 */
package app.permission.ui
import v0.*
import h5.a

import app.reminder2.CapsuleTab
import app.reminder2.Plan

class CapsuleTabContent(
    val config: Plan,
    val tabState: v0.y0_2<Any?>,
    val scrollState: ScheduleViewModel,
    val listState: CapsuleUiState,
    val pagerState: v0.y0_2<Any?>,
    val sheetState: v0.y0_2<Any?>,
    val dialogState: v0.y0_2<Any?>,
    val snackbarState: v0.y0_2<Any?>,
    val onAction: v0.o2_2<Any?>,
    val onDismiss: v0.o2_2<Any?>,
    val onConfirm: v0.o2_2<Any?>,
    val titleState: v0.y0_2<Any?>,
    val subtitleState: v0.y0_2<Any?>,
    val countState: v0.y0_2<Any?>,
    val onSelect: v0.o2_2<Any?>,
    val onLongPress: v0.o2_2<Any?>,
    val badgeState: v0.y0_2<Any?>,
) : v5.f_2 {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val padding = first as v.v0_2
        val composer = second as v0.r_2
        var changed = third as Int
        // Runs only when bits 1 and 2 of changed are clear. composer.f(padding) then adds 4 if it
        // returns true and 2 if false, so a changed of 0 becomes 4 or 2.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.f(padding)) 4 else 2
        }
        // 0x13 is 19. With changed = 18 the masked value equals 18, so the test is false and the
        // method returns after composer.U; with changed = 19 it proceeds.
        if (!composer.R(changed and 1, (changed and 0x13) != 18)) {
            composer.U()
            return h5.o_2.a
        }
        val plan = config
        // When isTabEnabled is false, tabState is not read at all. When it is true, the value must
        // be a CapsuleTab or the cast throws.
        val tab = if (plan.isTabEnabled()) tabState.getValue() as CapsuleTab else CapsuleTab.TODAY
        val transitionSpec =
            n.d_2.o(220, 0, null, 6)
        // RepeatType gets every constructor value except tabState, in constructor order. The
        // transition is built with 220 as its first argument.
        a.a_2.b(
            tab,
            androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.c, padding),
            transitionSpec,
            "capsuleTab",
            d1.j_2.d(
                -2098589947,
                RepeatType(
                    plan,
                    scrollState,
                    listState,
                    pagerState,
                    sheetState,
                    dialogState,
                    snackbarState,
                    onAction,
                    onDismiss,
                    onConfirm,
                    titleState,
                    subtitleState,
                    countState,
                    onSelect,
                    onLongPress,
                    badgeState
                ),
                composer
            ), composer, 28032, 0
        )
        return h5.o_2.a
    }
}
