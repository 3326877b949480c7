// Not built: the branches of app.compose.ComposeBlock (src/pending/java/app/compose/ComposeBlock.kt) that
// copy library internals, moved here unchanged. R8 merged into that one class composable lambdas of
// Compose foundation's text field: its min-size measuring (0: MinSizeState, TextSizes, MeasureLambda),
// its text-toolbar menu icons (2-4: MenuItem, TintedIcon, MenuIcons), its selection-handle overlay (5:
// SelectionState, CenterLambda, SizeLambda, positionedOverlay) and a callback modifier (else,
// CallbackModifier); those classes are private to the library and defined nowhere in the tree. Each block
// is listed with the lines it had; the app's text-field frame (1) stays in the class.
// lines 50-105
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
// lines 125-129
            2 -> {
                val color = p1 as Color
                TintedIcon((`$param` as MenuItem).icon, color)
                Unit
            }
// lines 131-134
            3 -> {
                MenuIcons.fromDrawable(`$param` as Drawable)
                Unit
            }
// lines 136-139
            4 -> {
                MenuIcons.fromIcon((`$param` as RemoteAction).icon)
                Unit
            }
// lines 141-156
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
// lines 158-162
            else -> {
                @Suppress("UNCHECKED_CAST")
                val callback = `$param` as (Any?) -> Any?
                remember(callback) { CallbackModifier(callback) }
            }
// imports used only by the blocks above
// line 3
import android.app.RemoteAction
// line 4
import android.graphics.drawable.Drawable
// line 10
import androidx.compose.runtime.mutableStateOf
// line 11
import androidx.compose.runtime.remember
// line 12
import androidx.compose.ui.Modifier
// line 13
import androidx.compose.ui.composed
// line 14
import androidx.compose.ui.graphics.Color
// line 15
import androidx.compose.ui.layout.layout
// line 16
import androidx.compose.ui.platform.LocalDensity
// line 17
import androidx.compose.ui.platform.LocalFontFamilyResolver
// line 18
import androidx.compose.ui.platform.LocalLayoutDirection
// line 19
import androidx.compose.ui.text.TextStyle
// line 20
import androidx.compose.ui.text.font.FontStyle
// line 21
import androidx.compose.ui.text.font.FontSynthesis
// line 22
import androidx.compose.ui.text.font.FontWeight
// line 23
import androidx.compose.ui.text.resolveDefaults
// line 24
import androidx.compose.ui.unit.IntSize
// line 26
import app.callback.CenterLambda
// line 27
import app.icons.MenuIcons
// line 28
import app.icons.TintedIcon
// line 29
import app.menu.MenuItem
// line 30
import app.modifier.CallbackModifier
// line 31
import app.selection.SelectionState
// line 32
import app.selection.SizeLambda
