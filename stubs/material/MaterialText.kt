// Hand-on adapters: invented readable names in package material for material3 API.
// MaterialText.text / BatteryText.text / BatteryText.show = Text (lowered form, see s0.t5),
// BatteryTheme = MaterialTheme (colors as packed colours; button = TextButton, see s0.e4_2.e),
// IconComposable.show = Icon (see s0.f3_2), TextViews.text = Text, Palette/ThemeColors = ColorScheme,
// TypeScale/ThemeTypography = Typography, PaletteLocals/PaletteLocal and TypeScaleLocals/TypeScaleLocal
// = LocalColorScheme / LocalTypography, DatePicker = DatePickerState. In this package AppTypographyKey is
// LocalColorScheme and AppColorsKey is LocalTypography, as the callers read them.
@file:JvmName("MaterialAdapters")
package material

import adapters.packed
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

typealias Palette = ColorScheme
typealias ThemeColors = ColorScheme
typealias TypeScale = Typography
typealias ThemeTypography = Typography
typealias DatePicker = DatePickerState

val AppTypographyKey: ProvidableCompositionLocal<ColorScheme> get() = s0.s0_2.a
val AppColorsKey: ProvidableCompositionLocal<Typography> get() = s0.y5_2.a

object PaletteLocals {
    @JvmStatic
    val localPalette: ProvidableCompositionLocal<ColorScheme> get() = s0.s0_2.a
}

object PaletteLocal {
    @JvmStatic
    val local: ProvidableCompositionLocal<ColorScheme> get() = s0.s0_2.a
}

object TypeScaleLocal {
    @JvmStatic
    val local: ProvidableCompositionLocal<Typography> get() = s0.y5_2.a
}

object TypeScaleLocals {
    @JvmStatic
    val localTypeScale: ProvidableCompositionLocal<Typography> get() = s0.y5_2.a
}

/** The readable colour roles the callers use, as packed colours. */
val ColorScheme.danger: Long get() = packed(error)
val ColorScheme.textPrimary: Long get() = packed(onSurface)
val ColorScheme.textSecondary: Long get() = packed(onSurfaceVariant)
val ColorScheme.hintColor: Long get() = packed(onSurfaceVariant)
val ColorScheme.subtitleColor: Long get() = packed(onSurfaceVariant)
val ColorScheme.secondaryText: Long get() = packed(onSurfaceVariant)
val ColorScheme.chipContainer: Long get() = packed(secondaryContainer)
val ColorScheme.chipContent: Long get() = packed(onSecondaryContainer)

/** The readable text roles the callers use. */
val Typography.titleStyle: TextStyle get() = titleMedium
val Typography.titleText: TextStyle get() = titleMedium
val Typography.labelStyle: TextStyle get() = labelMedium
val Typography.bodyStyle: TextStyle get() = bodyMedium
val Typography.bodyText: TextStyle get() = bodyMedium
val Typography.caption: TextStyle get() = labelSmall

object MaterialText {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = s0.t5.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)

    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = s0.t5.b(text, modifier, packed(color), fontSize, fontWeight, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}

object TextViews {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = s0.t5.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}

object BatteryText {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = s0.t5.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)

    @JvmStatic
    fun show(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = s0.t5.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}

/** MaterialTheme's colour roles as packed colours, as the callers keep them. */
class BatteryColors(private val scheme: ColorScheme) {
    val onSurface: Long get() = packed(scheme.onSurface)
    val onSurfaceVariant: Long get() = packed(scheme.onSurfaceVariant)
    val surfaceVariant: Long get() = packed(scheme.surfaceVariant)
}

object BatteryTheme {
    /**
     * Only three colour roles are given here, each as a packed Long, whereas
     * MaterialTheme.colorScheme gives the whole ColorScheme with Color values.
     */
    @JvmStatic
    fun colors(composer: Composer): BatteryColors = BatteryColors(s0.e4_2.g(composer))

    @JvmStatic
    fun typography(composer: Composer): Typography = s0.e4_2.h(composer)

    @JvmStatic
    fun button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        contentPadding: PaddingValues?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int
    ) = s0.e4_2.e(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults)
}

object IconComposable {
    @JvmStatic
    fun show(
        painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
        changed: Int, defaults: Int
    ) = s0.f3_2.a(painter, contentDescription, modifier, tint, composer, changed, defaults)
}
