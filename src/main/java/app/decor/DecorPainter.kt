/*
 * Paints the app's decorative Compose graphics: an animated partner avatar, per-theme head
 * accessories, round theme card backgrounds, and small helpers for pixel grids, stars, hearts and
 * scattered confetti. PartnerAvatar keeps its own mood, blink and switching state, runs several
 * infinite animations, and passes all of these values each frame to drawPartner inside a Canvas.
 * drawHat and drawDecorCard both branch on the ordinal of a CardFactory value, so their branches
 * follow the enum's declaration order rather than its names. Scatter positions come from
 * hashToUnitFloat applied to fixed loop indices, so they stay put between frames and only the seed
 * argument moves them. drawDecorCard paints its round background first and clips later decoration
 * to that same circle.
 */
package app.decor

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.partner.CardFactory
import app.partner.FaceEffect
import app.partner.PartnerMood
import app.theme.LocalThemeColors
import kotlinx.coroutines.delay
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin
import kotlin.random.Random

/**
 * Shared accent colours, reused by the hat branches, the card decorations and the drawStars
 * palette.
 */
val colorCoral: Color = Color(0xFFE8735A)
val colorRust: Color = Color(0xFFC9553E)
val colorTeal: Color = Color(0xFF7FB6A4)
val colorGold: Color = Color(0xFFF2C879)
val colorInk: Color = Color(0xFF2B2724)
val colorLavender: Color = Color(0xFFA99BC9)

/** Deterministic pseudo-random value in [0, 1] derived from an integer. */
fun hashToUnitFloat(value: Int): Float {
    var x = value
    // Int multiplication wraps on overflow in Kotlin, so these steps mix bits over 32 bits and
    // never throw; `shr` is the sign-preserving shift.
    x = x * 374761393 + 668265263
    x = (x xor (x shr 13)) * 1274126177
    x = x xor (x shr 16)
    // Masking with 0x7FFFFFFF clears the sign bit, so the numerator is non-negative and dividing
    // by the same constant keeps the result between 0 and 1 for any input, including negative
    // ones.
    return (x and 0x7FFFFFFF).toFloat() / 0x7FFFFFFF.toFloat()
}

// 3x5 pixel glyphs for the digits and the dot
private val glyphMap: Map<Char, List<String>> = mapOf(
    '0' to listOf("###", "#.#", "#.#", "#.#", "###"),
    '1' to listOf(".#.", "##.", ".#.", ".#.", "###"),
    '2' to listOf("###", "..#", "###", "#..", "###"),
    '3' to listOf("###", "..#", "###", "..#", "###"),
    '4' to listOf("#.#", "#.#", "###", "..#", "..#"),
    '5' to listOf("###", "#..", "###", "..#", "###"),
    '6' to listOf("###", "#..", "###", "#.#", "###"),
    '7' to listOf("###", "..#", "..#", "..#", "..#"),
    '8' to listOf("###", "#.#", "###", "#.#", "###"),
    '9' to listOf("###", "#.#", "###", "..#", "###"),
    '.' to listOf("...", "...", "...", "...", ".#.")
)

/**
 * Draws the fixed string "1949.10.01" as blocky 3x5 glyphs made of small squares. The string is
 * centred horizontally on centerX and vertically on topY. Despite its name, topY is the glyph
 * middle, not the top edge.
 */
fun drawTextPixels(
    scope: DrawScope,
    centerX: Float,
    topY: Float,
    cellSize: Float,
    color: Color
) {
    // Ten characters at four cells each give 40 cells, minus the one-cell gap after the last
    // glyph, for 39. Shifting left by half of that centres the text. With cellSize 10 the text
    // spans 390 px, so it starts 195 px left of centerX.
    val cursorX = centerX - 39 * cellSize / 2f
    // The glyphs are five rows tall, so moving up by 2.5 cells centres them on topY.
    val cursorY = topY - 2.5f * cellSize

    // Each character occupies four cells horizontally
    for ((charIndex, char) in "1949.10.01".withIndex()) {
        // A character with no glyph is skipped but still uses up its slot, because glyphX comes
        // from the string index.
        val glyph = glyphMap[char] ?: continue
        val glyphX = charIndex * 4 * cellSize + cursorX
        for ((rowIndex, row) in glyph.withIndex()) {
            for ((colIndex, cell) in row.withIndex()) {
                if (cell == '#') {
                    val left = colIndex * cellSize + glyphX
                    val top = rowIndex * cellSize + cursorY
                    // Each square is 92% of a cell, which leaves a thin gap between neighbouring
                    // pixels.
                    scope.drawRect(
                        color = color,
                        topLeft = Offset(left, top),
                        size = Size(cellSize * 0.92f, cellSize * 0.92f)
                    )
                }
            }
        }
    }
}

/**
 * Builds a closed five-point star path and returns it without drawing, so the caller picks the
 * fill or stroke. Vertices alternate between outerRadius and innerRadius.
 */
fun drawStar(
    centerX: Float,
    centerY: Float,
    outerRadius: Float,
    innerRadius: Float
): Path {
    val path = Path()
    val points = 5
    for (i in 0 until points * 2) {
        // 360 / 10 is integer division and gives exactly 36 degrees per vertex. Index 0 sits at
        // -90 degrees, which points straight up because screen y grows downward. Index 1 is at -54
        // degrees on the inner radius, and so on.
        val angle = (-90 + i * (360 / (points * 2))) * PI / 180
        val radius = if (i % 2 == 0) outerRadius else innerRadius
        val x = centerX + (cos(angle) * radius).toFloat()
        val y = centerY + (sin(angle) * radius).toFloat()
        // The first vertex starts the contour, the remaining nine are joined with lines, and
        // close() adds the final edge back to the top point.
        if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
    }
    path.close()
    return path
}

val shapeRound: List<String> = listOf(
    "..####..",
    ".######.",
    "########",
    "########",
    "########",
    "########",
    ".######.",
    "..####.."
)

val shapeBar: List<String> = listOf(
    "........",
    "........",
    "........",
    "########",
    "########",
    "........",
    "........",
    "........"
)

val shapeCloud: List<String> = listOf(
    "........",
    "...##...",
    "..####..",
    ".##..##.",
    "##....##",
    "........",
    "........",
    "........"
)

val shapeBlob: List<String> = listOf(
    ".######.",
    "########",
    "########",
    "########",
    "########",
    "########",
    "########",
    ".######."
)

val shapeDash: List<String> = listOf(
    "........",
    "........",
    "........",
    ".######.",
    ".######.",
    "........",
    "........",
    "........"
)

