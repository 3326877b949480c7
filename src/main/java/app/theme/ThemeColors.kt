/*
 * Holds eight fixed colour palettes, one light and one dark for each of four looks, plus one
 * Typography, and hands them to Compose content. AppTheme picks a palette from the Plan and the
 * dark flag, provides it through the shapes composition local, then wraps the content in
 * MaterialTheme with the typography. Every colour accessor, both the @Composable ones and those
 * taking a Composer, reads whichever palette the nearest enclosing AppTheme provided. With no
 * AppTheme above the caller, they read defaultLightColors.
 */
package app.theme

import android.content.res.Configuration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import adapters.colorfields.*
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import u2.*
import androidx.compose.ui.unit.sp
import app.reminder2.Plan

object ThemeColors {
    /**
     * Palettes are built positionally: a Boolean first (false in every light palette, true in
     * every dark one), then 23 colours whose order must match ColorScheme's constructor, so
     * inserting or swapping one argument shifts every later role. AppTheme uses this pair for
     * Plan.FREE, and this palette is also what shapes yields outside any AppTheme.
     */
    val defaultLightColors = ColorScheme(
        false,
        Color(0xFF1F4FD1),
        Color(0xFF1237A8),
        Color(0xFFDCE6FF),
        Color.c,
        Color(0xFF102A66),
        Color(0xFF4D7CFE),
        Color(0xFFE4EDFF),
        Color.c,
        Color(0xFF122C63),
        Color(0xFFE8C35F),
        Color(0xFFFBF0D0),
        Color(0xFF3E2E00),
        Color(0xFF8E9BD6),
        Color(0xFFF6F8FB),
        Color(0xFFFFFFFF),
        Color(0xFF1B2430),
        Color(0xFF66707D),
        Color(0xFFDFE5EF),
        Color(0xFFEDF1F7),
        Color(0xFF7DA4FF),
        Color(0xFF3D6BF0),
        Color(0xFF1D3FBF),
        Color.f
    )
    /**
     * Dark counterpart of defaultLightColors; like every dark palette here, it ends with a
     * semi-transparent white where the light palettes pass Color.f.
     */
    val defaultDarkColors = ColorScheme(
        true,
        Color(0xFF6E9BFF),
        Color(0xFF9DBBFF),
        Color(0xFF1B2E5C),
        Color(0xFF07152F),
        Color(0xFFD8E4FF),
        Color(0xFF7FA8FF),
        Color(0xFF1F2B45),
        Color(0xFF0A1A38),
        Color(0xFFD8E4FF),
        Color(0xFFE8C35F),
        Color(0xFF4A3A12),
        Color(0xFFF6E7C0),
        Color(0xFF9FA9DE),
        Color(0xFF0B0D10),
        Color(0xFF14181D),
        Color(0xFFEDF1F7),
        Color(0xFF9AA4B2),
        Color(0xFF242B34),
        Color(0xFF191E25),
        Color(0xFF7DA4FF),
        Color(0xFF3D6BF0),
        Color(0xFF1D3FBF),
        Color(0x30FFFFFF)
    )
    /**
     * Selected by AppTheme for Plan.NEON when dark is false.
     */
    val alternateLightColors = ColorScheme(
        false,
        Color(0xFF7E9DBE),
        Color(0xFF5D7FA3),
        Color(0xFFE5EDF6),
        Color.c,
        Color(0xFF1F344C),
        Color(0xFF9FB6C9),
        Color(0xFFEDF2F7),
        Color.c,
        Color(0xFF24384A),
        Color(0xFFE9C98B),
        Color(0xFFFBF1DC),
        Color(0xFF44320A),
        Color(0xFFA7AAC6),
        Color(0xFFFAF8F4),
        Color(0xFFFFFDFA),
        Color(0xFF262726),
        Color(0xFF6F716F),
        Color(0xFFE9E4DA),
        Color(0xFFF2EEE7),
        Color(0xFFFFFDF7),
        Color(0xFFF2ECE1),
        Color(0xFFDED3C2),
        Color.f
    )
    /**
     * Selected for Plan.NEON when dark is true. In each light/dark pair, the tenth colour and the
     * three colours before the last argument are identical, so those roles do not change with dark
     * mode.
     */
    val alternateDarkColors = ColorScheme(
        true,
        Color(0xFFA8C4E0),
        Color(0xFFC8DBEF),
        Color(0xFF33465C),
        Color(0xFF14283C),
        Color(0xFFDCE8F5),
        Color(0xFFAFC3D5),
        Color(0xFF2C3A47),
        Color(0xFF1A2A38),
        Color(0xFFDCE8F5),
        Color(0xFFE9C98B),
        Color(0xFF4C3B18),
        Color(0xFFF7E5C2),
        Color(0xFFBFC1DA),
        Color(0xFF17181A),
        Color(0xFF222427),
        Color(0xFFEFEDE9),
        Color(0xFFABA9A5),
        Color(0xFF34363A),
        Color(0xFF292B2E),
        Color(0xFFFFFDF7),
        Color(0xFFF2ECE1),
        Color(0xFFDED3C2),
        Color(0x38FFFFFF)
    )
    /**
     * Selected for Plan.BRAND when dark is false.
     */
    val brandLightColors = ColorScheme(
        false,
        Color(0xFF7FA98A),
        Color(0xFF5C8A67),
        Color(0xFFE3EFE4),
        Color.c,
        Color(0xFF1E3A24),
        Color(0xFFB5C9A5),
        Color(0xFFEEF2E4),
        Color(0xFF2B3A1F),
        Color(0xFF2B3A1F),
        Color(0xFFE8C97F),
        Color(0xFFF8EFD6),
        Color(0xFF3E2E00),
        Color(0xFFA6A6C4),
        Color(0xFFF8F8F2),
        Color(0xFFFDFDF8),
        Color(0xFF272A22),
        Color(0xFF6E7466),
        Color(0xFFE6E8DA),
        Color(0xFFF1F2E9),
        Color(0xFFD9E8C9),
        Color(0xFFAFCC9C),
        Color(0xFF87AE78),
        Color.f
    )
    /**
     * Selected for Plan.BRAND when dark is true.
     */
    val brandDarkColors = ColorScheme(
        true,
        Color(0xFF9FD0AC),
        Color(0xFFC3E6CC),
        Color(0xFF2C4A34),
        Color(0xFF10281A),
        Color(0xFFD8EFDC),
        Color(0xFFB7D0A2),
        Color(0xFF2E3D26),
        Color(0xFF1E2C17),
        Color(0xFFD9E8CC),
        Color(0xFFE8C97F),
        Color(0xFF4A3A12),
        Color(0xFFF6E7C0),
        Color(0xFFBDBDDA),
        Color(0xFF101512),
        Color(0xFF1A211C),
        Color(0xFFECF1E9),
        Color(0xFFA9B4A8),
        Color(0xFF2C352E),
        Color(0xFF232B25),
        Color(0xFFD9E8C9),
        Color(0xFFAFCC9C),
        Color(0xFF87AE78),
        Color(0x33FFFFFF)
    )
    /**
     * Shared by Plan.ACCENT and Plan.FULL, and FULL is AppTheme's default plan, so callers that
     * pass no plan get this pair.
     */
    val accentLightColors = ColorScheme(
        false,
        Color(0xFFE8735A),
        Color(0xFFC9553E),
        Color(0xFFFFE3DB),
        Color.c,
        Color(0xFF5C1A0D),
        Color(0xFF7FB6A4),
        Color(0xFFDDEFE8),
        Color.c,
        Color(0xFF123A2E),
        Color(0xFFF2C879),
        Color(0xFFFFF1D2),
        Color(0xFF3E2E00),
        Color(0xFFA99BC9),
        Color(0xFFFAF7F2),
        Color(0xFFFFFDF9),
        Color(0xFF2B2724),
        Color(0xFF746B62),
        Color(0xFFEDE4D8),
        Color(0xFFF2EBE0),
        Color(0xFFF5A794),
        Color(0xFFEF8269),
        Color(0xFFD65D45),
        Color.f
    )
    /**
     * Dark half of the accent pair, used for Plan.ACCENT or Plan.FULL with dark = true.
     */
    val accentDarkColors = ColorScheme(
        true,
        Color(0xFFFF9C85),
        Color(0xFFFFB5A3),
        Color(0xFF6D2A1B),
        Color(0xFF4A1208),
        Color(0xFFFFDAD2),
        Color(0xFF9CD2C2),
        Color(0xFF2A5044),
        Color(0xFF11372C),
        Color(0xFFD3EFE6),
        Color(0xFFF2C879),
        Color(0xFF5A4400),
        Color(0xFFFFE9AE),
        Color(0xFFC4B8E0),
        Color(0xFF141312),
        Color(0xFF211F1D),
        Color(0xFFF3EEE7),
        Color(0xFFB5ABA1),
        Color(0xFF35312D),
        Color(0xFF2A2724),
        Color(0xFFF5A794),
        Color(0xFFEF8269),
        Color(0xFFD65D45),
        Color(0x33FFFFFF)
    )


