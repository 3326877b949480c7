/*
 * Maps one input to a label, key or value chosen by the constructor's kind, so one class can stand
 * in for many small lambdas. Text kinds turn tasks, rules, minute counts, repeat counts and
 * weekdays into labels or list keys. Kinds 19 to 22 return Unit, and 22 first runs the given
 * callback. Kinds 23 and up convert Float, Int, Dp and DpOffset to and from Compose animation
 * vectors. A cast fails at once if the input does not match its kind.
 */
package app.ui
import h5.a

import app.permission.ui.CapsuleUiState
import app.reminder2.ReminderItem
import app.reminder2.ReminderRule
import app.reminder2.Task
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import java.time.DayOfWeek

class LabelFormatter(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as OpenSourceEntry).name
        3 -> "st-" + (p1 as Task).taskId
        4 -> "o-" + (p1 as Task).taskId
        5 -> "t-" + (p1 as Task).taskId
        6 -> (p1 as Task).taskId
        7 -> {
            val minutes = p1 as Int
            // Zero gets its own label instead of a count, so 0 never reads as "0 分钟"; 15 gives "15
            // 分钟".
            if (minutes == 0) "关闭" else "$minutes 分钟"
        }

        10 -> (p1 as ReminderRule).name
        11 -> "${p1 as Int} 分钟"
        12 -> {
            val count = p1 as Int
            if (count == 0) "不限" else "$count 次"
        }

        13 -> (p1 as Task).taskId
        14 -> when (p1 as DayOfWeek) {
            DayOfWeek.MONDAY -> "一"
            DayOfWeek.TUESDAY -> "二"
            DayOfWeek.WEDNESDAY -> "三"
            DayOfWeek.THURSDAY -> "四"
            DayOfWeek.FRIDAY -> "五"
            DayOfWeek.SATURDAY -> "六"
            DayOfWeek.SUNDAY -> "日"
        }

        15 -> TodoUi.reminderText(p1 as ReminderItem)
        19 -> Unit
        20 -> Unit
        21 -> Unit
        22 -> {
            (p1 as () -> Unit).invoke()
            Unit
        }

        23 -> AnimationVector1D(p1 as Float)
        24 -> AnimationVector1D((p1 as Int).toFloat())
        // Truncates toward zero, so a vector value of 2.9f gives 2.
        25 -> (p1 as AnimationVector1D).value.toInt()
        26 -> AnimationVector1D((p1 as Dp).value)
        27 -> Dp((p1 as AnimationVector1D).value)
        28 -> {
            val offset = p1 as DpOffset
            AnimationVector2D(offset.x.value, offset.y.value)
        }

        else -> {
            val vector = p1 as AnimationVector2D
            DpOffset(Dp(vector.v1), Dp(vector.v2))
        }
    }
}
