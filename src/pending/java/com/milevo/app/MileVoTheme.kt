package com.milevo.app

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import app.theme.LocalStatusPalette
import app.theme.LocalThemeColors
import app.theme.StatusPalette
import app.theme.ThemeColors
import theme.AppPalette
import theme.AppTypography

/**
 * The app theme: ThemeColors.AppTheme picks the palette for the edition and the system dark mode
 * and provides it as LocalThemeColors; inside it the Material colour scheme made from that palette,
 * the app type scale and the danger colours are provided, so screens reading
 * MaterialTheme.colorScheme, LocalThemeColors or ThemeColors.LocalPalette all see one palette.
 */
@Composable
fun MileVoTheme(content: @Composable () -> Unit) {
    ThemeColors.AppTheme {
        val palette = LocalThemeColors.current
        val appPalette = remember(palette) { AppPalette(palette) }
        val status = remember(palette) {
            StatusPalette(appPalette.colorScheme.error, appPalette.colorScheme.errorContainer)
        }
        CompositionLocalProvider(LocalStatusPalette provides status) {
            MaterialTheme(colorScheme = appPalette.colorScheme, typography = AppTypography, content = content)
        }
    }
}
