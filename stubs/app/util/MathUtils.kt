// Hand-on adapter: app.util.MathUtils.roundToInt is a readable name for kotlin.math.roundToInt (Float).
package app.util

import kotlin.math.roundToInt

object MathUtils {
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}
