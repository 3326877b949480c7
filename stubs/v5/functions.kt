// Adapter: R8 names of the kotlin function interfaces. a_2 Function0, c_2 Function1, e_2 Function2,
// f_2 Function3, g_2 Function4.
package v5

typealias a_2<R> = () -> R
typealias c_2<P, R> = (P) -> R
typealias e_2 = (Any?, Any?) -> Any?
typealias f_2 = (Any?, Any?, Any?) -> Any?
typealias g_2 = (Any?, Any?, Any?, Any?) -> Any?
