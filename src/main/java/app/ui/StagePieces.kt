package app.ui

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import app.partner.HomeState

/** Restart lambda of [StageCards.SessionCard]: runs it again with the same arguments. */
class SessionCardRestart(
    private val home: HomeState,
    private val charging: Boolean,
    private val onRename: (Any?) -> Any?,
    private val onToggleAppearance: (Any?, Any?) -> Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        StageCards.SessionCard(home, charging, onRename, onToggleAppearance, composer, v0.b_2.z(changed or 1))
    }
}

/**
 * Pieces of the partner rename dialog: kind 2 is the "取消" button (hides the dialog held in
 * [state]), kind 3 the name field (edits the name held in [state]).
 */
class RenameDialogContent(private val kind: Int, private val state: MutableState<*>) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        ComposeBridge.emit(composer) {
            if (kind == 2) {
                TextButton(onClick = { (state as MutableState<Boolean>).value = false }) { Text("取消") }
            } else {
                val name = state as MutableState<String>
                OutlinedTextField(value = name.value, onValueChange = { name.value = it }, singleLine = true)
            }
        }
    }
}

/** The face effects switched on in the settings ("形象" toggles). */
val app.reminder2.AppSettings.faceEffects: Set<app.partner.FaceEffect> get() = partnerAppearance

/** The growth card's companion line: "已陪伴你 N 天，完成 M 件事了". */
val app.permission.ui.CapsuleUiState.label: String
    get() = "已陪伴你 " + partner.days + " 天，完成 " + partner.completedCount + " 件事了"

/** A caption in the growth card's pill (the text of a button without an action). */
@androidx.compose.runtime.Composable
fun app.decor.Components.TextButton(label: String) {
    Text(
        label,
        modifier = androidx.compose.ui.Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
        style = androidx.compose.material3.MaterialTheme.typography.labelLarge,
    )
}
