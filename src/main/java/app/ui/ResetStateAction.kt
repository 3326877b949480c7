/*
 * Writes one fixed value, chosen by kind, into a single state on each invoke, so one class serves
 * many reset and toggle callbacks. Kinds 14 and 15 store a WindowBoundary, and kinds 26 and 27
 * store a date. Kinds 20 and 24 go through ScreenKt.updateFlag instead of direct assignment. Any
 * kind below 0 or above 28 stores true.
 */
package app.ui
import v0.*

import java.time.LocalDate

/** 按 kind 向同一个状态写入固定值：开关、清空、时间窗端点或日期。 */
class ResetStateAction(
    val kind: Int,
    val state: v0.y0_2<Any?>,
) : v5.a_2<Any?> {
    override fun invoke(): Any {
        when (kind) {
            0 -> state.value = false
            1 -> state.value = false
            2 -> state.value = false
            3 -> state.value = null
            4 -> state.value = false
            5 -> state.value = false
            6 -> state.value = false
            7 -> state.value = false
            8 -> state.value = null
            9 -> state.value = false
            10 -> state.value = null
            11 -> state.value = null
            12 -> state.value = true
            13 -> state.value = false
            14 -> state.value = WindowBoundary.WINDOW_START
            15 -> state.value = WindowBoundary.WINDOW_END
            16 -> state.value = true
            17 -> state.value = true
            18 -> state.value = false
            19 -> state.value = false
            20 -> ScreenKt.updateFlag(state, false)
            21 -> state.value = true
            22 -> state.value = false
            23 -> state.value = false
            24 -> ScreenKt.updateFlag(state, true)
            25 -> state.value = true
            // Dates are taken from the system clock and default zone each time invoke runs, not
            // when the action is built.
            26 -> state.value = LocalDate.now() // 今天
            27 -> state.value = LocalDate.now().plusDays(1L) // 明天
            28 -> state.value = true
            else -> state.value = true
        }
        return Unit
    }
}
