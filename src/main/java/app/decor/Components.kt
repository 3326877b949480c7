/*
 * Reusable Compose pieces for the app's screens: a self-drawing check mark, pill-shaped buttons, a
 * linear bar and a ring progress indicator, a spring-animated switch, text labels, a card
 * container and a numeric threshold dialog. Each composable keeps at most its own animation or
 * text state and hands every user action back through its callbacks. Pill-shaped Styled and
 * ButtonWithText get their tap handling from clickableWithShape, the modifier defined at the end.
 * ProgressBar and RingProgress clamp the progress they receive and animate toward it.
 */
package app.decor

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.sin

/**
 * Draws a check mark that traces itself from left to right once, after it first enters
 * composition.
 */
@Composable
fun CheckIcon(
    modifier: Modifier = Modifier,
    size: Dp,
    color: Color,
) {
    // The flag starts false and is set true by the effect after the first composition, so the
    // animation target moves from 0 to 1 and the stroke grows over 380 ms.
    var started by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { started = true }
    val progress by animateFloatAsState(
        targetValue = if (started) 1f else 0f,
        animationSpec = tween(durationMillis = 380),
        label = "checkDraw",
    )
    Canvas(modifier = modifier.size(size)) {
        val stroke = 2.dp.toPx()
        // The three points are fractions of the canvas, so the check scales with the size it is
        // given.
        val start = Offset(this.size.width * 0.28f, this.size.height * 0.55f)
        val mid = Offset(this.size.width * 0.45f, this.size.height * 0.72f)
        val end = Offset(this.size.width * 0.72f, this.size.height * 0.30f)
        // The two segment lengths let the animated progress map onto a distance along the whole
        // check. For a square of side s, first ≈ 0.24s and second ≈ 0.50s, so the corner is
        // reached at about a third of the animation.
        val first = (start - mid).getDistance()
        val second = (mid - end).getDistance()
        val total = first + second
        val drawLength = total * progress
        // Maps a distance t along the check to a point on the short stroke or the long stroke.
        fun point(t: Float) = when {
            t <= first -> lerp(start, mid, t / first)
            else -> lerp(mid, end, (t - first) / second)
        }
        // The path is built from 40 evenly spaced samples and stops at the first sample past the
        // drawn length. It therefore grows in steps of one fortieth, and at progress 0 it holds
        // only the start point.
        val path = Path().apply {
            moveTo(start.x, start.y)
            val steps = 40
            for (i in 1..steps) {
                val t = total * (i / steps.toFloat())
                if (t > drawLength) break
                val pt = point(t)
                lineTo(pt.x, pt.y)
            }
        }
        drawPath(
            path = path,
            color = color,
            style = Stroke(width = stroke, cap = StrokeCap.Round)
        )
    }
}

@Composable
fun Styled(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean = true,
    enabled: Boolean = true,
    containerColor: Color = MaterialTheme.colorScheme.primary,
    contentColor: Color = MaterialTheme.colorScheme.onPrimary,
    height: Dp = 50.dp,
) {
    // Disabling dims the tint to 35% alpha. A selected, disabled button is filled with that faded
    // color and its text is drawn at 50% alpha.
    val tint = if (enabled) containerColor else containerColor.copy(alpha = 0.35f)
    // Unselected buttons are drawn as an outline in the tint color.
    val bg = if (selected) tint else Color.Transparent
    val fg = if (selected) contentColor.copy(alpha = if (enabled) 1f else 0.5f) else tint
    val borderStroke = if (selected) null else BorderStroke(1.5.dp, tint)
    // The click handler is attached only when enabled, so a disabled button ignores taps and shows
    // no ripple.
    Surface(
        modifier = modifier
            .height(height)
            .then(
                if (enabled) Modifier.clickableWithShape(shape = CircleShape, onClick = onClick) else Modifier
            ),
        shape = CircleShape,
        color = bg,
        contentColor = fg,
        border = borderStroke,
    ) {
        Box(
            modifier = Modifier.fillMaxHeight().padding(horizontal = 20.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(text = text, fontWeight = FontWeight.Bold)
        }
    }
}

@Composable
fun ProgressBar(
    progress: Float,
    modifier: Modifier = Modifier,
    progressColor: Color,
    trackColor: Color = MaterialTheme.colorScheme.surfaceVariant,
    height: Dp = 6.dp,
) {
    // Input is clamped first, so a progress of 1.4 fills the track and −0.2 leaves it empty.
    val animatedProgress by animateFloatAsState(
        targetValue = progress.coerceIn(0f, 1f),
        animationSpec = tween(durationMillis = 520),
        label = "progressBar",
    )
    Box(
        modifier = modifier
            .height(height)
            .clip(CircleShape)
            .background(trackColor)
    ) {
        // The fill's width is the animated fraction of the track. Clipping both boxes to a circle
        // shape rounds the ends of the track and of the fill.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(animatedProgress)
                .clip(CircleShape)
                .background(progressColor)
        )
    }
}

