package app.theme

import androidx.compose.ui.graphics.Color

/**
 * One app palette, as ThemeColors builds eight of them (default, alternate, brand and accent, each
 * light and dark). The slots are positional: isDark, then the primary group, the secondary group,
 * the tertiary group, the neutrals, the three mascot shades and the glow over the mascot's screen
 * (transparent in light palettes).
 */
class ColorScheme(
    val isDark: Boolean,
    val primary: Color,
    val focusBorder: Color,
    val primaryContainer: Color,
    val onPrimary: Color,
    val onPrimaryContainer: Color,
    val secondary: Color,
    val secondaryContainer: Color,
    val onSecondary: Color,
    val onSecondaryContainer: Color,
    val tertiary: Color,
    val tertiaryContainer: Color,
    val onTertiaryContainer: Color,
    val error: Color,
    val background: Color,
    val surface: Color,
    val content: Color,
    val contentVariant: Color,
    val outline: Color,
    val container: Color,
    val light: Color,
    val mid: Color,
    val dark: Color,
    val glow: Color,
)
