// Adapter: R8 names of kotlin base types for Kotlin callers. o_2 = kotlin.Unit (o_2.a = Unit itself),
// c_2 = kotlin.Function, g_2 = kotlin.Pair (d = first, e = second), l_2 = kotlin.Lazy,
// i_2 = the failure value of kotlin.Result (tested with `is`).
package h5

typealias o_2 = Unit
typealias c_2 = Function<*>
typealias g_2 = Pair<*, *>
typealias l_2 = Lazy<*>

/** h5.o_2.a: the Unit value. */
val Unit.a: Unit get() = Unit

val Pair<*, *>.d: Any? get() = first
val Pair<*, *>.e: Any? get() = second
