package app.text

import androidx.compose.ui.text.input.OffsetMapping
import kotlin.jvm.internal.Ref

/**
 * Offset mapping of a text whose marker characters were taken out for display (MarkupTextParser):
 * [insertionsInOriginal] maps each original index to its display index, [deletionsInDisplay] each
 * display index back to an original one; [originalText] and [displayTextLength] bound the lookups.
 */
class DeltaSource : OffsetMapping {
    @JvmField var insertionsInOriginal: IntArray = IntArray(1)
    @JvmField var originalText: String = ""
    @JvmField var deletionsInDisplay: IntArray = IntArray(1)
    @JvmField var displayTextLength: Ref.IntRef = Ref.IntRef()

    override fun originalToTransformed(offset: Int): Int =
        insertionsInOriginal[offset.coerceIn(0, originalText.length)]

    override fun transformedToOriginal(offset: Int): Int =
        deletionsInDisplay[offset.coerceIn(0, displayTextLength.element)]
}
