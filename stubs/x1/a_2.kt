// Adapter: x1.a_2.b is an R8 string outline: the number followed by the suffix ("" + n + suffix).
package x1

object a_2 {
    @JvmStatic
    fun b(value: Int, suffix: String): String = "$value$suffix"
}
