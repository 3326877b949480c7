/*
 * Holds shared pieces of the settings sections: a help-text label and a chip selector for an
 * integer setting. The selector compares the selected value with the presets and the off value to
 * choose the highlighted chip. A local flag opens a dialog for a custom number, and only a number
 * parsed inside the range reaches onSelect. A second overload lets code that holds a Composer emit
 * the same selector.
 */
package section

import app.ui.ComposeBridge
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/** The settings sections' shared pieces. */
object Sections {
    /** The learned-health card's relearn button label: the "重新学习" row of the battery page's help texts. */
    @JvmField val relearnButtonContent: Any = app.permission.ui.HelpContentLambda(19)

    /**
     * A choice among preset values (chips with [label]), an "off" chip for [offValue] and a
     * "自定义" chip that asks for a value in [range] ([customTitle], in [unit]; it starts at the
     * current custom value, else at [customDefault]). The chosen value goes to [onSelect].
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun ChoiceSelector(
        options: List<Int>,
        selected: Int,
        customDefault: Int,
        customTitle: String,
        unit: String,
        range: IntRange,
        label: (Int) -> String,
        onSelect: (Int) -> Unit,
        offLabel: String,
        offValue: Int,
    ) {
        // A value counts as custom when it is neither the off value nor a preset. With options [5,
        // 15, 30], off 0 and selected 20, the custom chip is highlighted and reads "自定义 · " plus
        // label(20).
        val isCustom = selected != offValue && selected !in options
        // remember keeps the dialog flag across recompositions only while this selector stays in
        // composition.
        var editing by remember { mutableStateOf(false) }
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (option in options) {
                FilterChip(selected = option == selected, onClick = { onSelect(option) }, label = { Text(label(option)) })
            }
            FilterChip(
                selected = isCustom,
                onClick = { editing = true },
                label = { Text(if (isCustom) "自定义 · " + label(selected) else "自定义") },
            )
            FilterChip(selected = selected == offValue, onClick = { onSelect(offValue) }, label = { Text(offLabel) })
        }
        if (editing) {
            // The draft is remembered inside the if block, so each opening of the dialog starts
            // afresh: from the current custom value, else from customDefault.
            var text by remember { mutableStateOf((if (isCustom) selected else customDefault).toString()) }
            val value = text.toIntOrNull()
            // Blank text, or a number too large for Int, gives null and is invalid. With range
            // 1..120, "150" parses but fails the range check, which disables 确定.
            val valid = value != null && value in range
            // The field keeps only digits, so no minus sign can be typed. The value!! in the
            // confirm button relies on that button being enabled only while valid is true.
            AlertDialog(
                onDismissRequest = { editing = false },
                title = { Text(customTitle) },
                text = {
                    OutlinedTextField(
                        value = text,
                        onValueChange = { text = it.filter(Char::isDigit) },
                        suffix = { Text(unit) },
                        supportingText = { Text("${range.first}–${range.last} $unit") },
                        isError = !valid,
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    )
                },
                confirmButton = {
                    TextButton(onClick = {
                        editing = false
                        onSelect(value!!)
                    }, enabled = valid) { Text("确定") }
                },
                dismissButton = { TextButton(onClick = { editing = false }) { Text("取消") } },
            )
        }
    }

    /** [ChoiceSelector] for a caller holding its Composer. */
    @JvmStatic
    @JvmName("ChoiceSelectorWithComposer")
    @Suppress("UNCHECKED_CAST")
    fun ChoiceSelector(
        options: List<Int>,
        selected: Int,
        customDefault: Int,
        customTitle: String,
        unit: String,
        range: IntRange,
        label: (Int) -> String,
        onSelect: (Int) -> Unit,
        offLabel: String,
        offValue: Int,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Passes the composable overload to ComposeBridge.emit with the caller's composer, and
        // forwards every selector argument unchanged.
        ComposeBridge.emit(composer) {
            ChoiceSelector(options, selected, customDefault, customTitle, unit, range, label, onSelect, offLabel, offValue)
        }
    }
}
