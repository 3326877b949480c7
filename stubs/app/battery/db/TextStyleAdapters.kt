// Hand-on adapters: R8's app.battery.db.l0_2 is ui-text TextStyle, and the invented readable
// app.battery.db.TextStyle.copy/copyWith is TextStyle.copy$default in R8's shrunk form (see
// q2.l0_2.a).
@file:JvmName("TextStyleAdapters")
package app.battery.db

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import q2.a

typealias l0_2 = androidx.compose.ui.text.TextStyle

object TextStyle {
    @JvmStatic
    fun copy(
        style: androidx.compose.ui.text.TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long,
        lineHeightStyle: LineHeightStyle?, mask: Int
    ): androidx.compose.ui.text.TextStyle = androidx.compose.ui.text.TextStyle.a(
        style, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, lineHeightStyle, mask
    )

    @JvmStatic
    fun copyWith(
        style: androidx.compose.ui.text.TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long,
        lineHeightStyle: LineHeightStyle?, mask: Int
    ): androidx.compose.ui.text.TextStyle = copy(
        style, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, lineHeightStyle, mask
    )
}
