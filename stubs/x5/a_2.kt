// Adapter: x5.a_2 is an R8-merged class of kotlin ranges/comparisons/math statics. k = coerceIn(Int),
// j = coerceIn(Float), o = compareValues, J = roundToInt(Float).
package x5

import kotlin.math.roundToInt

object a_2 {
    @JvmStatic
    fun k(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic
    fun j(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic
    fun o(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a, b)

    @JvmStatic
    fun J(value: Float): Int = value.roundToInt()
}
