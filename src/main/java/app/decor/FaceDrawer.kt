/*
 * Paints a pill-shaped face with a rounded screen, two pixel-glyph eyes and optional seasonal and
 * status decorations onto a Compose DrawScope. FaceDrawer holds all inputs as constructor values
 * plus animation State objects, and invoke reads those states on every draw, so each frame uses
 * their current values. Layout is derived once per call from the canvas size: face rectangle
 * first, then the screen rectangle inside it, then glyph sizes inside the screen. Layers are
 * painted strictly in order (backdrop, shadow, body, screen, screen effects, eyes, accessories,
 * badge, progress band), so later layers cover earlier ones.
 */
package app.decor

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import app.partner.CardFactory
import app.partner.CardTone
import app.partner.FaceEffect
import app.theme.ColorScheme
import kotlin.math.max

/**
 * A drawing function object that can be handed to anything expecting a (DrawScope) -> Unit. The
 * MutableState fields chargeState and blinking are only read here, never written, and every input
 * is a val fixed at construction.
 */
class FaceDrawer(
    val style: CardFactory?,
    val animated: Boolean,
    val lowPower: Boolean,
    val palette: ColorScheme,
    val effects: Set<FaceEffect>,
    val mood: CardTone,
    val flip: Boolean,
    val boltEnabled: Boolean,
    val progress: Float,
    val glowAnim: State<Float>,
    val reflectionAnim: State<Float>,
    val reflectionPos: State<Float>,
    val scanAnim: State<Float>,
    val chargeState: MutableState<CardTone?>,
    val blinking: MutableState<Boolean>,
    val eyeOpen: State<Float>,
) : (DrawScope) -> Unit {
    /**
     * Called once per frame. It keeps no state between calls, and every position is recomputed
     * from size, so resizing the canvas rescales the whole face.
     */
    override fun invoke(drawScope: DrawScope) {
        drawScope.run {
            val canvasW = size.width
            val canvasH = size.height

            // Face body: 92% of the width, at most half the height, centred vertically.
            val faceWidth = canvasW * 0.92f
            // The body keeps a 2.2:1 aspect. On a 400×300 canvas it is 368 wide and 167.3 tall; on
            // 400×100 the 167.3 exceeds halfHeight 50, so the height is capped and the face gets
            // flatter instead of overflowing.
            var faceHeight = faceWidth / 2.2f
            val halfHeight = canvasH * 0.5f
            if (faceHeight > halfHeight) {
                faceHeight = halfHeight
            }
            // Horizontal centring leaves a 4% margin each side. faceTop = halfHeight −
            // faceHeight/2 places the face's vertical centre on the canvas centre, for example 150
            // − 83.6 = 66.4 on a 300-high canvas.
            val faceLeft = (canvasW - faceWidth) / 2f
            // A radius of half the height makes both short ends full semicircles, which gives the
            // pill outline.
            val faceRadius = faceHeight / 2f
            val faceTop = halfHeight - faceRadius

            // Screen area inside the face.
            val eyeLeft = faceWidth * 0.18f + faceLeft
            // The screen fills the middle 64% of the face width (18% margins each side) and 66% of
            // its height, centred vertically. With faceWidth 368 that is x from 82.2 to 317.8.
            val eyeWidth = faceWidth * 0.64f
            val eyeHeight = faceHeight * 0.66f
            val eyeTop = (faceHeight - eyeHeight) / 2f + faceTop
            val eyeRadius = eyeHeight * 0.36f

            // Local copies let the null check on style smart-cast for the calls and the when block
            // below.
            val localStyle = style
            val localAnimated = animated
            val localLowPower = lowPower
            if (localStyle != null) {
                // glowAnim is read only when animated, so a static face always passes a pulse of 0
                // to the backdrop.
                val pulseScale = if (localAnimated) glowAnim.value else 0f
                // The backdrop is drawn before anything else so the face sits on top of it, and it
                // also receives the lowPower flag.
                drawSeasonBackdrop(drawScope, localStyle, canvasW, canvasH, pulseScale, localLowPower)
            }

            // A faint oval shadow spanning the middle 80% of the width, starting at 90% of the
            // face height, so most of it sticks out below the body, which is painted over its top
            // part next.
            run {
                val left = faceLeft + faceWidth * 0.1f
                val top = faceTop + faceHeight * 0.9f
                val shadowSize = Size(faceWidth * 0.8f, faceHeight * 0.22f)
                val shadowOffset = Offset(left, top)
                drawOval(
                    color = Color.Black.copy(alpha = 0.09f),
                    topLeft = shadowOffset,
                    size = shadowSize,
                )
            }

            val bgPaint = palette
            // mid appears twice, so the middle colour holds across a wider central band of the
            // gradient than either end colour.
            val colors = listOf(bgPaint.light, bgPaint.mid, bgPaint.mid, bgPaint.dark)

            val radiusVec = CornerRadius(faceRadius, faceRadius)
            // Both end points share y = 0, so the gradient varies only horizontally across the
            // exact face width.
            val backgroundBrush = Brush.linearGradient(
                colors = colors, start = Offset(
                    faceLeft, 0f
                ), end = Offset(
                    faceLeft + faceWidth, 0f
                )
            )
            drawRoundRect(
                brush = backgroundBrush,
                topLeft = Offset(faceLeft, faceTop),
                size = Size(faceWidth, faceHeight),
                cornerRadius = radiusVec,
            )

            val glowColor = bgPaint.glow
            // The outline is skipped when the palette's glow is fully transparent. Its width
            // scales with the canvas width, with a minimum of 1 px.
            if (glowColor.alpha > 0f) {
                val strokeWidth = max(1f, 0.005f * canvasW)
                drawRoundRect(
                    color = glowColor,
                    topLeft = Offset(faceLeft, faceTop),
                    size = Size(faceWidth, faceHeight),
                    cornerRadius = CornerRadius(
                        x = faceRadius,
                        y = faceRadius,
                    ),
                    style = Stroke(width = strokeWidth),
                )
            }

            val eyeRight = eyeLeft + eyeWidth
            val eyeBottom = eyeTop + eyeHeight
            val eye2 = Color(0xFF34302B)
            val eye1 = Color(0xFF171412)
            // The screen fill runs diagonally from its top-left to bottom-right corner between two
            // fixed colours.
            val brush = Brush.linearGradient(
                colors = listOf(eye2, eye1), start = Offset(
                    eyeLeft, eyeTop
                ), end = Offset(
                    eyeRight, eyeBottom
                )
            )
            val eyeRadiusVec = CornerRadius(eyeRadius, eyeRadius)
            val eyeRectOffset = Offset(eyeLeft, eyeTop)
            val eyeRectSize = Size(eyeWidth, eyeHeight)
            drawRoundRect(
                brush = brush,
                topLeft = eyeRectOffset,
                size = eyeRectSize,
                cornerRadius = eyeRadiusVec,
            )

            val whiteColor = Color.White
            // A thin white rim at 10% alpha, drawn on the same rectangle and corner radius as the
            // screen fill.
            drawRoundRect(
                color = whiteColor.copy(alpha = 0.1f),
                topLeft = eyeRectOffset,
                size = eyeRectSize,
                cornerRadius = eyeRadiusVec,
                style = Stroke(width = max(1f, 0.006f * canvasW)),
            )

            // This clip path is shared by the reflection rim, the sweeping band and the scan line,
            // which keeps each of them inside the rounded screen.
            val screenClip = Path().apply {
                addRoundRect(
                    RoundRect(
                        eyeLeft,
                        eyeTop,
                        eyeRight,
                        eyeBottom,
                        CornerRadius(
                            x = eyeRadius,
                            y = eyeRadius,
                        ),
                    )
                )
            }

            // Both reflection effects are skipped in low-power mode. This static rim is drawn even
            // when not animated.
            if (!localLowPower && effects.contains(FaceEffect.SCREEN_REFLECTION)) {
                // Maps reflectionAnim onto 0..1 over the range 1.00 to 1.02. For example, 1.01
                // gives mix 0.5 and alpha 0.17, and any value at or below 1 gives the floor alpha
                // of 0.1.
                val rawMix = (reflectionAnim.value - 1f) / 0.02f
                val mix = rawMix.coerceIn(0f, 1f)

                val maxStroke = max(1.2f, canvasW * 0.008f)
                val strokeInset = eyeHeight * 0.18f
                // The rim width is max(1.2, 0.8% of the canvas width), capped at 18% of the screen
                // height so that thin screens don't fill up with stroke.
                val strokeWidth = if (maxStroke > strokeInset) strokeInset else maxStroke
                val halfStroke = strokeWidth / 2f

                clipPath(screenClip) {
                    val strokeColor = accentColor.copy(alpha = mix * 0.14f + 0.1f)
                    // Insetting the rectangle by half the stroke keeps the whole stroke inside the
                    // screen. The corner radius shrinks by the same amount and is clamped at 0 so
                    // it can't go negative.
                    val cornerInset = eyeRadius - halfStroke
                    val corner = if (cornerInset < 0f) 0f else cornerInset
                    drawRoundRect(
                        color = strokeColor,
                        topLeft = Offset(
                            eyeLeft + halfStroke,
                            eyeTop + halfStroke,
                        ),
                        size = Size(
                            eyeWidth - strokeWidth,
                            eyeHeight - strokeWidth,
                        ),
                        cornerRadius = CornerRadius(
                            x = corner,
                            y = corner,
                        ),
                        style = Stroke(width = strokeWidth),
                    )
                }
            }

            if (!localLowPower && localAnimated && effects.contains(FaceEffect.SCREEN_REFLECTION)) {
                val reflectionWidth = eyeWidth * 0.26f
                val reflectionOffset = eyeHeight * 0.5f
                // The band is a parallelogram whose bottom edge is shifted left by
                // reflectionOffset. At reflectionPos 0 its rightmost point, reflectionX +
                // reflectionWidth, sits at eyeLeft − reflectionOffset, so the band is entirely
                // left of the screen. At 1, reflectionX is eyeRight + reflectionOffset and its
                // leftmost point is exactly eyeRight.
                val startX = eyeLeft - reflectionWidth - reflectionOffset
                val endX = eyeRight + reflectionOffset
                val sweepRange = endX - startX
                // reflectionPos drives the sweep linearly. Values outside 0..1 aren't clamped;
                // they just place the band further out, where the clip hides it.
                val reflectionX = startX + reflectionPos.value * sweepRange

                // Slanted band sweeping across the screen.
                val reflectionPath = Path().apply {
                    // The path visits the top-left, top-right, bottom-right and bottom-left
                    // corners, so the band slants down to the left.
                    moveTo(reflectionX, eyeTop)
                    lineTo(reflectionX + reflectionWidth, eyeTop)
                    lineTo(
                        reflectionX + reflectionWidth - reflectionOffset, eyeBottom
                    )
                    lineTo(reflectionX - reflectionOffset, eyeBottom)
                    close()
                }

                clipPath(screenClip) {
                    drawPath(
                        path = reflectionPath, brush = Brush.linearGradient(
                            colors = listOf(
                                Color.Transparent,
                                whiteColor.copy(alpha = 0.07f),
                                Color.Transparent,
                            ),
                            start = Offset(reflectionX, eyeTop),
                            end = Offset(reflectionX + reflectionWidth, eyeBottom),
                        )
                    )
                }
            }

            // The scan line ignores lowPower and needs only the effect flag and animation.
            if (effects.contains(FaceEffect.SCAN_LINE) && localAnimated) {
                val lineHeight = max(1f, canvasH * 0.004f)
                // Subtracting the line height means scanAnim 1 puts the line's bottom edge on the
                // screen's bottom edge. With eyeHeight 110 and a 1.2 px line, the line travels
                // 108.8 px.
                val travelHeight = eyeHeight - lineHeight
                val lineY = eyeTop + travelHeight * scanAnim.value

                clipPath(screenClip) {
                    drawRect(
                        color = whiteColor.copy(alpha = 0.1f),
                        topLeft = Offset(eyeLeft, lineY),
                        size = Size(eyeWidth, lineHeight),
                    )
                }
            }

            // The alert ring follows mood, while the eye glyph below follows chargeState; the two
            // are separate inputs.
            if (mood == CardTone.ALERT) {
                val ringWidth = max(1.5f, canvasW * 0.008f)
                // The ring alpha is 0.28 when reflectionAnim is 1 and grows by 0.08 for every 0.01
                // above it, for example 0.44 at 1.02.
                val ringInset = (reflectionAnim.value - 1f) * 8f
                val ringAlpha = ringInset + 0.28f
                drawRoundRect(
                    color = alertColor.copy(alpha = ringAlpha),
                    topLeft = Offset(
                        eyeLeft, eyeTop
                    ),
                    size = Size(
                        eyeWidth, eyeHeight
                    ),
                    cornerRadius = CornerRadius(eyeRadius, eyeRadius),
                    style = Stroke(width = ringWidth),
                )
            }

            // The glyph cell is 64% of the screen height but at most 21% of the screen width. With
            // a 235.5×110.4 screen that is min(70.7, 49.5) = 49.5, so pixelUnit is about 6.2, one
            // eighth of the cell.
            var pixelSize = eyeHeight * 0.64f
            val pixelLimit = eyeWidth * 0.21f
            if (pixelSize > pixelLimit) {
                pixelSize = pixelLimit
            }
            val pixelUnit = pixelSize / 8f

            val glyphWidth = eyeWidth * 0.34f
            val eyeRowY = eyeTop + eyeHeight * 0.48f

            // In the CHARGING state the eyes are raised by 1.1 units. This charY also anchors the
            // cheeks and the confetti glyph below.
            val charY = eyeRowY - (if (chargeState.value == CardTone.CHARGING) pixelUnit * 1.1f else 0f)
            val pixelColor = Color(0xFFF7F1E6)

            // While blinking is true, both eyes shift horizontally by 1.6 units: right when flip
            // is set, left otherwise. Otherwise the shift is 0.
            val blinkScale = if (!blinking.value) {
                0f
            } else {
                (if (flip) 1f else -1f) * pixelUnit * 1.6f
            }

            val eyeCenterOffset = eyeWidth / 2f + eyeLeft
            val halfGlyph = glyphWidth / 2f
            // The two eye anchors sit half of glyphWidth (34% of the screen width) either side of
            // the screen centre, plus the shared shift.
            val leftX = eyeCenterOffset - halfGlyph + blinkScale
            val rightX = blinkScale + (halfGlyph + eyeCenterOffset)

            // The when is checked top-down, so a charge state always picks its glyph before
            // blinking or eyeOpen are considered. CHARGING reuses the open-eye glyph but is still
            // raised by charY.
            val chosenGlyph = when {
                chargeState.value == CardTone.CHARGING -> openEyeGlyph
                chargeState.value == CardTone.FOCUS -> focusEyeGlyph
                chargeState.value == CardTone.HAPPY -> happyEyeGlyph
                chargeState.value == CardTone.SLEEPY -> sleepyEyeGlyph
                chargeState.value == CardTone.ALERT -> alertEyeGlyph
                // The closed glyph is used only when no charge state matched, blinking is false,
                // eyeOpen is at most 0.5 and animation is on, so a static face always shows open
                // eyes.
                !blinking.value && !(eyeOpen.value > 0.5f) && localAnimated -> closedEyeGlyph
                else -> openEyeGlyph
            }
            drawPixelText(drawScope, chosenGlyph, leftX, charY, pixelUnit, pixelColor)
            drawPixelText(drawScope, chosenGlyph, rightX, charY, pixelUnit, pixelColor)

            // Cheeks appear for HAPPY, ALERT or CHARGING, or whenever blinking is true, regardless
            // of the glyph chosen.
            if (chargeState.value == CardTone.HAPPY || chargeState.value == CardTone.ALERT || chargeState.value == CardTone.CHARGING || blinking.value) {
                val blinkColor = Color(0xFFE58C7C).copy(alpha = 0.75f)
                // Each cheek sits 4 units outward from its eye anchor and 5 units below charY,
                // drawn at 78% of the eye's unit size.
                val sparkleOffset = pixelUnit * 4f
                val sparkleY = charY + pixelUnit * 5f
                val sparkleUnit = pixelUnit * 0.78f

                drawPixelText(drawScope, cheekGlyph, leftX - sparkleOffset, sparkleY, sparkleUnit, blinkColor)
                drawPixelText(drawScope, cheekGlyph, rightX + sparkleOffset, sparkleY, sparkleUnit, blinkColor)
            }

            // The confetti glyph is centred horizontally on the screen, just below the eyes at
            // 0.94 of the glyph cell, in the accent colour.
            if (localStyle == CardFactory.CONFETTI) {
                drawPixelText(
                    drawScope,
                    confettiGlyph,
                    eyeCenterOffset,
                    charY + pixelSize * 0.94f,
                    pixelUnit * 0.92f,
                    accentColor,
                )
            }

            // Accessories are drawn after the eyes, so the goggle frame covers anything at the
            // screen edge.
            if (localStyle != null) {
                when (localStyle) {
                    CardFactory.FOCUS_GOGGLES -> {
                        // Side arms, hinges and frame around the screen.
                        val frameColor = Color(0xFFF7F1E6)
                        val frameWidth = max(2f, faceHeight * 0.078f)
                        val armHeight = max(1.5f, faceHeight * 0.16f)
                        val armRadius = armHeight / 2f
                        // The arms are centred vertically on the screen and run from 0.4% of the
                        // face width to the frame's stroke centreline on each side.
                        val armTop = eyeHeight / 2f + eyeTop - armRadius
                        val armCorner = CornerRadius(armRadius, armRadius)
                        val armLeft = faceWidth * 0.004f + faceLeft
                        val armRight = faceWidth * 0.996f + faceLeft
                        val halfFrame = frameWidth * 0.5f

                        // The left arm ends at eyeLeft − halfFrame, the centre of the frame stroke
                        // drawn later, so the frame covers the joint.
                        drawRoundRect(
                            color = frameColor,
                            topLeft = Offset(armLeft, armTop),
                            size = Size(eyeLeft - armLeft - halfFrame, armHeight),
                            cornerRadius = armCorner,
                        )
                        // The right arm mirrors the left one. Its start is reused as the right
                        // hinge position.
                        val rightArmLeft = eyeRight + halfFrame
                        drawRoundRect(
                            color = frameColor,
                            topLeft = Offset(rightArmLeft, armTop),
                            size = Size(armRight - eyeRight - halfFrame, armHeight),
                            cornerRadius = armCorner,
                        )

                        // The pads sit at the outer ends of both arms, inset 10% from the arm's
                        // top and bottom.
                        val padWidth = armHeight * 0.55f
                        val padColor = Color(0xFFE6D9C6)
                        val padTop = armHeight * 0.1f + armTop
                        val padHeight = armHeight * 0.8f
                        val padRadius = armHeight * 0.3f
                        drawRoundRect(
                            color = padColor,
                            topLeft = Offset(armLeft, padTop),
                            size = Size(padWidth, padHeight),
                            cornerRadius = CornerRadius(padRadius, padRadius),
                        )
                        drawRoundRect(
                            color = padColor,
                            topLeft = Offset(armRight - padWidth, padTop),
                            size = Size(padWidth, padHeight),
                            cornerRadius = CornerRadius(padRadius, padRadius),
                        )

                        val hingeWidth = frameWidth * 1.05f
                        // The left hinge spans eyeLeft - 1.55·frame to eyeLeft - 0.5·frame. The
                        // right one starts at the right arm's inner end.
                        for (hingeLeft in listOf(eyeLeft - frameWidth * 1.55f, rightArmLeft)) {
                            val hingeRadius = hingeWidth * 0.3f
                            drawRoundRect(
                                color = frameColor,
                                topLeft = Offset(hingeLeft, armTop - hingeWidth * 0.14f),
                                size = Size(hingeWidth, hingeWidth * 0.28f + armHeight),
                                cornerRadius = CornerRadius(hingeRadius, hingeRadius),
                            )
                        }

                        // The translucent halo is expanded by 0.72 frame widths horizontally and
                        // 0.66 vertically; the doubled amounts, 1.44 and 1.32, keep it centred on
                        // the screen.
                        val glowMargin = frameWidth * 0.72f
                        val glowRadius = eyeRadius + glowMargin
                        drawRoundRect(
                            color = trimColor.copy(alpha = 0.2f),
                            topLeft = Offset(eyeLeft - glowMargin, eyeTop - frameWidth * 0.66f),
                            size = Size(
                                frameWidth * 1.44f + eyeWidth,
                                frameWidth * 1.32f + eyeHeight,
                            ),
                            cornerRadius = CornerRadius(
                                x = glowRadius,
                                y = glowRadius,
                            ),
                            style = Stroke(width = frameWidth * 0.34f),
                        )

                        // The frame stroke is centred on a rectangle grown by half the stroke, so
                        // it covers the band from eyeLeft − frameWidth to eyeLeft. Adding
                        // halfFrame to the radius keeps its corners concentric with the screen's.
                        val frameRadius = eyeRadius + halfFrame
                        drawRoundRect(
                            color = frameColor,
                            topLeft = Offset(eyeLeft - halfFrame, eyeTop - halfFrame),
                            size = Size(
                                eyeWidth + frameWidth, eyeHeight + frameWidth
                            ),
                            cornerRadius = CornerRadius(
                                x = frameRadius,
                                y = frameRadius,
                            ),
                            style = Stroke(width = frameWidth),
                        )

                        drawRoundRect(
                            color = trimColor.copy(alpha = 0.22f),
                            topLeft = Offset(eyeLeft, eyeTop),
                            size = Size(
                                eyeWidth, eyeHeight
                            ),
                            cornerRadius = CornerRadius(
                                x = eyeRadius,
                                y = eyeRadius,
                            ),
                            style = Stroke(width = max(1f, frameWidth * 0.16f)),
                        )

                        // The shine spans 0.88 to 0.66 frame widths above eyeTop, which lies
                        // inside the top band of the frame, at 10% to 36% of the screen width.
                        val shineColor = Color.White.copy(alpha = 0.55f)
                        val shineRadius = frameWidth * 0.11f
                        drawRoundRect(
                            color = shineColor,
                            topLeft = Offset(
                                eyeWidth * 0.1f + eyeLeft,
                                eyeTop - frameWidth * 0.88f,
                            ),
                            size = Size(
                                eyeWidth * 0.26f,
                                frameWidth * 0.22f,
                            ),
                            cornerRadius = CornerRadius(
                                x = shineRadius,
                                y = shineRadius,
                            ),
                        )
                    }

                    // The badge sits at 89.5% of the face width and 32% of its height, with an
                    // inner radius about 0.41 of the outer one.
                    CardFactory.NATIONAL_DAY -> {
                        val goldX = faceWidth * 0.895f + faceLeft
                        val goldY = faceHeight * 0.32f + faceTop
                        val goldOuterRadius = faceHeight * 0.098f
                        val goldInnerRadius = faceHeight * 0.04f
                        drawPath(
                            path = createDecagonPath(goldX, goldY, goldOuterRadius, goldInnerRadius),
                            color = badgeColor,
                        )

                        // createDecagonPath is called again for the outline, over the same fill
                        // shape as the call above.
                        drawPath(
                            path = createDecagonPath(goldX, goldY, goldOuterRadius, goldInnerRadius),
                            color = Color(0xFFD9A84E).copy(alpha = 0.55f),
                            style = Stroke(width = max(1f, faceHeight * 0.012f)),
                        )
                    }

                    // Nothing is drawn here because these two styles are handled elsewhere:
                    // confetti by the glyph above and the bolt by the badge below.
                    CardFactory.CONFETTI, CardFactory.CHARGE_BOLT -> {
                    }

                    else -> {
                        // Every other style gets its decor anchored at the face's horizontal
                        // centre and top edge, together with the face size.
                        drawSeasonDecor(
                            drawScope,
                            localStyle,
                            faceWidth / 2f + faceLeft,
                            faceTop,
                            faceWidth,
                            faceHeight,
                        )
                    }
                }
            }

            val position = boltEnabled
            // The badge shows when either the flag or the CHARGE_BOLT style asks for it; the style
            // alone is enough even with boltEnabled false.
            if (position || localStyle == CardFactory.CHARGE_BOLT) {
                val boltRadius = faceHeight * 0.24f
                val boltX = faceWidth * 0.11f + faceLeft
                val boltY = faceHeight * 0.5f + faceTop
                drawCircle(
                    color = badgeColor,
                    radius = boltRadius,
                    center = Offset(boltX, boltY),
                )
                // The highlight is 82% of the badge radius and shifted up and left by 0.18 radius,
                // so it stays inside the badge. With radius 40 it is centred 7.2 px up and left.
                val highlightShift = boltRadius * 0.18f
                drawCircle(
                    color = Color.White.copy(alpha = 0.35f),
                    radius = boltRadius * 0.82f,
                    center = Offset(boltX - highlightShift, boltY - highlightShift),
                )

                // Lightning bolt over the badge.
                val tipOffsetX = boltRadius * 0.16f
                val tipOffsetY = boltRadius * 0.66f
                val wingOffset = boltRadius * 0.36f
                val notchOffset = boltRadius * 0.02f
                val lowerY = boltRadius * 0.08f + boltY
                val upperY = boltY - boltRadius * 0.1f
                // The six points form a zigzag from the top tip (+0.16r, −0.66r) to the bottom tip
                // (−0.16r, +0.66r). The two short steps of ±0.02r at y +0.08r and −0.1r form the
                // central kink.
                val boltPath = Path().apply {
                    moveTo(boltX + tipOffsetX, boltY - tipOffsetY)
                    lineTo(boltX - wingOffset, lowerY)
                    lineTo(boltX - notchOffset, lowerY)
                    lineTo(boltX - tipOffsetX, tipOffsetY + boltY)
                    lineTo(wingOffset + boltX, upperY)
                    lineTo(boltX + notchOffset, upperY)
                    close()
                }
                drawPath(
                    path = boltPath,
                    color = boltColor,
                )
            }

            // The track is 46% of the face width, centred, with its top at 86.5% of the face
            // height. Its height is at least 1.5 px, and fully rounded ends come from a radius of
            // half that height.
            if (!localLowPower && effects.contains(FaceEffect.PROGRESS_BAND)) {
                val barWidth = faceWidth * 0.46f
                val barHeight = max(1.5f, faceHeight * 0.055f)
                val barXAbsolute = (faceWidth - barWidth) / 2f + faceLeft
                val barYAbsolute = faceHeight * 0.865f + faceTop

                val barBgColor = Color.White.copy(alpha = 0.2f)
                drawRoundRect(
                    color = barBgColor,
                    topLeft = Offset(
                        barXAbsolute, barYAbsolute
                    ),
                    size = Size(
                        barWidth, barHeight
                    ),
                    cornerRadius = CornerRadius(
                        x = barHeight / 2f, y = barHeight / 2f,
                    ),
                )

                // Out-of-range progress is clamped, so 1.3 fills the whole track and −0.2 fills
                // nothing.
                val progressClamped = progress.coerceIn(0f, 1f)
                // At zero progress the fill draw is skipped entirely, so no zero-width rounded
                // rectangle is issued.
                if (progressClamped > 0f) {
                    val filledWidth = barWidth * progressClamped
                    drawRoundRect(
                        color = accentColor,
                        topLeft = Offset(
                            barXAbsolute, barYAbsolute
                        ),
                        size = Size(
                            filledWidth, barHeight
                        ),
                        cornerRadius = CornerRadius(
                            x = barHeight / 2f, y = barHeight / 2f,
                        ),
                    )
                }
            }
        }
    }
}