@Composable
fun ButtonWithText(
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = MaterialTheme.colorScheme.primary,
    contentColor: Color = MaterialTheme.colorScheme.onPrimary,
) {
    // The enabled flag changes only the colors and the font weight drawn here.
    Surface(
        modifier = modifier.clickableWithShape(shape = CircleShape, onClick = onClick),
        shape = CircleShape,
        color = if (enabled) containerColor else MaterialTheme.colorScheme.surfaceVariant,
        contentColor = if (enabled) contentColor else MaterialTheme.colorScheme.onSurfaceVariant,
    ) {
        Box(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(text = text, fontWeight = if (enabled) FontWeight.Bold else FontWeight.Normal)
        }
    }
}

@Composable
fun Switch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // A damping ratio below 1 makes the spring overshoot, so the value can briefly pass beyond 0
    // or 1 before it settles.
    val switchOffset by animateFloatAsState(
        targetValue = if (checked) 1f else 0f,
        animationSpec = spring(dampingRatio = 0.55f, stiffness = 500f),
        label = "switchOffset",
    )
    val trackColor = if (checked) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant
    val thumbColor = if (checked) Color.White else MaterialTheme.colorScheme.surface
    // The outer 48 dp height is the touch area; the visible track inside it is 32 dp tall.
    val trackWidth = 52.dp
    val trackHeight = 48.dp

    Box(
        modifier = modifier
            .size(trackWidth, trackHeight)
            .clickable(enabled = enabled) { onCheckedChange(!checked) },
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier
                .size(trackWidth, 32.dp)
                .clip(CircleShape)
                .background(trackColor)
                .padding(3.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            // The thumb stretches horizontally while it travels between the two ends.
            val stretch = sin(switchOffset * PI.toFloat()).coerceAtLeast(0f) * 0.35f + 1f
            // After the 3 dp padding the track's inner width is 46 dp. Moving a 26 dp thumb by 20
            // dp × offset therefore takes it from the left edge to exactly the right edge at
            // offset 1. At mid-travel the stretch is 1.35, so the thumb is about 35 dp wide.
            // During spring overshoot the sine goes negative, and the coerceAtLeast call keeps the
            // width from dropping below 26 dp.
            Box(
                modifier = Modifier
                    .offset(x = 20.dp * switchOffset, y = 0.dp)
                    .size(width = 26.dp * stretch, height = 26.dp)
                    .clip(CircleShape)
                    .background(thumbColor)
            )
        }
    }
}

/**
 * Shows a value in bold large type with its smaller, muted caption underneath.
 */
