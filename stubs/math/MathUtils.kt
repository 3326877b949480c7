// Hand-on adapter: math.MathUtils is a readable name for kotlin's math helpers: roundPercent hands
// on to kotlin.math.roundToInt (Float), clamp to kotlin.ranges coerceIn.
package math

import kotlin.math.roundToInt

object MathUtils {
    @JvmStatic
    fun roundPercent(value: Float): Int = value.roundToInt()

    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
