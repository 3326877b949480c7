package com.milevo.app

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import app.theme.LocalThemeColors
import app.theme.ThemeColors
import theme.AppPalette
import theme.AppTypography
import theme.ThemeLocals
import theme.paletteOf

/**
 * The app theme: ThemeColors.AppTheme picks the palette for the edition and the system dark mode
 * and provides it as LocalThemeColors; inside it the Material colour scheme made from that palette,
 * the app type scale and the chip/danger Palette are provided, so screens reading
 * MaterialTheme.colorScheme, LocalThemeColors or ThemeLocals.LocalPalette all see one palette.
 */
@Composable
fun MileVoTheme(content: @Composable () -> Unit) {
    ThemeColors.AppTheme {
        val palette = LocalThemeColors.current
        val appPalette = remember(palette) { AppPalette(palette) }
        val chips = remember(palette) { paletteOf(palette, appPalette.colorScheme) }
        CompositionLocalProvider(ThemeLocals.LocalPalette provides chips) {
            MaterialTheme(colorScheme = appPalette.colorScheme, typography = AppTypography, content = content)
        }
    }
}
