/*
 * Draws a circular progress ring into a DrawScope. It first draws a full 360° track circle, then a
 * progress arc on top whose sweep is 360 times the current state value. Both arcs start at -90°,
 * which is 12 o'clock, and use round stroke caps. The bounds of both arcs are inset by half the
 * stroke width so the whole stroke stays inside the canvas.
 */
package app.decor

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/** Draws a full track circle and a progress arc sweeping clockwise from the top. */
class ArcDrawLambda(
    val strokeWidth: androidx.compose.ui.unit.Dp,
    val trackColor: androidx.compose.ui.graphics.Color,
    val progressColor: androidx.compose.ui.graphics.Color,
    val progressState: State<Float>,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // The argument must be a DrawScope; any other value makes this cast throw a
        // ClassCastException.
        val drawScope = value as DrawScope
        val stroke = drawScope.run { strokeWidth.toPx() }
        val track = Stroke(width = stroke, cap = StrokeCap.Round)
        // The arc is inset by half the stroke width because a stroke straddles its path. For a 100
        // px canvas with an 8 px stroke, topLeft is (4, 4) and the size is 92 x 92, so the outer
        // edge of the stroke lands exactly on 0 and 100.
        val offset = androidx.compose.ui.geometry.Offset(stroke / 2f, stroke / 2f)
        val size = androidx.compose.ui.geometry.Size(
            width = drawScope.size.width - stroke,
            height = drawScope.size.height - stroke,
        )
        drawScope.drawArc(
            color = trackColor,
            startAngle = -90f,
            sweepAngle = 360f,
            useCenter = false,
            topLeft = offset,
            size = size,
            style = track,
        )
        // The state is read during drawing, so a change to it only needs a redraw.
        val s = progressState.value
        // The progress fraction maps linearly to degrees: 0.25 gives 90°, a quarter ring, and 1
        // gives the full circle.
        val sweep = 360f * s
        val offset2 = androidx.compose.ui.geometry.Offset(stroke / 2f, stroke / 2f)
        val size2 = androidx.compose.ui.geometry.Size(
            width = drawScope.size.width - stroke,
            height = drawScope.size.height - stroke,
        )
        // The progress arc is drawn after the track, so it paints over it, and its result is
        // returned as the lambda's value.
        return drawScope.drawArc(
            color = progressColor,
            startAngle = -90f,
            sweepAngle = sweep,
            useCenter = false,
            topLeft = offset2,
            size = size2,
            style = Stroke(width = stroke, cap = StrokeCap.Round),
        )
    }
}