    /**
     * Only twelve styles are set; displaySmall, headlineSmall and titleSmall are not passed, so
     * they keep Typography's own defaults. Sizes fall from 54 sp to 11 sp, and only the three
     * largest styles tighten letter spacing (-1.5, -1 and -0.5 sp).
     */
    val typography = Typography(
        displayLarge = TextStyle(
            fontSize = 54.sp,
            lineHeight = 60.sp,
            letterSpacing = (-1.5).sp,
            fontWeight = FontWeight.h
        ),
        displayMedium = TextStyle(
            fontSize = 40.sp,
            lineHeight = 46.sp,
            letterSpacing = (-1).sp,
            fontWeight = FontWeight.h
        ),
        headlineLarge = TextStyle(
            fontSize = 30.sp,
            lineHeight = 36.sp,
            letterSpacing = (-0.5).sp,
            fontWeight = FontWeight.h
        ),
        headlineMedium = TextStyle(
            fontSize = 24.sp,
            lineHeight = 30.sp,
            fontWeight = FontWeight.h,
        ),
        titleLarge = TextStyle(
            fontSize = 20.sp,
            lineHeight = 26.sp,
            fontWeight = FontWeight.h,
        ),
        titleMedium = TextStyle(
            fontSize = 16.sp,
            lineHeight = 22.sp,
            fontWeight = FontWeight.g,
        ),
        bodyLarge = TextStyle(
            fontSize = 16.sp,
            lineHeight = 24.sp,
            fontWeight = FontWeight.f,
        ),
        bodyMedium = TextStyle(
            fontSize = 14.sp,
            lineHeight = 21.sp,
            fontWeight = FontWeight.f,
        ),
        bodySmall = TextStyle(
            fontSize = 12.sp,
            lineHeight = 16.sp,
            fontWeight = FontWeight.f,
        ),
        labelLarge = TextStyle(
            fontSize = 14.sp,
            lineHeight = 20.sp,
            fontWeight = FontWeight.g,
        ),
        labelMedium = TextStyle(
            fontSize = 12.sp,
            lineHeight = 16.sp,
            letterSpacing = 0.2.sp,
            fontWeight = FontWeight.g,
        ),
        labelSmall = TextStyle(
            fontSize = 11.sp,
            lineHeight = 15.sp,
            letterSpacing = 0.3.sp,
            fontWeight = FontWeight.g,
        )
    )
    /**
     * Carries the active palette. Because the local is static, providing a new palette recomposes
     * the whole provided subtree rather than only the readers. A read with no provider above
     * returns defaultLightColors.
     */
    val shapes = staticCompositionLocalOf{ defaultLightColors }

