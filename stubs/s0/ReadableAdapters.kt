// Hand-on adapters: invented readable names in package s0 for material3 API: BatteryText.text
// (lowered Text, see t5) and BatteryText.Text (Text with named arguments), ThemeTypography =
// Typography, ThemeColors = ColorScheme, AppTypographyKey.local = LocalTypography,
// AppColorsKey.local = LocalColorScheme, and the readable colour roles the callers read.
@file:JvmName("ReadableAdapters")
package s0

import adapters.packed
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

typealias ThemeTypography = Typography
typealias ThemeColors = ColorScheme

object AppTypographyKey {
    @JvmStatic val local: ProvidableCompositionLocal<Typography> get() = y5_2.a
}

object AppColorsKey {
    @JvmStatic val local: ProvidableCompositionLocal<ColorScheme> get() = s0_2.a
}

val ColorScheme.textPrimary: Long get() = packed(onSurface)
val ColorScheme.textSecondary: Long get() = packed(onSurfaceVariant)
val ColorScheme.hintColor: Long get() = packed(onSurfaceVariant)
val ColorScheme.subtitleColor: Long get() = packed(onSurfaceVariant)

object BatteryText {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = t5.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)

    // Only text, modifier, color and style reach material3 Text, so every other Text parameter
    // keeps its library default; the packed Long colour is rebuilt as a Color from its raw bits.
    @Composable
    fun Text(text: String, style: TextStyle, color: Long, modifier: Modifier = Modifier) {
        androidx.compose.material3.Text(text = text, modifier = modifier, color = Color(color.toULong()), style = style)
    }
}
