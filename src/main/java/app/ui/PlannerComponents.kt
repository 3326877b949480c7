package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import app.permission.ui.ScreenLambda
import java.time.YearMonth

/**
 * The planner's dialogs that ScreenLambda's kinds draw, with the labels of their fields and buttons,
 * for callers that hold the Composer.
 */
object PlannerComponents {
    /** The year field's label (ScreenLambda kind 12). */
    @JvmField
    val firstFieldLabel: (Composer, Int) -> Unit = { composer, _ -> ComposeBridge.emit(composer) { Text("年") } }

    /** The month field's label (ScreenLambda kind 12). */
    @JvmField
    val secondFieldLabel: (Composer, Int) -> Unit = { composer, _ -> ComposeBridge.emit(composer) { Text("月") } }

    /** The confirm button's text (ScreenLambda kind 11). */
    @JvmField
    val confirmButtonContent: (RowScope, Composer, Int) -> Unit = { _, composer, _ -> ComposeBridge.emit(composer) { Text("确定") } }

    /** The delete card's cancel and delete texts (ScreenLambda kind 15). */
    @JvmField
    val cancelButtonContent: (RowScope, Composer, Int) -> Any? = ScreenLabelContent(6) as (RowScope, Composer, Int) -> Any?

    @JvmField
    val deleteButtonContent: (RowScope, Composer, Int) -> Any? = ScreenLabelContent(7) as (RowScope, Composer, Int) -> Any?

    /**
     * The month picker: the year and month fields (ScreenLambda kind 12), starting at [month];
     * confirm (kind 11) hands a valid year and month to [onSelect]; cancel runs [onDismiss].
     */
    fun MonthPickerDialog(month: YearMonth, onDismiss: () -> Unit, onSelect: (Any?, Any?) -> Unit, composer: Composer, changed: Int) {
        ComposeBridge.emit(composer) {
            val year = remember { mutableStateOf(month.year.toString()) }
            val monthText = remember { mutableStateOf(month.monthValue.toString()) }
            val focus = remember { FocusRequester() }
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { Slot(ScreenLambda(onSelect, year, monthText, 11)) },
                dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } },
                title = { Text("选择月份") },
                text = { Slot(ScreenLambda(focus, year, monthText, 12)) },
            )
        }
    }
}
