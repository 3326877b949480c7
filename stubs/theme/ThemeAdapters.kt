// Hand-on adapters: invented readable names in package theme for material3 API: BatteryText(...)
// = Text (lowered form, see s0.t5), ThemeColors/Palette = ColorScheme, ThemeTypography =
// Typography, AppColorsKey.local / ThemeLocals.LocalPalette = LocalColorScheme,
// AppTypographyKey.local = LocalTypography; the readable colour and text roles the callers read.
@file:JvmName("ThemeAdapters")
package theme

import adapters.packed
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

typealias ThemeColors = ColorScheme
typealias Palette = ColorScheme
typealias ThemeTypography = Typography

object AppColorsKey {
    @JvmStatic val local: ProvidableCompositionLocal<ColorScheme> get() = s0.s0_2.a
}

object AppTypographyKey {
    @JvmStatic val local: ProvidableCompositionLocal<Typography> get() = s0.y5_2.a
}

object ThemeLocals {
    @JvmStatic val LocalPalette: ProvidableCompositionLocal<ColorScheme> get() = s0.s0_2.a
}

val ColorScheme.subtitleColor: Long get() = packed(onSurfaceVariant)
val ColorScheme.hintColor: Long get() = packed(onSurfaceVariant)
val ColorScheme.chipContainer: Long get() = packed(secondaryContainer)
val ColorScheme.chipContent: Long get() = packed(onSecondaryContainer)
val Typography.titleText: TextStyle get() = titleMedium
val Typography.bodyText: TextStyle get() = bodyMedium

/**
 * Every argument, including the flags, goes on unchanged to s0.t5.b, so changed, changed1 and
 * defaults must use the bit positions of the full material3 Text parameter list.
 */
fun BatteryText(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
    textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int
) = s0.t5.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight,
    overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
