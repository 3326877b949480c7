// Hand-on adapter and stand-in: R8 names of Compose ui-text spans. q2.d0_2 is SpanStyle; d0_2(...) is
// its constructor in the $default form (packed colour and sizes, a mask of the defaulted arguments),
// handing on to the real one. AnnotatedString.e is its text. q2.c_2 stands in for
// AnnotatedString.Builder's private MutableRange that the app's inlined builder calls create:
// c_2(style, start, end, mask) with the tag defaulted, and a(defaultEnd) = its toRange, giving the real
// AnnotatedString.Range.
@file:JvmName("SpanRanges")
package q2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

typealias d0_2 = SpanStyle

val AnnotatedString.e: String get() = text

private fun given(mask: Int, bit: Int) = mask and (1 shl bit) == 0

private fun unit(raw: Long): TextUnit {
    val value = Float.fromBits(raw.toInt())
    return when (raw ushr 32 and 0xFF) {
        1L -> value.sp
        2L -> value.em
        else -> TextUnit.Unspecified
    }
}

/**
 * SpanStyle(color, fontSize, fontWeight, ..., letterSpacing, ..., background, ...) with the arguments
 * the lowered code passes; the ones it passes only as null stay at their defaults.
 */
@Suppress("UNUSED_PARAMETER")
fun d0_2(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Nothing?, fontSynthesis: Nothing?,
    fontFamily: Nothing?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Nothing?,
    textGeometricTransform: Nothing?, localeList: Nothing?, background: Long, textDecoration: Nothing?,
    shadow: Nothing?, mask: Int,
): SpanStyle = SpanStyle(
    color = if (given(mask, 0)) Color(color.toULong()) else Color.Unspecified,
    fontSize = if (given(mask, 1)) unit(fontSize) else TextUnit.Unspecified,
    fontWeight = if (given(mask, 2)) fontWeight else null,
    fontFeatureSettings = if (given(mask, 6)) fontFeatureSettings else null,
    letterSpacing = if (given(mask, 7)) unit(letterSpacing) else TextUnit.Unspecified,
    background = if (given(mask, 11)) Color(background.toULong()) else Color.Unspecified,
)

class c_2(
    private val item: SpanStyle,
    private val start: Int,
    private val end: Int,
    private val tag: String,
) {
    /** The form with the tag left at its default (mask bit 3). */
    constructor(item: SpanStyle, start: Int, end: Int, mask: Int) : this(item, start, end, "")

    /** toRange(defaultEnd): an open range (end = Int.MIN_VALUE) ends at defaultEnd. */
    fun a(defaultEnd: Int): AnnotatedString.Range<SpanStyle> =
        AnnotatedString.Range(item, start, if (end == Int.MIN_VALUE) defaultEnd else end, tag)
}
