// Adapter: x5.MathUtils is a readable name for kotlin.ranges coerceIn; clamp(value, min, max) hands on
// to it.
package x5

object MathUtils {
    @JvmStatic
    fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
