package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.ThemeColors
import app.theme.successOf

/**
 * The Material colour scheme made from an app palette: the app's primary, secondary and tertiary
 * groups and its neutrals; error colours stay Material's.
 */
class AppPalette(val palette: app.theme.ColorScheme) {
    val colorScheme: ColorScheme = if (palette.isDark) {
        darkColorScheme(
            primary = palette.primary,
            onPrimary = palette.onPrimary,
            primaryContainer = palette.primaryContainer,
            onPrimaryContainer = palette.onPrimaryContainer,
            secondary = palette.secondary,
            onSecondary = palette.onSecondary,
            secondaryContainer = palette.secondaryContainer,
            onSecondaryContainer = palette.onSecondaryContainer,
            tertiary = palette.tertiary,
            tertiaryContainer = palette.tertiaryContainer,
            onTertiaryContainer = palette.onTertiaryContainer,
            background = palette.background,
            onBackground = palette.content,
            surface = palette.surface,
            onSurface = palette.content,
            surfaceVariant = palette.container,
            onSurfaceVariant = palette.contentVariant,
            outline = palette.contentVariant,
            outlineVariant = palette.outline,
        )
    } else {
        lightColorScheme(
            primary = palette.primary,
            onPrimary = palette.onPrimary,
            primaryContainer = palette.primaryContainer,
            onPrimaryContainer = palette.onPrimaryContainer,
            secondary = palette.secondary,
            onSecondary = palette.onSecondary,
            secondaryContainer = palette.secondaryContainer,
            onSecondaryContainer = palette.onSecondaryContainer,
            tertiary = palette.tertiary,
            tertiaryContainer = palette.tertiaryContainer,
            onTertiaryContainer = palette.onTertiaryContainer,
            background = palette.background,
            onBackground = palette.content,
            surface = palette.surface,
            onSurface = palette.content,
            surfaceVariant = palette.container,
            onSurfaceVariant = palette.contentVariant,
            outline = palette.contentVariant,
            outlineVariant = palette.outline,
        )
    }
}

/** The app's type scale. */
val AppTypography: Typography
    get() = ThemeColors.typography

@Composable
fun successColor(): Color = successOf(app.theme.LocalThemeColors.current)

@Composable
fun failureColor(): Color = MaterialTheme.colorScheme.error
