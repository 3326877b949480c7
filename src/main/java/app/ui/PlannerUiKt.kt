/*
 * Renders small shared dialog and text pieces. One piece walks a string left to right and turns
 * every occurrence of a highlightWords entry into a bold span in the theme's primary color. The
 * styled result is cached with remember, so the scan reruns only when the text or that color
 * changes. A titled row and a dialog hand every action back to the caller's lambdas. The dialog's
 * visible flag controls whether it can be dismissed and whether the dismiss button exists.
 */
@file:JvmName("PlannerUiKt")
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * Order matters only when two words start at the same index, because minByOrNull keeps the first
 * of them in this list.
 */
val highlightWords = listOf("Android16", "本地离线", "任何", "异常高", "开源", "完全免费")

@Composable
fun highlightKeywords(text: String) {
    val highlightColor = MaterialTheme.colorScheme.primary
    val annotated = remember(text, highlightColor) {
        buildAnnotatedString {
            var pos = 0
            // Each pass appends the plain text up to the earliest match and then the bold match.
            // For example, with "开源且完全免费", pass one bolds "开源" at 0 and sets pos to 2. Pass two
            // appends "且", bolds "完全免费" at 3 and sets pos to 7, which ends the loop.
            while (pos < text.length) {
                // 找出从当前位置起最先出现的关键词
                val next = highlightWords
                    .map { word -> word to text.indexOf(word, pos) }
                    .filter { it.second >= 0 }
                    .minByOrNull { it.second }
                // This also covers text with no keywords at all, which is appended unchanged in
                // one piece.
                if (next == null) {
                    append(text.substring(pos))
                    break
                }
                val (word, idx) = next
                append(text.substring(pos, idx))
                withStyle(SpanStyle(color = highlightColor, fontWeight = FontWeight.Bold)) {
                    append(word)
                }
                // Jumping past the whole match means matches never overlap, and the same
                // occurrence is never found twice.
                pos = idx + word.length
            }
        }
    }
    Text(
        text = annotated,
        style = MaterialTheme.typography.bodyMedium,
        color = MaterialTheme.colorScheme.onBackground
    )
}

@Composable
fun showTitledAction(title: String, body: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the text column all width the button doesn't need, so the button stays
        // at the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                title,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium
            )
            Text(
                body,
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.bodySmall
            )
        }
        TextButton(
            onClick = onClick
        ) { Text("复制") }
    }
}

@Composable
fun showConfirmDialog(visible: Boolean, onAccept: () -> Unit, onDismiss: () -> Unit) {
    // While visible is true, dismiss requests are ignored. This matches the disabled back press
    // and outside taps below.
    val onDismissRequest = remember(visible, onDismiss) { { if (!visible) onDismiss() } }
    // usePlatformDefaultWidth = false lets the Surface size itself instead of taking the platform
    // dialog width.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = !visible,
            dismissOnClickOutside = !visible,
            usePlatformDefaultWidth = false
        )
    ) {
        Surface(shape = MaterialTheme.shapes.extraLarge) {
            Row {
                // The dismiss button exists only when the dialog may be dismissed, so a visible
                // dialog offers just the accept action.
                if (!visible) {
                    TextButton(onClick = onDismiss) { }
                }
                TextButton(onClick = onAccept) { }
            }
        }
    }
}
