// Adapter: R8 names of the kotlin function interfaces. a_2 Function0, c_2 Function1, e_2 Function2,
// f_2 Function3, g_2 Function4. The app's classes that implement Function4 override its invoke under
// R8's name for it, c, or as invoke: each of the two hands on to the other, and a class overrides one.
package v5

typealias a_2<R> = () -> R
typealias c_2<P, R> = (P) -> R
typealias e_2 = (Any?, Any?) -> Any?
typealias f_2 = (Any?, Any?, Any?) -> Any?
interface g_2 : (Any?, Any?, Any?, Any?) -> Any? {
    fun c(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = invoke(p1, p2, p3, p4)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = c(p1, p2, p3, p4)
}
