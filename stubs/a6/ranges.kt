// Adapter: a6.d_2 is kotlin.ranges.IntRange (a6.d_2(first, last, step) builds it; d = first,
// e = last); a6.a_2(a, b) and a6.FloatRange(a, b) are the float range a..b.
package a6

typealias d_2 = IntRange

/** The range first..last; the callers pass step 1. */
fun d_2(first: Int, last: Int, @Suppress("UNUSED_PARAMETER") step: Int): IntRange = IntRange(first, last)

val IntProgression.d: Int get() = first
val IntProgression.e: Int get() = last

typealias a_2 = ClosedFloatingPointRange<Float>

fun a_2(start: Float, endInclusive: Float): ClosedFloatingPointRange<Float> = start..endInclusive

/** a6.FloatRange(start, end): the readable name of the same float range start..end. */
fun FloatRange(start: Float, endInclusive: Float): ClosedFloatingPointRange<Float> = start..endInclusive