    @Composable
    fun getPrimaryColor(): Color{
        // Each @Composable getter reads shapes.current, so it can only run during composition and
        // picks up the palette of the nearest enclosing AppTheme.
        return shapes.current.primary
    }

    @Composable
    fun getSecondaryColor(): Color{
        return shapes.current.secondary
    }

    @Composable
    fun getTertiaryColor(): Color{
        return shapes.current.tertiary
    }

    @Composable
    fun getErrorColor(): Color{
        return shapes.current.error
    }

    @Composable
    fun getSurfaceColor(): Color{
        return shapes.current.surface
    }

    @Composable
    fun getContentColor(): Color{
        return shapes.current.content
    }

    @JvmStatic
    @Composable
    fun AppTheme(version: Plan = Plan.FULL, dark: Boolean = LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES, content: @Composable () -> Unit) {
        // The when is an expression with no else, so every Plan value needs a branch. Example:
        // Plan.BRAND with dark = true gives brandDarkColors, and Plan.FULL with dark = false gives
        // accentLightColors.
        val theme = when(version){
            Plan.ACCENT, Plan.FULL -> if(dark) accentDarkColors else accentLightColors
            Plan.BRAND -> if(dark) brandDarkColors else brandLightColors
            Plan.NEON -> if(dark) alternateDarkColors else alternateLightColors
            Plan.FREE -> if(dark) defaultDarkColors else defaultLightColors
        }
        // MaterialTheme is given only the typography, so Material components keep its default
        // colour scheme. The chosen palette reaches content only through shapes and the accessors
        // in this object.
        CompositionLocalProvider(shapes provides theme) {
            MaterialTheme(typography = typography, content = content)
        }
    }

