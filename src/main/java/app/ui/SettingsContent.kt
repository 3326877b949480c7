/*
 * Supplies the body of a calendar card in two stages. Kind 0 places a new instance with kind 1 as
 * SoftCard content. Kind 1 lays out the month header, a weekday row and the month grid from the
 * ScheduleUiState fields. The three header actions are kept in the composer between passes and are
 * rebuilt only under the conditions checked below.
 */
package app.ui
import v0.*
import h5.a

import app.permission.ui.ScheduleUiState
import java.time.YearMonth

/** 日历卡片：kind 0 把内容包进 SoftCard；其余依次放月份标题、星期行和日期网格。 */
class SettingsContent(
    val info: ScheduleUiState,
    val onDateSelected: v5.c_2<Any?, Any?>,
    val onDismiss: v5.a_2<Any?>,
    val onAction: v5.c_2<Any?, Any?>,
    val selection: v0.y0_2<Any?>,
    val kind: Int,
) : v5.f_2 {
    override fun invoke(item: Any?, composer: Any?, changed: Any?): Any {
        when (kind) {
            0 -> {
                item as androidx.compose.foundation.lazy.a_2
                composer as v0.r_2
                changed as Int
                // When R returns false, only U is called and no card is emitted. Kind 1 repeats
                // the same gate.
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    app.decor.SoftCardKt.SoftCard(
                        null,
                        0L,
                        null,
                        d1.j_2.d(
                            713062585,
                            SettingsContent(info, onDateSelected, onDismiss, onAction, selection, 1),
                            composer,
                        ),
                        composer, 3072, 7,
                    )
                } else {
                    composer.U()
                }
                return Unit
            }
            else -> {
                item as v.q_2
                composer as v0.r_2
                changed as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val info = this.info
                    val month: YearMonth = info.month
                    val monthCallback = onDateSelected
                    // Each cached action follows the same steps. f reports whether onDateSelected
                    // changed, and O reads the stored value. If the callback changed or O returned
                    // the marker v0.n_2.a, a new action is built and handed to j0. The three reads
                    // run in this fixed order each pass.
                    val previousChanged = composer.f(monthCallback)
                    var cached = composer.O()
                    val empty = v0.n_2.a
                    if (previousChanged || cached === empty) {
                        // Kind 6 here and kind 7 below give two distinct CallbackAction instances
                        // over the same callback, bound to onPreviousMonth and onNextMonth.
                        cached = app.decor.CallbackAction(monthCallback, 6)
                        composer.j0(cached)
                    }
                    val onPreviousMonth = cached as v5.a_2<Any?>
                    val nextChanged = composer.f(monthCallback)
                    cached = composer.O()
                    if (nextChanged || cached === empty) {
                        cached = app.decor.CallbackAction(monthCallback, 7)
                        composer.j0(cached)
                    }
                    val onNextMonth = cached as v5.a_2<Any?>
                    // Built only while the slot holds the marker. selection is never compared, so
                    // a later instance with a different selection keeps the first
                    // StateUpdateAction.
                    cached = composer.O()
                    if (cached === empty) {
                        cached = StateUpdateAction(6, selection)
                        composer.j0(cached)
                    }
                    val onPick = cached as v5.a_2<Any?>
                    ScreenKt.MonthHeader(month, onPreviousMonth, onNextMonth, onDismiss, onPick, composer, 24576)
                    // 标题与星期行之间留 10，星期行与日期网格之间留 4。
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(h1.o_2.a, 10), composer)
                    ScreenKt.WeekdayRow(0, composer)
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(h1.o_2.a, 4), composer)
                    // The grid reads month, selected date, today and marked days straight from
                    // info, and receives onAction unchanged.
                    ScreenKt.MonthGrid(info.month, info.selectedDate, info.today, info.markedDays, onAction, composer, 0)
                } else {
                    composer.U()
                }
                return Unit
            }
        }
    }
}
