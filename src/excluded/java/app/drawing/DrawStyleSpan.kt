// Not built: app/drawing/DrawStyleSpan.kt (was src/pending/java/app/drawing/DrawStyleSpan.kt), moved here whole and unchanged. A copy of Compose ui-text's platform DrawStyleSpan (applies a Fill or Stroke
// DrawStyle to a TextPaint). Its style types (app.drawstyle.PaintStyle / FillStyle / StrokeStyle) are ui-graphics'
// DrawStyle / Fill / Stroke under names nothing defines, and it reads Stroke's join and cap as Ints, which the
// real StrokeJoin / StrokeCap value classes are not. The library runs its own.
package app.drawing

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import app.drawstyle.FillStyle
import app.drawstyle.PaintStyle
import app.drawstyle.StrokeStyle

class DrawStyleSpan(
    val style: PaintStyle
) : CharacterStyle(), UpdateAppearance {
    /**
     * A null paint is left as is. Fill only switches the style and leaves any stroke settings
     * already on the paint in place.
     */
    override fun updateDrawState(paint: TextPaint?) {
        paint ?: return
        when (val s = style) {
            FillStyle -> paint.style = Paint.Style.FILL
            is StrokeStyle -> {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = s.width
                paint.strokeMiter = s.miter
                // Join codes outside 0..2 fall back to MITER.
                paint.strokeJoin = when(s.join) {
                    0 -> Paint.Join.MITER
                    1 -> Paint.Join.ROUND
                    2 -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }
                // Cap codes outside 0..2 fall back to BUTT.
                paint.strokeCap = when(s.cap) {
                    0 -> Paint.Cap.BUTT
                    1 -> Paint.Cap.ROUND
                    2 -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }
                // Drops any path effect already on the paint, so the stroke draws solid.
                paint.pathEffect = null
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
