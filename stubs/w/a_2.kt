// Hand-on adapter: w.a_2 is R8's name for foundation-layout's InlineClassHelper:
// a(message) = throwIllegalArgumentException(message).
package w

object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
