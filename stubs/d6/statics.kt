// Adapter: R8 names of kotlin.text statics. f_2: z0 isBlank, K0 trim, J0 take(n), C0 removeSurrounding("\"")
// (R8 dropped the constant quote argument); m_2: p0 toIntOrNull, k0 equals(ignoreCase = true).
package d6

object f_2 {
    @JvmStatic
    fun z0(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun K0(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun J0(n: Int, text: String): String = text.take(n)

    /** The text without one pair of surrounding double quotes (as WifiInfo quotes an SSID). */
    @JvmStatic
    fun C0(text: CharSequence): CharSequence = text.removeSurrounding("\"")
}

object m_2 {
    @JvmStatic
    fun p0(text: String): Int? = text.toIntOrNull()

    @JvmStatic
    fun k0(a: String?, b: String?): Boolean = a.equals(b, ignoreCase = true)
}
