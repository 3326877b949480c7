// Stand-ins: e1.g_2 (a saveable state holder whose e() gives the values it saves) and e1.f_2 (its
// parent registry) are runtime-saveable internals under R8 names; only what z.r0_2 needs.
package e1

abstract class g_2 {
    abstract fun e(): Map<String, List<Any?>>
}

open class f_2