@Composable
fun LabeledValue(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        Text(
            text = value,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
        )
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

@Composable
fun Label(
    text: String,
    modifier: Modifier = Modifier,
    containerColor: Color,
    contentColor: Color,
    maxLines: Int? = null,
) {
    Surface(
        modifier = modifier,
        shape = CircleShape,
        color = containerColor,
        contentColor = contentColor,
    ) {
        Column(modifier = Modifier.padding(PaddingValues(18.dp))) {
            Text(
                text = text,
                maxLines = maxLines ?: Int.MAX_VALUE,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * Draws a circular progress ring around the content slot, with the content centered and painted on
 * top of the arcs.
 */
@Composable
fun RingProgress(
    progress: Float,
    modifier: Modifier = Modifier,
    size: Dp,
    strokeWidth: Dp,
    progressColor: Color,
    trackColor: Color = MaterialTheme.colorScheme.primary.copy(alpha = 0.14f),
    content: @Composable BoxScope.() -> Unit,
) {
    val animatedProgress by animateFloatAsState(
        targetValue = progress.coerceIn(0f, 1f),
        animationSpec = tween(durationMillis = 650),
        label = "ringProgress",
    )
    Box(modifier = modifier.size(size), contentAlignment = Alignment.Center) {
        Canvas(modifier = Modifier.matchParentSize()) {
            // A stroke is centered on the arc's edge. Insetting by half the stroke width keeps it
            // inside the box: with a 100 px size and a 10 px stroke, the arc box starts at 5 px
            // and is 90 px square.
            val floatArea = strokeWidth.toPx()
            val inset = floatArea / 2f
            // The angle starts at −90°, which is twelve o'clock, and the progress arc sweeps
            // clockwise by the animated fraction of a full turn.
            val sweep = 360f * animatedProgress
            drawArc(
                color = trackColor,
                startAngle = -90f,
                sweepAngle = 360f,
                useCenter = false,
                style = Stroke(width = floatArea, cap = StrokeCap.Round),
                topLeft = Offset(inset, inset),
                size = Size(size.toPx() - floatArea, size.toPx() - floatArea),
            )
            // The progress arc is drawn after the full track circle so it sits on top of it.
            drawArc(
                color = progressColor,
                startAngle = -90f,
                sweepAngle = sweep,
                useCenter = false,
                style = Stroke(width = floatArea, cap = StrokeCap.Round),
                topLeft = Offset(inset, inset),
                size = Size(size.toPx() - floatArea, size.toPx() - floatArea),
            )
        }
        content()
    }
}

@Composable
fun NumberInputDialog(
    startEmpty: Boolean,
    currentValue: Int,
    suggestedValue: Int?,
    onDismiss: () -> Unit,
    onConfirm: (Int) -> Unit,
) {
    // The text is remembered without a key, so a later change to currentValue does not reset what
    // the user has typed.
    var inputText by remember { mutableStateOf(if (startEmpty) "" else currentValue.toString()) }
    val parsedValue = inputText.toIntOrNull()
    // Only whole numbers from 1000 to 20000 inclusive are accepted. Empty text or non-numbers such
    // as "12a" parse to null and count as invalid, as does 25000.
    val isValid = parsedValue?.let { it in 1000..20000 } == true

    // The dialog never closes itself. Both confirming and dismissing are left to the caller's
    // callbacks, which decide whether it stays in composition.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = { if (isValid && parsedValue != null) onConfirm(parsedValue) },
                enabled = isValid,
            ) {
                Text("确定")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("取消")
            }
        },
        title = { Text("设置自定义阈值") },
        text = {
            Column {
                OutlinedTextField(
                    value = inputText,
                    onValueChange = { inputText = it },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    placeholder = { Text("输入阈值 (1000-20000)") },
                )
                // A suggestion, when given, is confirmed directly as a single tap, without going
                // through the range check applied to typed input.
                if (suggestedValue != null) {
                    TextButton(onClick = { onConfirm(suggestedValue) }) {
                        Text("$suggestedValue mV")
                    }
                }
            }
        },
    )
}

/**
 * Wraps its content in a full-width column with 26 dp rounded corners and 18 dp of padding by
 * default.
 */
@Composable
fun Card(
    modifier: Modifier = Modifier,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    contentPadding: PaddingValues = PaddingValues(18.dp),
    content: @Composable ColumnScope.() -> Unit,
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(26.dp),
        color = containerColor,
    ) {
        Column(
            modifier = Modifier.padding(contentPadding),
            content = content,
        )
    }
}

/**
 * The composed wrapper lets the interaction source be remembered separately for each element this
 * modifier is applied to. Clipping before combinedClickable keeps the ripple inside the given
 * shape, and it also clips whatever the element draws. A long-press handler is registered only
 * when onLongClick is not null.
 */
@OptIn(ExperimentalFoundationApi::class)
fun Modifier.clickableWithShape(
    enabled: Boolean = true,
    shape: Shape = RoundedCornerShape(18.dp),
    onLongClick: (() -> Unit)? = null,
    onClick: () -> Unit,
): Modifier = composed {
    val interactionSource = remember { MutableInteractionSource() }
    Modifier
        .clip(shape)
        .combinedClickable(
            interactionSource = interactionSource,
            indication = LocalIndication.current,
            enabled = enabled,
            onLongClick = onLongClick,
            onClick = onClick,
        )
}
