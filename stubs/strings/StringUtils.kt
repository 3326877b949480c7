// Hand-on adapter: strings.StringUtils stands for kotlin.text statics: truncate(n, text) is
// text.take(n), isBlank(text) is text.isBlank().
package strings

object StringUtils {
    @JvmStatic
    fun truncate(n: Int, text: String): String = text.take(n)

    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
