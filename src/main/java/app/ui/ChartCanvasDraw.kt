/*
 * Draws a line chart onto the received drawing scope in four passes: three horizontal reference
 * lines, a gradient fill under the line, the line stroke, and a dot on the last point. Points are
 * spaced evenly across the width. Their heights come from ChartKt.valueToY using inverted,
 * minValue and maxValue. Every position is passed as one Long, with the x float's bits in the
 * upper 32 bits and the y float's bits in the lower 32.
 */
package app.ui

import o1.j_2
import o1.p_2
import o1.x_2
import q1.d_2
import q1.h_2 as StrokeStyleAlias
import o1.*
import q1.*

/** 折线图绘制：三条水平参考线、折线下方的渐变填充、折线描边和末点圆点。 */
class ChartCanvasDraw(
    val values: List<Float>,
    val color: Long,
    val accentColor: Long,
    val inverted: Boolean,
    val minValue: Float,
    val maxValue: Float,
) : v5.c_2<Any?, Any?> {

    override fun invoke(o2: Any?): Any {
        o2 as d_2
        // The upper half of e() is read as the width. The lower half is read below as the height.
        val canvasWidth = java.lang.Float.intBitsToFloat((o2.e() shr 32).toInt())
        val lastIndex = values.size - 1
        // Needs at least two values. With four values on a canvas 300 wide, stepX is 100 and the
        // points sit at x 0, 100, 200 and 300. One value divides by zero, and an empty list fails
        // at first().
        val stepX = canvasWidth / lastIndex

        /** 把数值映射成画布上的 Y 坐标。 */
        fun y(v: Float): Float = ChartKt.valueToY(inverted, o2, minValue, maxValue, v)

        // 三条水平参考线：顶部、中间、底部。
        for (i in 0 until 3) {
            // For i of 0, 1 and 2, the line's y is the top, half the height, and the full height.
            val yRef = java.lang.Float.intBitsToFloat((o2.e() and 0xFFFFFFFFL).toInt()) * i / 2.0f
            d_2.g0(
                o2,
                color,
                java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(yRef).toLong() and 0xFFFFFFFFL),
                (java.lang.Float.floatToRawIntBits(java.lang.Float.intBitsToFloat((o2.e() shr 32).toInt())).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(yRef).toLong() and 0xFFFFFFFFL),
                1.0f,
                496,
            )
        }

        // 折线路径：依次连过全部数据点。
        val strokePath = j_2.a()
        strokePath.e(0.0f, y(values.first()))
        for (i in 1..lastIndex) strokePath.d(i * stepX, y(values[i]))
        // 填充路径：复制折线后经右下角、左下角闭合。
        val fillPath = j_2.a()
        // Added at offset 0,0, so the fill outline starts on exactly the same points as the stroke
        // before the bottom edge is added.
        fillPath.a.addPath(strokePath.a, java.lang.Float.intBitsToFloat(0), java.lang.Float.intBitsToFloat(0))
        fillPath.d(java.lang.Float.intBitsToFloat((o2.e() shr 32).toInt()), java.lang.Float.intBitsToFloat((o2.e() and 0xFFFFFFFFL).toInt()))
        fillPath.d(0.0f, java.lang.Float.intBitsToFloat((o2.e() and 0xFFFFFFFFL).toInt()))
        fillPath.b()
        // 纵向渐变填充：从半透明强调色过渡到透明。
        d_2.q(
            o2,
            fillPath,
            x_2(
                listOf(p_2(p_2.c(0.24f, accentColor)), p_2(p_2.f)),
                java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(0.0f).toLong() and 0xFFFFFFFFL),
                java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(Float.POSITIVE_INFINITY).toLong() and 0xFFFFFFFFL),
            ),
            0.0f,
            null,
            60,
        )

        // 折线描边。
        d_2.x(
            o2,
            strokePath,
            accentColor,
            StrokeStyleAlias(o2.z(2), 0.0f, 1, 1, 18),
            52,
        )

        // 末尾数据点处画圆点。
        val lastY = y(values.last())
        // The dot's x is the full width, which equals lastIndex times stepX, so it lands on the
        // final vertex of the line.
        d_2.p(
            o2,
            accentColor,
            o2.z(3),
            (java.lang.Float.floatToRawIntBits(canvasWidth).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(lastY).toLong() and 0xFFFFFFFFL),
            null,
            120,
        )
        return Unit
    }
}
