package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

/*
 * The palette as composables read it, and the named colours derived from it. Each colour has a
 * @Composable form and, for callers that hold the Composer, a form that takes it.
 */

/** The palette provided by the nearest ThemeColors.AppTheme (ThemeColors.shapes). */
val LocalThemeColors: ProvidableCompositionLocal<ColorScheme>
    get() = ThemeColors.shapes

/** Reads the current palette through a Composer held by the caller. */
@OptIn(InternalComposeApi::class)
fun currentPalette(composer: Composer): ColorScheme = composer.consume(ThemeColors.shapes)

// Success and charging green; the palettes carry no green of their own.
private val successLight = Color(0xFF2E9D5B)
private val successDark = Color(0xFF7FD49B)
private val successContainerLight = Color(0xFFDDF3E4)
private val successContainerDark = Color(0xFF1E3A28)

fun successOf(palette: ColorScheme): Color = if (palette.isDark) successDark else successLight

fun successContainerOf(palette: ColorScheme): Color =
    if (palette.isDark) successContainerDark else successContainerLight

@Composable
fun accentColor(): Color = LocalThemeColors.current.secondary

@Composable
fun accentSoftColor(): Color = LocalThemeColors.current.secondaryContainer

@Composable
fun chargingColor(): Color = successOf(LocalThemeColors.current)

/** Status colours: success, warning and their containers. */
object StatusColors {
    fun success(composer: Composer): Color = successOf(currentPalette(composer))

    fun successContainer(composer: Composer): Color = successContainerOf(currentPalette(composer))

    fun warning(composer: Composer): Color = currentPalette(composer).tertiary

    fun warningContainer(composer: Composer): Color = currentPalette(composer).tertiaryContainer
}

/** Colours of cards, chips, buttons and device rows. */
object AppColors {
    fun success(composer: Composer): Color = StatusColors.success(composer)

    fun successContainer(composer: Composer): Color = StatusColors.successContainer(composer)

    fun warning(composer: Composer): Color = StatusColors.warning(composer)

    fun cardContainer(composer: Composer): Color = currentPalette(composer).surface

    fun chipContainer(composer: Composer): Color = currentPalette(composer).primaryContainer

    fun chipContent(composer: Composer): Color = currentPalette(composer).onPrimaryContainer

    fun buttonContainerColor(composer: Composer): Color = currentPalette(composer).primary

    fun buttonContentColor(composer: Composer): Color = currentPalette(composer).onPrimary

    fun iconBackground(composer: Composer): Color = currentPalette(composer).container

    // A connected device shows in the success colours.
    fun connectedContainer(composer: Composer): Color = StatusColors.successContainer(composer)

    fun connectedContent(composer: Composer): Color = StatusColors.success(composer)

    fun selectedContainer(composer: Composer): Color = currentPalette(composer).primaryContainer

    fun selectedContent(composer: Composer): Color = currentPalette(composer).onPrimaryContainer
}
