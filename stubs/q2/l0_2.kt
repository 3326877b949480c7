// Hand-on adapter: q2.l0_2 is R8's name for ui-text TextStyle; l0_2.a(style, ..., mask) is
// TextStyle.copy$default in the shrunk form R8 left: color, fontSize, fontWeight, fontFamily,
// letterSpacing, textAlign, lineHeight, lineHeightStyle. The mask keeps the positions of the full
// copy (bit 6 = fontFeatureSettings, whose argument R8 folded away; the app sets it only to "tnum").
@file:JvmName("TextStyleCopy")
package q2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

typealias l0_2 = TextStyle

private fun given(mask: Int, bit: Int) = mask and (1 shl bit) == 0

/** A TextUnit from its packed form (type in bits 32..39: 1 sp, 2 em; value in the low 32 bits). */
private fun textUnit(raw: Long): TextUnit {
    val value = Float.fromBits(raw.toInt())
    return when (raw ushr 32 and 0xFF) {
        1L -> value.sp
        2L -> value.em
        else -> TextUnit.Unspecified
    }
}

@JvmName("a")
fun TextStyle.Companion.a(
    style: TextStyle,
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: Long,
    textAlign: TextAlign?,
    lineHeight: Long,
    lineHeightStyle: LineHeightStyle?,
    mask: Int
): TextStyle = style.copy(
    color = if (given(mask, 0)) Color(color.toULong()) else style.color,
    fontSize = if (given(mask, 1)) textUnit(fontSize) else style.fontSize,
    fontWeight = if (given(mask, 2)) fontWeight else style.fontWeight,
    fontFamily = if (given(mask, 5)) fontFamily else style.fontFamily,
    fontFeatureSettings = if (given(mask, 6)) "tnum" else style.fontFeatureSettings,
    letterSpacing = if (given(mask, 7)) textUnit(letterSpacing) else style.letterSpacing,
    textAlign = if (given(mask, 15) && textAlign != null) textAlign else style.textAlign,
    lineHeight = if (given(mask, 17)) textUnit(lineHeight) else style.lineHeight,
    lineHeightStyle = if (given(mask, 20)) lineHeightStyle else style.lineHeightStyle
)
