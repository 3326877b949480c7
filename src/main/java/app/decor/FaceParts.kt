package app.decor

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.partner.CardFactory
import app.partner.CardTone
import app.partner.FaceEffect
import app.theme.ColorScheme

/*
 * The mascot drawing: drawPartner, which PartnerAvatar calls every frame, runs FaceDrawer with that
 * frame's values. FaceDrawer names its pixel shapes, colours and helpers as below; each hands on to
 * the shape, colour or helper of DecorPainter.kt that draws it.
 */

/** Draws the partner for one frame (see FaceDrawer for what each value does). */
fun DrawScope.drawPartner(
    theme: CardFactory?,
    animated: Boolean,
    compact: Boolean,
    palette: ColorScheme,
    effects: Set<FaceEffect>,
    mood: CardTone,
    mirrored: Boolean,
    highlight: Boolean,
    level: Float,
    drift: Float,
    breath: Float,
    gloss: Float,
    scan: Float,
    displayedMood: CardTone,
    switching: Boolean,
    eyes: Float,
) {
    FaceDrawer(
        theme,
        animated,
        compact,
        palette,
        effects,
        mood,
        mirrored,
        highlight,
        level,
        mutableStateOf(drift),
        mutableStateOf(breath),
        mutableStateOf(gloss),
        mutableStateOf(scan),
        mutableStateOf<CardTone?>(displayedMood),
        mutableStateOf(switching),
        mutableStateOf(eyes),
    ).invoke(this)
}

// Eyes per mood, the cheek sparkles and the confetti under the eyes.
internal val openEyeGlyph: List<String> get() = shapeRound
internal val focusEyeGlyph: List<String> get() = shapeDome
internal val happyEyeGlyph: List<String> get() = shapeCloud
internal val sleepyEyeGlyph: List<String> get() = shapeDash
internal val alertEyeGlyph: List<String> get() = shapeBlob
internal val closedEyeGlyph: List<String> get() = shapeBar
internal val cheekGlyph: List<String> get() = shapeWedge
internal val confettiGlyph: List<String> get() = shapeLeaf

internal val accentColor: Color get() = colorCoral
internal val alertColor: Color get() = colorRust
internal val trimColor: Color get() = colorTeal
internal val badgeColor: Color get() = colorGold
internal val boltColor: Color get() = colorGold

/** A pixel shape centred on (x, y). */
internal fun drawPixelText(scope: DrawScope, rows: List<String>, x: Float, y: Float, unit: Float, color: Color) =
    drawPixelGrid(scope, rows, x, y, unit, color)

/** The five-pointed star outline (ten vertices). */
internal fun createDecagonPath(centerX: Float, centerY: Float, outerRadius: Float, innerRadius: Float): Path =
    drawStar(centerX, centerY, outerRadius, innerRadius)

/** The card theme's backdrop behind the face. */
internal fun drawSeasonBackdrop(scope: DrawScope, style: CardFactory, width: Float, height: Float, pulse: Float, lowPower: Boolean) =
    drawDecorCard(scope, style, width, height, pulse, lowPower)

/** The card theme's accessory on the head. */
internal fun drawSeasonDecor(scope: DrawScope, style: CardFactory?, headX: Float, headTop: Float, width: Float, height: Float) =
    drawHat(scope, style, headX, headTop, width, height)