    /*
     * Named colours of the active palette. The forms taking a Composer serve callers that hold the
     * Composer themselves; they read the same local and return the colour packed (Color.value).
     */
    fun getPrimaryColor(composer: Composer): Long = packed(currentPalette(composer).primary)

    fun getErrorColor(composer: Composer): Long = packed(currentPalette(composer).error)

    fun getSurfaceColor(composer: Composer): Long = packed(currentPalette(composer).surface)

    fun getContentColor(composer: Composer): Long = packed(currentPalette(composer).content)

    /**
     * Returns exactly what getPrimaryColor(composer) returns, since both pack the palette's
     * primary.
     */
    fun primaryColor(composer: Composer): Long = packed(currentPalette(composer).primary)

    fun secondaryColor(composer: Composer): Long = packed(currentPalette(composer).secondary)

    /**
     * Gives the same value as getSecondaryColor(): accent is the palette's secondary role, not a
     * separate colour.
     */
    @Composable
    fun accent(): Color = shapes.current.secondary

    /**
     * Packed form of accent(), identical in value to secondaryColor(composer).
     */
    fun accent(composer: Composer): Long = packed(currentPalette(composer).secondary)

    /**
     * chipContainer and chipContent read primaryContainer and onPrimaryContainer from the same
     * palette, so both switch together when AppTheme changes palette.
     */
    fun chipContainer(composer: Composer): Long = packed(currentPalette(composer).primaryContainer)

    fun chipContent(composer: Composer): Long = packed(currentPalette(composer).onPrimaryContainer)

    // The charging state shows in the success green, on a container of the same hue.
    fun chargingBackground(composer: Composer): Long = packed(successContainerOf(currentPalette(composer)))

    /**
     * Resolves the palette separately from chargingBackground, but both go through currentPalette
     * with the caller's Composer, so they follow the same AppTheme provider.
     */
    fun chargingContent(composer: Composer): Long = packed(successOf(currentPalette(composer)))

    /**
     * Warnings reuse the palette's tertiary role, so changing a palette's tertiary colour also
     * changes every warning.
     */
    @Composable
    fun warning(): Color = shapes.current.tertiary

    /**
     * Pairs with warning(): it reads tertiaryContainer from the same provided palette.
     */
    @Composable
    fun warningContainer(): Color = shapes.current.tertiaryContainer

    // Danger colours, provided by MileVoTheme.
    val LocalPalette
        get() = LocalStatusPalette
}