val shapeDome: List<String> = listOf(
    "........",
    ".######.",
    "########",
    "########",
    "########",
    "########",
    ".######.",
    "........"
)

val shapeWedge: List<String> = listOf(
    "#.#",
    "###"
)

val shapeLeaf: List<String> = listOf(
    "........##",
    "##.....#..",
    ".##...#...",
    "..#####..."
)

/**
 * Shows the partner avatar at a fixed square size, scaled by a breathing animation. When the mood
 * changes it blinks across the change instead of swapping at once. All painting is delegated to
 * drawPartner, with both the requested mood and the currently displayed mood passed in.
 */
@Composable
fun PartnerAvatar(
    mood: PartnerMood,
    modifier: Modifier = Modifier,
    size: Dp,
    animated: Boolean = true,
    effects: Set<FaceEffect> = FaceEffect.DEFAULT,
    theme: CardFactory? = null,
    highlight: Boolean = false,
    level: Float = 0f
) {
    // Small avatars leave out the sleepy "z" overlay
    val compact = size < 90.dp
    // displayedMood lags behind mood during the switch sequence below. eyesOpen drives both that
    // sequence and the idle blink.
    val displayedMood = remember { mutableStateOf(mood) }
    val eyesOpen = remember { mutableStateOf(true) }
    val switching = remember { mutableStateOf(false) }
    // Picked once per composition instance and remembered, so the avatar's left-right choice is
    // random per instance but stable across recompositions.
    val mirrored = remember { Random.nextBoolean() }

    // Keyed on mood and animated, so changing either cancels the running coroutine, including the
    // endless blink loop, and starts a new one.
    LaunchedEffect(mood, animated) {
        // Mood switch: eyes close, 120 ms later the displayed mood changes and the eyes reopen,
        // and after another 120 ms the switching flag clears. If the mood already matches, this
        // step is skipped.
        if (displayedMood.value != mood) {
            switching.value = true
            eyesOpen.value = false
            delay(120)
            displayedMood.value = mood
            eyesOpen.value = true
            delay(120)
            switching.value = false
        }
        // animated is fixed for this run, so the loop either never starts or runs until the effect
        // is cancelled. It blinks every 3600 ms and keeps the eyes shut for 140 ms each time.
        while (animated) {
            delay(3600)
            eyesOpen.value = false
            delay(140)
            eyesOpen.value = true
        }
    }

    // Turns the open and closed flag into a 0 to 1 value over 90 ms, so each 140 ms blink fully
    // closes before reopening.
    val eyes = animateFloatAsState(
        targetValue = if (eyesOpen.value) 1f else 0f,
        animationSpec = tween(90),
        label = "partnerEyes"
    )
    // Every value from this transition keeps animating even when animated is false. That flag only
    // gates the scale applied below; the values still reach drawPartner.
    val transition = rememberInfiniteTransition()
    // Scale factor that eases between 1.0 and 1.02 and back, 2800 ms each way.
    val breath = transition.animateFloat(
        initialValue = 1f,
        targetValue = 1.02f,
        animationSpec = infiniteRepeatable(tween(2800, easing = FastOutSlowInEasing), RepeatMode.Reverse),
        label = "partnerBreathValue"
    )
    // Linear 0 to 1 ramp every 3600 ms that jumps back to 0 on restart.
    val scan = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(3600, easing = LinearEasing), RepeatMode.Restart),
        label = "partnerScanLine"
    )
    // Slow linear 0 to 1 cycle of 12 seconds, restarting from 0.
    val drift = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(12000, easing = LinearEasing), RepeatMode.Restart),
        label = "partnerDrift"
    )
    val gloss = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            keyframes {
                // Holds at 0 for the first 3500 ms, then ramps to 1 over the last 1500 ms before
                // restarting. The sweep therefore runs for the final 30% of each 5-second cycle.
                durationMillis = 5000
                0f at 0
                0f at 3500
                1f at 5000
            },
            RepeatMode.Restart
        ),
        label = "partnerGlossSweep"
    )
    // Read during composition because CompositionLocals cannot be read inside the Canvas draw
    // lambda.
    val themeColors = LocalThemeColors.current

    Box(
        modifier
            .size(size)
            .graphicsLayer {
                // Reading breath inside the graphicsLayer block means the breathing updates only
                // the layer transform, not the composition.
                if (animated) {
                    scaleX = breath.value
                    scaleY = breath.value
                }
            }
    ) {
        Canvas(Modifier.fillMaxSize()) {
            // The animated values are read inside the draw lambda, so each frame only redraws the
            // Canvas. Argument order must match drawPartner's parameters.
            drawPartner(
                theme,
                animated,
                compact,
                themeColors,
                effects,
                mood,
                mirrored,
                highlight,
                level,
                drift.value,
                breath.value,
                gloss.value,
                scan.value,
                displayedMood.value,
                switching.value,
                eyes.value
            )
        }
        // Uses the requested mood rather than displayedMood, so the overlay appears and disappears
        // immediately, ahead of the blink transition. Compact avatars under 90 dp never show it.
        if (mood == PartnerMood.SLEEPY && !compact) {
            Column(
                Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = -size * 0.06f, y = size * 0.02f)
            ) {
                // Font size scales with the avatar; at size 120 dp this first "z" is 16.8 sp.
                Text(
                    text = "z",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = (size.value * 0.14f).sp,
                    fontWeight = FontWeight.Bold
                )
                // At 120 dp smallSize is 12 dp. The second "z" is 12 sp, shifted 12 dp right and
                // drawn at 60% alpha.
                val smallSize = size * 0.1f
                Text(
                    text = "z",
                    modifier = Modifier.offset(x = smallSize, y = 0.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
                    fontSize = smallSize.value.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

/**
 * Draws a character mask centred on (centerX, centerY), with each '#' becoming a rounded square
 * pixelSize wide and any other character left empty. An empty rows list makes rows.last() throw.
 */
fun drawPixelGrid(
    scope: DrawScope,
    rows: List<String>,
    centerX: Float,
    centerY: Float,
    pixelSize: Float,
    color: Color
) {
    // The width comes from the last row only, so ragged masks are centred by that row's length. An
    // 8x8 mask with pixelSize 10 spans 80 px and starts 40 px left and above the centre.
    val width = rows.last().length
    val height = rows.size
    val startX = centerX - width * pixelSize / 2f
    val startY = centerY - height * pixelSize / 2f
    for ((row, line) in rows.withIndex()) {
        for ((col, cell) in line.withIndex()) {
            if (cell == '#') {
                // Squares are 86% of a cell with corners at 18% of a cell, leaving a small gap
                // between pixels.
                scope.drawRoundRect(
                    color = color,
                    topLeft = Offset(col * pixelSize + startX, row * pixelSize + startY),
                    size = Size(pixelSize * 0.86f, pixelSize * 0.86f),
                    cornerRadius = CornerRadius(pixelSize * 0.18f)
                )
            }
        }
    }
}

/**
 * Fills a ten-vertex polygon that is mirror-symmetric about centerX, with vertices scaled from
 * size. The fill colour is fixed inside the function and is not a parameter.
 */
fun drawHeart(
    scope: DrawScope,
    centerX: Float,
    centerY: Float,
    size: Float
) {
    val path = Path()
    // The outline starts and ends on the centre line, goes through the left-side points, down to
    // the lowest vertex at 0.62·size, and back up the right side.
    path.moveTo(centerX, centerY + size * 0.24f)
    path.lineTo(centerX - size * 0.28f, centerY - size * 0.10f)
    path.lineTo(centerX - size * 0.52f, centerY - size * 0.30f)
    path.lineTo(centerX - size * 0.46f, centerY + size * 0.22f)
    path.lineTo(centerX - size * 0.16f, centerY + size * 0.36f)
    path.lineTo(centerX, centerY + size * 0.62f)
    path.lineTo(centerX + size * 0.16f, centerY + size * 0.36f)
    path.lineTo(centerX + size * 0.46f, centerY + size * 0.22f)
    path.lineTo(centerX + size * 0.52f, centerY - size * 0.30f)
    path.lineTo(centerX + size * 0.28f, centerY - size * 0.10f)
    path.close()
    scope.drawPath(path, color = Color(0xFF1B1428).copy(alpha = 0.75f))
}

/**
 * Scatters 16 rounded confetti pieces over the area, positioned by hashToUnitFloat on each index.
 * Only their vertical position depends on seed. An empty colors list makes the modulo below throw.
 */
fun drawStars(
    scope: DrawScope,
    width: Float,
    height: Float,
    seed: Float,
    colors: List<Color>
) {
    repeat(16) { index ->
        val starX = hashToUnitFloat(index * 3 + 1) * width
        // Adding 0.22·seed and wrapping with % 1 scrolls each piece downward and back to the top.
        // Raising seed by 1 moves every piece by 22% of height.
        val starY = (seed * 0.22f + hashToUnitFloat(index * 7 + 4)) % 1f * height
        // Piece width is between 2% and 3.4% of the area width, and height is 52% of that.
        val pieceWidth = (hashToUnitFloat(index * 5 + 2) * 0.014f + 0.02f) * width
        // Colours cycle through the list by index, so with five colours pieces 0 and 5 share a
        // tint.
        val tint = colors[index % colors.size].copy(alpha = 0.85f)
        scope.drawRoundRect(
            color = tint,
            topLeft = Offset(starX, starY),
            size = Size(pieceWidth, pieceWidth * 0.52f),
            cornerRadius = CornerRadius(pieceWidth * 0.22f)
        )
    }
}

/** Draws the head accessory for a theme; themes are selected by their ordinal. */
fun drawHat(
    scope: DrawScope,
    tone: CardFactory?,
    head: Float,
    headTop: Float,
    width: Float,
    height: Float
) {
    // A null theme draws nothing. Ordinals without a branch below (1, 2, 3, 10 and any past 12)
    // also fall to the empty else.
    if (tone == null) return
    val cream = Color(0xFFF7F1E6)
    when (tone.ordinal) {
        // Ordinal 0: a filled curved path rising from the head top, a faint outline and a fold
        // line. A rounded band is drawn over its base, with two stacked circles to the right.
        0 -> {
            val capWidth = width * 0.34f
            val capHeight = height * 0.52f
            val cap = Path()
            // The path's base sits 1% of height below headTop, so the band drawn later covers the
            // join with the head.
            val baseY = height * 0.01f + headTop
            cap.moveTo(head - capWidth * 0.5f, baseY)
            val sideX = capWidth * 0.32f
            cap.lineTo(head - sideX, headTop - capHeight * 0.56f)
            val tipX = capWidth * 0.04f
            cap.quadraticBezierTo(
                head - capWidth * 0.2f, headTop - capHeight * 0.98f,
                head + tipX, headTop - capHeight * 0.92f
            )
            val rightX = head + sideX
            cap.quadraticBezierTo(
                rightX, headTop - capHeight * 0.84f,
                capWidth * 0.44f + head, headTop - capHeight * 0.46f
            )
            val foldY = headTop - capHeight * 0.22f
            cap.quadraticBezierTo(
                capWidth * 0.52f + head, foldY,
                capWidth * 0.42f + head, headTop - capHeight * 0.06f
            )
            cap.lineTo(rightX, baseY)
            cap.close()
            scope.drawPath(cap, Color(0xFF5C6A96))
            val outline = height * 0.012f
            // Strokes the same path that was just filled to give it a faint white edge. max(1f, …)
            // keeps the stroke at least one pixel on small canvases.
            scope.drawPath(cap, Color.White.copy(alpha = 0.1f), style = Stroke(width = max(1f, outline)))
            scope.drawLine(
                Color(0xFF4A567E).copy(alpha = 0.75f),
                Offset(head - tipX, headTop - capHeight * 0.88f),
                Offset(capWidth * 0.34f + head, foldY),
                max(1f, outline),
                StrokeCap.Round
            )
            // Drawn after the path so the band sits on top of its base. It is 108% of the path
            // width and starts at -0.54·capWidth, so it overhangs both sides equally.
            scope.drawRoundRect(
                color = cream,
                topLeft = Offset(head - capWidth * 0.54f, headTop - height * 0.075f),
                size = Size(capWidth * 1.08f, height * 0.13f),
                cornerRadius = CornerRadius(height * 0.065f)
            )
            scope.drawRoundRect(
                color = Color.White.copy(alpha = 0.35f),
                topLeft = Offset(head - capWidth * 0.48f, headTop - height * 0.05f),
                size = Size(capWidth * 0.94f, height * 0.028f),
                cornerRadius = CornerRadius(height * 0.014f)
            )
            scope.drawCircle(cream, height * 0.105f, Offset(capWidth * 0.46f + head, height * 0.02f + headTop))
            scope.drawCircle(
                colorGold.copy(alpha = 0.55f),
                height * 0.042f,
                Offset(capWidth * 0.43f + head, headTop - height * 0.015f)
            )
        }
        // Ordinal 11: a gradient-filled curved path leaning right, with an outline, a shine
        // stroke, a fold stroke and a shadowed pom. Below them come a two-tone band with five
        // circles and two ovals with a small circle near the band's right end.
        11 -> {
            val hatWidth = width * 0.34f
            val hatHeight = height * 0.48f
            val hat = Path()
            val lift = height * 0.01f
            val baseY = headTop + lift
            hat.moveTo(head - hatWidth * 0.5f, baseY)
            val sideX = hatWidth * 0.34f
            hat.lineTo(head - sideX, headTop - hatHeight * 0.52f)
            hat.quadraticBezierTo(
                head - hatWidth * 0.16f, headTop - hatHeight * 0.94f,
                hatWidth * 0.08f + head, headTop - hatHeight * 0.8f
            )
            val foldY = headTop - hatHeight * 0.18f
            hat.quadraticBezierTo(
                hatWidth * 0.44f + head, headTop - hatHeight * 0.62f,
                hatWidth * 0.54f + head, foldY
            )
            val rimX = hatWidth * 0.58f
            hat.quadraticBezierTo(
                head + rimX, headTop - hatHeight * 0.02f,
                hatWidth * 0.46f + head, baseY
            )
            hat.close()
            val gradientColors = listOf(Color(0xFFE0675A), Color(0xFFC04236), Color(0xFF9E3128))
            val gradientX = hatWidth * 0.55f
            // The linear gradient runs diagonally from the upper left to the lower right of the
            // path bounds, across three stops.
            scope.drawPath(
                hat,
                Brush.linearGradient(
                    gradientColors,
                    Offset(head - gradientX, headTop - hatHeight * 0.55f),
                    Offset(head + gradientX, headTop - hatHeight * 0.05f)
                )
            )
            scope.drawPath(
                hat,
                Color(0xFF7E241C).copy(alpha = 0.55f),
                style = Stroke(width = max(1f, height * 0.014f))
            )
            // The shine path is open and only stroked, never filled. berryRadius doubles as its
            // stroke width.
            val shine = Path()
            shine.moveTo(head - hatWidth * 0.36f, headTop - hatHeight * 0.1f)
            shine.quadraticBezierTo(
                head - hatWidth * 0.2f, headTop - hatHeight * 0.6f,
                hatWidth * 0.02f + head, headTop - hatHeight * 0.72f
            )
            val berryRadius = height * 0.022f
            scope.drawPath(
                shine,
                Color.White.copy(alpha = 0.24f),
                style = Stroke(width = max(1f, berryRadius), cap = StrokeCap.Round)
            )
            val fold = Path()
            fold.moveTo(head - hatWidth * 0.06f, foldY)
            fold.quadraticBezierTo(
                hatWidth * 0.14f + head, headTop - hatHeight * 0.34f,
                hatWidth * 0.4f + head, headTop - hatHeight * 0.2f
            )
            scope.drawPath(
                fold,
                Color(0xFF7E241C).copy(alpha = 0.4f),
                style = Stroke(width = max(1f, height * 0.016f), cap = StrokeCap.Round)
            )
            val pomOffset = hatWidth * 0.56f
            val pomX = head + pomOffset
            val pomY = headTop - hatHeight * 0.04f
            val pomRadius = height * 0.1f
            // A translucent copy of the pom, offset down and right by a fraction of its radius, is
            // drawn first so it reads as a shadow behind the cream pom.
            scope.drawCircle(
                Color(0xFFBFB3A0).copy(alpha = 0.55f),
                pomRadius,
                Offset(pomRadius * 0.1f + pomX, pomRadius * 0.16f + pomY)
            )
            scope.drawCircle(cream, pomRadius, Offset(pomX, pomY))
            scope.drawCircle(
                Color.White.copy(alpha = 0.55f),
                pomRadius * 0.42f,
                Offset(pomX - pomRadius * 0.26f, pomY - pomRadius * 0.28f)
            )
            // The dark rounded rectangle is drawn before the cream band and 0.055·height lower, so
            // only its lower edge shows beneath the band.
            val bandY = headTop - height * 0.09f
            scope.drawRoundRect(
                color = Color.Black.copy(alpha = 0.16f),
                topLeft = Offset(head - pomOffset, height * 0.055f + bandY),
                size = Size(hatWidth * 1.12f, height * 0.135f),
                cornerRadius = CornerRadius(height * 0.068f)
            )
            val bandX = head - rimX
            val bandWidth = hatWidth * 1.16f
            val bandRadius = height * 0.075f
            scope.drawRoundRect(
                color = cream,
                topLeft = Offset(bandX, bandY),
                size = Size(bandWidth, height * 0.15f),
                cornerRadius = CornerRadius(bandRadius)
            )
            // pomRadius is reused here as a vertical offset of 0.1·height, which places the darker
            // strip in the lower part of the 0.15·height band.
            scope.drawRoundRect(
                color = Color(0xFFDCD1BE),
                topLeft = Offset(bandX, bandY + pomRadius),
                size = Size(bandWidth, height * 0.05f),
                cornerRadius = CornerRadius(height * 0.025f)
            )
            // Circle centres run from -0.48 to +0.48 of hatWidth in steps of 0.24, so the five
            // circles sit symmetrically across the band.
            for (i in 0 until 5) {
                scope.drawCircle(
                    cream,
                    height * 0.042f,
                    Offset(i * hatWidth * 0.24f + (head - hatWidth * 0.48f), height * 0.115f + bandY)
                )
            }
            // Anchored at +sideX from the head, right of centre, and lifted just above the band.
            // Two offset ovals and a small circle are drawn there.
            val leafX = head + sideX
            val leafY = bandY - height * 0.012f
            val leafHeight = height * 0.042f
            scope.drawOval(
                Color(0xFF5E7C4A),
                Offset(leafX - bandRadius, leafY - height * 0.028f),
                Size(pomRadius, leafHeight)
            )
            scope.drawOval(
                Color(0xFF6E8F58),
                Offset(leafX - lift, leafY - height * 0.04f),
                Size(pomRadius, leafHeight)
            )
            scope.drawCircle(
                Color(0xFFC0392B),
                berryRadius,
                Offset(height * 0.03f + leafX, height * 0.004f + leafY)
            )
        }
        // Ordinal 12: a half-ellipse filled with a centre wedge, a short rounded stem at its top,
        // two mirrored triangles and a horizontal line on the dome.
        12 -> {
            val domeWidth = width * 0.3f
            val domeHeight = height * 0.2f
            // startAngle 180 with sweepAngle 180 draws the upper half of an oval twice domeHeight
            // tall. Its top is placed domeHeight above headTop, so the flat edge lies on headTop.
            scope.drawArc(
                color = Color(0xFFE8933F),
                startAngle = 180f,
                sweepAngle = 180f,
                useCenter = true,
                topLeft = Offset(head - domeWidth * 0.5f, headTop - domeHeight),
                size = Size(domeWidth, domeHeight * 2f)
            )
            val stemHalf = width * 0.015f
            scope.drawRoundRect(
                color = Color(0xFF5E7C4A),
                topLeft = Offset(head - stemHalf, headTop - domeHeight * 1.16f),
                size = Size(width * 0.03f, domeHeight * 0.3f),
                cornerRadius = CornerRadius(stemHalf)
            )
            val mouthHalf = domeHeight * 0.22f
            val outerX = domeWidth * 0.22f
            val eyeTop = headTop - domeHeight * 0.55f
            val innerX = domeWidth * 0.1f
            val tipX = domeWidth * 0.16f
            val eyeBottom = headTop - domeHeight * 0.34f
            // The two triangles mirror each other about head, with the inner and outer top corners
            // at ±0.1 and ±0.22 of domeWidth and the lower tip at ±0.16.
            val leftEye = Path()
            leftEye.moveTo(head - outerX, eyeTop)
            leftEye.lineTo(head - innerX, eyeTop)
            leftEye.lineTo(head - tipX, eyeBottom)
            leftEye.close()
            val rightEye = Path()
            rightEye.moveTo(innerX + head, eyeTop)
            rightEye.lineTo(outerX + head, eyeTop)
            rightEye.lineTo(head + tipX, eyeBottom)
            rightEye.close()
            scope.drawPath(leftEye, Color(0xFF2A2724))
            scope.drawPath(rightEye, Color(0xFF2A2724))
            val mouthY = headTop - mouthHalf
            scope.drawLine(
                Color(0xFF2A2724),
                Offset(head - mouthHalf, mouthY),
                Offset(head + mouthHalf, mouthY),
                max(1f, height * 0.025f),
                StrokeCap.Round
            )
        }
        // Ordinal 4: an upright triangle from headTop to a point coneHeight above it. It has a
        // horizontal stripe a third of the way up and a circle centred on the apex.
        4 -> {
            val coneWidth = width * 0.24f
            val coneHeight = height * 0.46f
            val cone = Path()
            val halfCone = coneWidth * 0.5f
            cone.moveTo(head - halfCone, headTop)
            val tipY = headTop - coneHeight
            cone.lineTo(head, tipY)
            cone.lineTo(head + halfCone, headTop)
            cone.close()
            scope.drawPath(cone, colorGold)
            val stripeHalf = coneWidth * 0.26f
            val stripeY = headTop - coneHeight * 0.34f
            scope.drawLine(
                colorCoral.copy(alpha = 0.85f),
                Offset(head - stripeHalf, stripeY),
                Offset(stripeHalf + head, stripeY),
                max(1f, height * 0.03f)
            )
            scope.drawCircle(colorTeal, height * 0.065f, Offset(head, tipY))
        }
        // Ordinal 5: a half-ellipse like the ordinal 12 shape with a wider band across its base. A
        // rounded square on the dome carries two thin bars in the dome colour.
        5 -> {
            val domeWidth = width * 0.3f
            val domeHeight = height * 0.17f
            scope.drawArc(
                color = Color(0xFFC9483A),
                startAngle = 180f,
                sweepAngle = 180f,
                useCenter = true,
                topLeft = Offset(head - domeWidth * 0.5f, headTop - domeHeight),
                size = Size(domeWidth, domeHeight * 2f)
            )
            val bandRadius = height * 0.05f
            scope.drawRoundRect(
                color = colorGold,
                topLeft = Offset(head - domeWidth * 0.56f, headTop - height * 0.07f),
                size = Size(domeWidth * 1.12f, height * 0.1f),
                cornerRadius = CornerRadius(bandRadius)
            )
            val badge = height * 0.15f
            scope.drawRoundRect(
                color = colorGold,
                topLeft = Offset(head - badge / 2f, headTop - domeHeight * 0.92f),
                size = Size(badge, badge),
                cornerRadius = CornerRadius(badge * 0.18f)
            )
            val markX = head - badge * 0.2f
            val markWidth = badge * 0.4f
            val markHeight = badge * 0.1f
            scope.drawRect(
                Color(0xFFC9483A),
                Offset(markX, headTop - domeHeight * 0.8f),
                Size(markWidth, markHeight)
            )
            scope.drawRect(
                Color(0xFFC9483A),
                Offset(markX, headTop - domeHeight * 0.62f),
                Size(markWidth, markHeight)
            )
        }
        // Ordinal 6: a four-point shape floating above and to the right of the head, with one half
        // shaded, two crossing spars and a curved stroked tail with two circles. A thin line ties
        // it back down to the head top.
        6 -> {
            val kiteX = width * 0.22f + head
            val kiteY = headTop - height * 0.34f
            val kiteSize = height * 0.2f
            val kite = Path()
            val topY = kiteY - kiteSize
            kite.moveTo(kiteX, topY)
            val wing = kiteSize * 0.78f
            val rightX = kiteX + wing
            val dot = kiteSize * 0.1f
            val wingY = kiteY - dot
            kite.lineTo(rightX, wingY)
            // The lower point is farther from the wing line than the top, 0.92 versus 0.9 of
            // kiteSize, which elongates the shape downward.
            val bottomY = kiteSize * 0.92f + kiteY
            kite.lineTo(kiteX, bottomY)
            val leftX = kiteX - wing
            kite.lineTo(leftX, wingY)
            kite.close()
            scope.drawPath(kite, Color(0xFFAFD2BE))
            val shade = Path()
            shade.moveTo(kiteX, topY)
            shade.lineTo(rightX, wingY)
            shade.lineTo(kiteX, bottomY)
            shade.close()
            scope.drawPath(shade, Color(0xFF93BFA9))
            val spar = kiteSize * 0.05f
            scope.drawLine(
                colorInk.copy(alpha = 0.3f),
                Offset(kiteX, topY),
                Offset(kiteX, bottomY),
                max(1f, spar)
            )
            scope.drawLine(
                colorInk.copy(alpha = 0.3f),
                Offset(leftX, wingY),
                Offset(rightX, wingY),
                max(1f, spar)
            )
            val tail = Path()
            tail.moveTo(kiteX, bottomY)
            tail.quadraticBezierTo(
                kiteSize * 0.42f + kiteX, kiteSize * 1.3f + kiteY,
                kiteSize * 0.16f + kiteX, kiteSize * 1.62f + kiteY
            )
            scope.drawPath(
                tail,
                colorInk.copy(alpha = 0.28f),
                style = Stroke(width = max(1f, kiteSize * 0.045f), cap = StrokeCap.Round)
            )
            scope.drawCircle(colorGold, dot, Offset(kiteSize * 0.28f + kiteX, kiteSize * 1.42f + kiteY))
            scope.drawCircle(colorCoral, kiteSize * 0.07f, Offset(kiteSize * 0.12f + kiteX, kiteSize * 1.6f + kiteY))
            // The line runs from the lowest point to 0.42·width right of head and slightly below
            // headTop, so it hangs to the right of the head.
            scope.drawLine(
                colorInk.copy(alpha = 0.3f),
                Offset(kiteX, bottomY),
                Offset(width * 0.42f + head, height * 0.02f + headTop),
                max(0.8f, height * 0.01f)
            )
        }
        // Ordinal 7: a single cubic curve closed along its base forms a mound. It has a centre
        // ridge strip, two short marks on each side and two stacked ovals along the base.
        7 -> {
            val crownWidth = width * 0.34f
            val crownHeight = height * 0.32f
            val crown = Path()
            val halfCrown = crownWidth * 0.5f
            val baseY = headTop - height * 0.01f
            crown.moveTo(head - halfCrown, baseY)
            val controlX = crownWidth * 0.44f
            val controlY = headTop - crownHeight * 1.06f
            // Both control points share a y just above crownHeight, so the curve is symmetric and
            // peaks somewhat below that y.
            crown.cubicTo(head - controlX, controlY, head + controlX, controlY, head + halfCrown, baseY)
            crown.close()
            scope.drawPath(crown, colorGold)
            val ridgeHalf = crownWidth * 0.045f
            scope.drawRoundRect(
                color = Color(0xFFE8B85C),
                topLeft = Offset(head - ridgeHalf, headTop - crownHeight * 0.98f),
                size = Size(crownWidth * 0.09f, crownHeight * 0.94f),
                cornerRadius = CornerRadius(ridgeHalf)
            )
            // side is -1 or 1, mirroring each pair of short lines about head.
            for (side in listOf(-1f, 1f)) {
                val weave = colorInk.copy(alpha = 0.18f)
                val sideWidth = side * crownWidth
                val upperY = headTop - crownHeight * 0.34f
                val weaveWidth = height * 0.022f
                scope.drawLine(
                    weave,
                    Offset(sideWidth * 0.34f + head, upperY),
                    Offset(sideWidth * 0.24f + head, upperY),
                    max(1f, weaveWidth),
                    StrokeCap.Round
                )
                val lowerY = headTop - crownHeight * 0.18f
                scope.drawLine(
                    colorInk.copy(alpha = 0.18f),
                    Offset(sideWidth * 0.35f + head, lowerY),
                    Offset(sideWidth * 0.25f + head, lowerY),
                    max(1f, weaveWidth),
                    StrokeCap.Round
                )
            }
            // The larger, darker oval is drawn first and the smaller, lighter one on top, so the
            // lower layer shows as a rim.
            scope.drawOval(
                Color(0xFFD1A047),
                Offset(head - crownWidth * 0.66f, headTop - height * 0.045f),
                Size(crownWidth * 1.32f, height * 0.17f)
            )
            scope.drawOval(
                Color(0xFFE3B75B),
                Offset(head - crownWidth * 0.58f, headTop - height * 0.03f),
                Size(crownWidth * 1.16f, height * 0.1f)
            )
        }
        // Ordinal 8: a pointed shape made of two quadratic curves meeting at the tip, with a
        // vertical centre line and a horizontal gold line near its base.
        8 -> {
            val leafWidth = width * 0.26f
            val leafHeight = height * 0.34f
            val leaf = Path()
            val halfLeaf = leafWidth * 0.5f
            leaf.moveTo(head - halfLeaf, headTop)
            val bend = leafWidth * 0.1f
            val controlY = headTop - leafHeight * 1.2f
            leaf.quadraticBezierTo(head - bend, controlY, head, headTop - leafHeight)
            leaf.quadraticBezierTo(bend + head, controlY, head + halfLeaf, headTop)
            leaf.close()
            scope.drawPath(leaf, Color(0xFF6E9F6E))
            scope.drawLine(
                Color(0xFF4F7A50),
                Offset(head, headTop - leafHeight * 0.92f),
                Offset(head, headTop),
                max(0.8f, height * 0.018f)
            )
            val veinHalf = leafWidth * 0.34f
            val veinY = headTop - leafHeight * 0.22f
            scope.drawLine(
                colorGold.copy(alpha = 0.85f),
                Offset(head - veinHalf, veinY),
                Offset(head + veinHalf, veinY),
                max(0.8f, height * 0.02f)
            )
        }
        // Ordinal 9: two cream ovals standing on headTop, 0.07·width either side of centre. They
        // are tilted by -10 and +10 degrees so they lean outward.
        9 -> {
            val earH = height * 0.56f
            val earGap = width * 0.07f
            val earW = width * 0.1f
            drawEar(scope, head - earGap, headTop, earW, earH, tiltDegrees = -10f, color = cream)
            drawEar(scope, head + earGap, headTop, earW, earH, tiltDegrees = 10f, color = cream)
        }
        else -> {}
    }
}

/**
 * Draws a tall oval standing on (centerX, baseY) with a smaller inner oval, both rotated together.
 */
private fun drawEar(
    scope: DrawScope,
    centerX: Float,
    baseY: Float,
    width: Float,
    height: Float,
    tiltDegrees: Float,
    color: Color
) {
    // The pivot is the base point, so the tilt swings the top of the oval while the base stays on
    // the head line.
    scope.withTransform({
        rotate(tiltDegrees, Offset(centerX, baseY))
    }) {
        scope.drawOval(
            color,
            Offset(centerX - width / 2f, baseY - height),
            Size(width, height)
        )
        scope.drawOval(
            Color(0xFFF2B8B0),
            Offset(centerX - width * 0.24f, baseY - height * 0.86f),
            Size(width * 0.48f, height * 0.62f)
        )
    }
}

/**
 * Paints a theme's round card background and, unless fullBleed, the theme's decoration clipped to
 * that circle. seed animates a few themes; the others ignore it. Any ordinal above 12 throws in
 * the palette lookup.
 */
fun drawDecorCard(
    scope: DrawScope,
    tone: CardFactory,
    width: Float,
    height: Float,
    seed: Float,
    fullBleed: Boolean
) {
    val halfWidth = width / 2f
    val center = Offset(halfWidth, height / 2f)
    // The radius is 52% of width; on a square canvas the circle slightly overflows the edges, so
    // the corners are covered.
    val diagonal = width * 0.52f

    // Each palette fades from a lighter centre through a darker stop to transparent at the rim of
    // the circle.
    val palette = when (tone.ordinal) {
        0 -> listOf(Color(0xFF2C3560), Color(0xFF171C3A), Color.Transparent)
        1 -> listOf(Color(0xFF25484F), Color(0xFF132A30), Color.Transparent)
        2 -> listOf(Color(0xFFFFF1DD), Color(0xFFF8DCC6), Color.Transparent)
        3 -> listOf(Color(0xFF1B4436), Color(0xFF0C221B), Color.Transparent)
        4 -> listOf(Color(0xFFFFF2D9), Color(0xFFFFDFC2), Color.Transparent)
        5 -> listOf(Color(0xFFD55345), Color(0xFF932F26), Color.Transparent)
        6 -> listOf(Color(0xFFE7F5EC), Color(0xFFC6E1D2), Color.Transparent)
        7 -> listOf(Color(0xFF254650), Color(0xFF152C33), Color.Transparent)
        8 -> listOf(Color(0xFFE3F4E7), Color(0xFFC0E2CC), Color.Transparent)
        9 -> listOf(Color(0xFF28305F), Color(0xFF101534), Color.Transparent)
        10 -> listOf(Color(0xFFFFF0D8), Color(0xFFFFD9AE), Color.Transparent)
        11 -> listOf(Color(0xFF1E3B4C), Color(0xFF0D1D28), Color.Transparent)
        12 -> listOf(Color(0xFF382A50), Color(0xFF161024), Color.Transparent)
        else -> throw NoWhenBranchMatchedException()
    }
    // The gradient radius equals the circle radius, so the transparent stop lands exactly on the
    // edge.
    scope.drawCircle(Brush.radialGradient(palette, center, diagonal), diagonal, center)

    // Full-bleed cards get only the gradient background, with no decoration.
    if (fullBleed) return

    // Decorations stay inside the round background
    val clip = Path()
    // The clip uses the same centre and radius as the background, so decoration never spills past
    // the circle.
    clip.addOval(Rect(center, diagonal))
    scope.clipPath(clip) {
        when (tone.ordinal) {
            // Ordinals 0 and 9: 16 twinkling dots in the upper 72% of the card plus a glowing
            // moon. The moon is placed, sized in glow and coloured differently when the tone is
            // CardFactory.MID_AUTUMN.
            0, 9 -> {
                val starColor = Color(0xFFF7F1E6)
                for (i in 0 until 16) {
                    val starX = hashToUnitFloat(i * 7 + 1) * width
                    val starY = hashToUnitFloat(i * 13 + 5) * height * 0.72f
                    // The sine is remapped to 0..1 and then to 0.3..0.85, and each dot's phase
                    // offset of 0.31·i keeps the dots from pulsing together. One full seed cycle
                    // of 0.5 gives a whole twinkle.
                    val twinkle = (sin((i * 0.31f + seed * 2f) * 2f * PI.toFloat()) * 0.5f + 0.5f) * 0.55f + 0.3f
                    scope.drawCircle(
                        starColor.copy(alpha = twinkle * 0.85f),
                        (hashToUnitFloat(i * 3 + 2) * 0.007f + 0.006f) * width,
                        Offset(starX, starY)
                    )
                }
                val isMidAutumn = tone == CardFactory.MID_AUTUMN
                val moonX = if (isMidAutumn) width * 0.76f else width * 0.22f
                val moonY = if (isMidAutumn) height * 0.2f else height * 0.18f
                val glowAlpha = if (isMidAutumn) 0.44f else 0.22f
                val glow = listOf(colorGold.copy(alpha = glowAlpha), Color.Transparent)
                val moonCenter = Offset(moonX, moonY)
                val glowRadius = width * 0.24f
                scope.drawCircle(Brush.radialGradient(glow, moonCenter, glowRadius), glowRadius, moonCenter)
                scope.drawCircle(
                    colorGold.copy(alpha = if (isMidAutumn) 0.85f else 0.55f),
                    width * 0.055f,
                    moonCenter
                )
            }
            // Ordinals 1 and 7: a faint square grid with a soft gold glow a little above centre.
            1, 7 -> {
                val lineColor = colorTeal.copy(alpha = 0.1f)
                // Both loops step by width / 10, so the cells are square even on a non-square
                // canvas.
                val step = width / 10f
                var x = 0f
                while (x <= width) {
                    scope.drawLine(lineColor, Offset(x, 0f), Offset(x, height), 1f)
                    x += step
                }
                var y = 0f
                while (y <= height) {
                    scope.drawLine(lineColor, Offset(0f, y), Offset(width, y), 1f)
                    y += step
                }
                val glow = listOf(colorGold.copy(alpha = 0.22f), Color.Transparent)
                val glowCenter = Offset(width * 0.5f, height * 0.42f)
                val glowRadius = width * 0.34f
                scope.drawCircle(Brush.radialGradient(glow, glowCenter, glowRadius), glowRadius, glowCenter)
            }
            // Ordinals 2 and 4: drifting confetti from drawStars using five accent colours.
            2, 4 -> {
                drawStars(
                    scope,
                    width,
                    height,
                    seed,
                    listOf(colorCoral, colorTeal, colorGold, colorLavender, Color(0xFF7FB8A6))
                )
            }
            // Ordinal 3: three concentric rings that fade outward, plus six dots orbiting on an
            // ellipse.
            3 -> {
                for (i in 0 until 3) {
                    val ring = i.toFloat()
                    // Ring i has alpha 0.16 - 0.04·i and radius (0.18 + 0.1·i)·width, giving 0.18,
                    // 0.28 and 0.38 of width at alphas 0.16, 0.12 and 0.08.
                    scope.drawCircle(
                        color = colorTeal.copy(alpha = 0.16f - ring * 0.04f),
                        radius = (ring * 0.1f + 0.18f) * width,
                        center = center,
                        style = Stroke(width = max(1f, width * 0.008f))
                    )
                }
                for (i in 0 until 6) {
                    // The dots sit 60 degrees apart, and the whole set turns a full 360 degrees as
                    // seed goes from 0 to 1.
                    val angle = (360f * seed + i * 60f) * PI.toFloat() / 180f
                    val dotColor = colorGold.copy(alpha = 0.55f)
                    val dotX = width * 0.28f * cos(angle) + center.x
                    val dotY = width * 0.22f * sin(angle) + center.y
                    scope.drawCircle(dotColor, width * 0.01f, Offset(dotX, dotY))
                }
            }
            // Ordinal 5: 14 static gold dots with hashed position, radius from 1% to 3% of width,
            // and alpha from 0.12 to 0.28.
            5 -> {
                for (i in 0 until 14) {
                    val dotX = hashToUnitFloat(i * 5 + 1) * width
                    val dotY = hashToUnitFloat(i * 9 + 4) * height
                    val radius = (hashToUnitFloat(i * 3 + 2) * 0.02f + 0.01f) * width
                    val dotColor = colorGold.copy(alpha = hashToUnitFloat(i * 7 + 6) * 0.16f + 0.12f)
                    scope.drawCircle(dotColor, radius, Offset(dotX, dotY))
                }
            }
            // Ordinal 6: 16 slanted streaks falling with seed, plus four ovals spread across the
            // upper part.
            6 -> {
                for (i in 0 until 16) {
                    val dropX = hashToUnitFloat(i * 11 + 2) * width
                    // 0.8·seed wrapped by % 1 scrolls each streak down and back to the top; each
                    // one is drawn slanting 2% of width to the left over 5.5% of height.
                    val dropY = (0.8f * seed + hashToUnitFloat(i * 4 + 7)) % 1f * height
                    val dropColor = Color(0xFF6E9F8C).copy(alpha = 0.3f)
                    scope.drawLine(
                        dropColor,
                        Offset(dropX, dropY),
                        Offset(dropX - width * 0.02f, height * 0.055f + dropY),
                        max(1f, width * 0.006f),
                        StrokeCap.Round
                    )
                }
                // The ovals step right by 22% of width from 12%, with a hashed height between 20%
                // and 34% of the card.
                for (i in 0 until 4) {
                    val padX = (i * 0.22f + 0.12f) * width
                    val padY = (hashToUnitFloat(i * 5 + 3) * 0.14f + 0.2f) * height
                    val padColor = Color(0xFF7FAE8F).copy(alpha = 0.55f)
                    scope.drawOval(padColor, Offset(padX, padY), Size(width * 0.075f, width * 0.034f))
                }
            }
            // Ordinal 8: three open arcs stepping right and down across the lower card, plus three
            // small ovals.
            8 -> {
                for (i in 0 until 3) {
                    val arcColor = Color(0xFF6E9F8C).copy(alpha = 0.28f)
                    val index = i.toFloat()
                    val arcX = (index * 0.12f + 0.1f) * width
                    val arcY = (index * 0.06f + 0.7f) * height
                    scope.drawArc(
                        color = arcColor,
                        startAngle = 200f,
                        sweepAngle = 140f,
                        useCenter = false,
                        topLeft = Offset(arcX, arcY),
                        size = Size(width * 0.34f, height * 0.18f),
                        style = Stroke(width = max(1f, width * 0.008f))
                    )
                }
                for (i in 0 until 3) {
                    val cloudColor = Color(0xFF5E8F68).copy(alpha = 0.45f)
                    // The middle oval (i = 1) sits at the right and the other two at the left; all
                    // three step down by 16% of height.
                    val cloudX = if (i != 1) width * 0.1f else width * 0.72f
                    val cloudY = (i * 0.16f + 0.24f) * height
                    scope.drawOval(cloudColor, Offset(cloudX, cloudY), Size(width * 0.1f, width * 0.04f))
                }
            }
            10 -> {
                // The cell size is 1.55% of width, so the 39-cell text spans about 60% of the
                // card. It is centred horizontally at 18% of height and drawn in faint rust.
                drawTextPixels(scope, halfWidth, height * 0.18f, width * 0.0155f, colorRust.copy(alpha = 0.26f))
                val glow = listOf(colorGold.copy(alpha = 0.34f), Color.Transparent)
                val glowCenter = Offset(width * 0.5f, height * 0.42f)
                val glowRadius = width * 0.36f
                scope.drawCircle(Brush.radialGradient(glow, glowCenter, glowRadius), glowRadius, glowCenter)
            }
            // Ordinal 11: 18 white dots falling with seed, plus six faint gold glows in the upper
            // band of the card.
            11 -> {
                for (i in 0 until 18) {
                    val flakeX = hashToUnitFloat(i * 7 + 3) * width
                    // The dots fall at 0.55 of a card height per unit of seed and wrap back to the
                    // top.
                    val flakeY = (seed * 0.55f + hashToUnitFloat(i * 3 + 8)) % 1f * height
                    val flakeColor = Color.White.copy(alpha = hashToUnitFloat(i * 5 + 1) * 0.3f + 0.6f)
                    val radius = (hashToUnitFloat(i * 9 + 2) * 0.008f + 0.006f) * width
                    scope.drawCircle(flakeColor, radius, Offset(flakeX, flakeY))
                }
                for (i in 0 until 6) {
                    val glowColor = colorGold.copy(alpha = 0.1f)
                    val radius = (hashToUnitFloat(i * 4 + 6) * 0.04f + 0.05f) * width
                    val glowX = hashToUnitFloat(i * 13 + 5) * width
                    val glowY = (hashToUnitFloat(i * 2 + 9) * 0.18f + 0.1f) * height
                    scope.drawCircle(glowColor, radius, Offset(glowX, glowY))
                }
            }
            // Ordinal 12: an orange radial glow above centre with three drawHeart shapes spaced
            // 26% of width apart.
            12 -> {
                val glow = listOf(Color(0xFFE8933F).copy(alpha = 0.34f), Color.Transparent)
                val glowCenter = Offset(width * 0.5f, height * 0.34f)
                val glowRadius = width * 0.4f
                scope.drawCircle(Brush.radialGradient(glow, glowCenter, glowRadius), glowRadius, glowCenter)
                // Heart i is centred at (0.2 + 0.26·i)·width, giving 0.2, 0.46 and 0.72. Its
                // height varies by a hash between 16% and 26% of the card, and its size between
                // 3.5% and 4.9% of width.
                for (i in 0 until 3) {
                    drawHeart(
                        scope,
                        (i * 0.26f + 0.2f) * width,
                        (hashToUnitFloat(i * 6 + 4) * 0.1f + 0.16f) * height,
                        (hashToUnitFloat(i * 8 + 1) * 0.014f + 0.035f) * width
                    )
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
