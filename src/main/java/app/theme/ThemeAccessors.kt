package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/*
 * The palette as composables read it, and the named colours derived from it. Each colour has a
 * @Composable form returning a Color and, for callers that hold the Composer, a form that takes it
 * and returns the colour packed as a Long (Color.value), the form those callers pass colours in.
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

/** A colour in its packed form (Color.value). */
fun packed(color: Color): Long = color.value.toLong()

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
    fun success(composer: Composer): Long = packed(successOf(currentPalette(composer)))

    fun successContainer(composer: Composer): Long = packed(successContainerOf(currentPalette(composer)))

    fun warning(composer: Composer): Long = packed(currentPalette(composer).tertiary)

    fun warningContainer(composer: Composer): Long = packed(currentPalette(composer).tertiaryContainer)
}

/** Colours of cards, chips, buttons and device rows. */
object AppColors {
    fun success(composer: Composer): Long = StatusColors.success(composer)

    fun successContainer(composer: Composer): Long = StatusColors.successContainer(composer)

    fun warning(composer: Composer): Long = StatusColors.warning(composer)

    fun cardContainer(composer: Composer): Long = packed(currentPalette(composer).surface)

    fun chipContainer(composer: Composer): Long = packed(currentPalette(composer).primaryContainer)

    fun chipContent(composer: Composer): Long = packed(currentPalette(composer).onPrimaryContainer)

    fun buttonContainerColor(composer: Composer): Long = packed(currentPalette(composer).primary)

    fun buttonContentColor(composer: Composer): Long = packed(currentPalette(composer).onPrimary)

    // The device icon on it is white (Color.c, the light palettes' onSecondary): the accent behind it.
    fun iconBackground(composer: Composer): Long = packed(currentPalette(composer).secondary)

    // A connected device shows in the success colours.
    fun connectedContainer(composer: Composer): Long = StatusColors.successContainer(composer)

    fun connectedContent(composer: Composer): Long = StatusColors.success(composer)

    fun selectedContainer(composer: Composer): Long = packed(currentPalette(composer).primaryContainer)

    fun selectedContent(composer: Composer): Long = packed(currentPalette(composer).onPrimaryContainer)
}

/** Danger colours (deletions, overdue marks), provided by MileVoTheme from the Material scheme. */
class StatusPalette(
    val danger: Color,
    val dangerContainer: Color,
)

// Without a provider danger is Material's default red.
val LocalStatusPalette = staticCompositionLocalOf { StatusPalette(Color(0xFFBA1A1A), Color(0xFFFFDAD6)) }
