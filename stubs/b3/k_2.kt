// Hand-on adapter: b3.k_2(value) is R8's boxing of ui-text TextAlign (1 Left, 2 Right, 3 Center,
// 4 Justify, 5 Start, 6 End); b3.l_2.d is TextDecoration.LineThrough.
package b3

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

fun k_2(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

object l_2 {
    @JvmField
    val d: TextDecoration = TextDecoration.LineThrough
}
