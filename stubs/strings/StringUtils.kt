// Hand-on adapter: strings.StringUtils is a readable name for kotlin.text helpers: isBlank hands
// on to CharSequence.isBlank, truncate(n, s) to String.take(n).
package strings

object StringUtils {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun truncate(length: Int, text: String): String = text.take(length)
}
