package app.compose

import android.app.RemoteAction
import android.graphics.drawable.Drawable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.callback.CenterLambda
import app.icons.MenuIcons
import app.icons.TintedIcon
import app.menu.MenuItem
import app.modifier.CallbackModifier
import app.selection.SelectionState
import app.selection.SizeLambda
import app.theme.LocalThemeColors
import app.ui.FieldContent

/**
 * The value of `$id` picks the branch that invoke runs. The expected type of `$param`, and of p1,
 * depends on that branch, and a wrong type fails its cast with ClassCastException.
 */
class ComposeBlock(
    val `$id`: Int,
    val `$param`: Any?
) {

    @Composable
    operator fun invoke(p1: Any?): Any? {
        // Any id not listed falls to the last branch, which expects `$param` to be a one-argument
        // function.
        return when (`$id`) {
            0 -> {
                val style = `$param` as TextStyle
                val density = LocalDensity.current
                val fontFamilyResolver = LocalFontFamilyResolver.current
                val layoutDirection = LocalLayoutDirection.current

                val resolvedStyle = remember(style, layoutDirection) {
                    resolveDefaults(style, layoutDirection)
                }

                val typeface = remember(fontFamilyResolver, resolvedStyle) {
                    fontFamilyResolver.resolve(
                        resolvedStyle.fontFamily,
                        resolvedStyle.fontWeight ?: FontWeight.Normal,
                        resolvedStyle.fontStyle ?: FontStyle.Normal,
                        resolvedStyle.fontSynthesis ?: FontSynthesis.All
                    )
                }

                // This state is remembered without keys, so it survives recomposition. It is
                // seeded from the raw style, so the check below measures again on first
                // composition unless resolveDefaults returns an equal style.
                val minSize = remember {
                    val value = typeface.value
                    MinSizeState().also {
                        it.layoutDirection = layoutDirection
                        it.density = density
                        it.fontFamilyResolver = fontFamilyResolver
                        it.style = style
                        it.typeface = value
                        it.size = TextSizes.defaultSize(style, density, fontFamilyResolver)
                    }
                }

                // The size is measured again only when one of its inputs has changed.
                val value = typeface.value
                if (layoutDirection != minSize.layoutDirection ||
                    density != minSize.density ||
                    fontFamilyResolver != minSize.fontFamilyResolver ||
                    resolvedStyle != minSize.style ||
                    value != minSize.typeface
                ) {
                    minSize.layoutDirection = layoutDirection
                    minSize.density = density
                    minSize.fontFamilyResolver = fontFamilyResolver
                    minSize.style = resolvedStyle
                    minSize.typeface = value
                    // Later measurements use resolvedStyle, unlike the first one above.
                    minSize.size = TextSizes.defaultSize(resolvedStyle, density, fontFamilyResolver)
                }

                // minSize stays the same object, so the measure lambda is built once and reads the
                // size as it is updated in place.
                val measure = remember(minSize) { MeasureLambda(0, minSize) }
                Modifier.layout(measure)
            }

            1 -> {
                // Here p1 is the inner text field slot, and `$param` holds whether the field has
                // focus.
                val innerTextField = p1 as @Composable () -> Unit
                @Suppress("UNCHECKED_CAST")
                val focused = `$param` as MutableState<Boolean>

                Surface(
                    shape = RoundedCornerShape(10),
                    color = LocalThemeColors.current.container,
                    border = if (focused.value) BorderStroke(1.5.dp, LocalThemeColors.current.focusBorder) else null,
                ) {
                    FieldContent(innerTextField)
                }
                // Branches that only emit UI return Unit.
                Unit
            }

            2 -> {
                val color = p1 as Color
                TintedIcon((`$param` as MenuItem).icon, color)
                Unit
            }

            3 -> {
                MenuIcons.fromDrawable(`$param` as Drawable)
                Unit
            }

            4 -> {
                MenuIcons.fromIcon((`$param` as RemoteAction).icon)
                Unit
            }

            5 -> {
                val modifier = p1 as Modifier
                val state = `$param` as SelectionState
                val density = LocalDensity.current

                // The size stays zero until the size callback reports a measured size.
                val sizeState = remember { mutableStateOf(IntSize.Zero) }

                // This is rebuilt only when state changes. It reads sizeState, which the size
                // callback writes.
                val center = remember(state) { CenterLambda(8, state, sizeState) }

                val onSizeChanged = remember(density) { SizeLambda(density, sizeState, 0) }

                modifier.composed { positionedOverlay(center, onSizeChanged) }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val callback = `$param` as (Any?) -> Any?
                remember(callback) { CallbackModifier(callback) }
            }
        }
    }
}
