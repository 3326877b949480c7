// Hand-on adapter: input.MinuteFormat is a readable name for the string concatenations R8 left as
// calls (StringBuilder appends): joinParts(a, b, sep, tail) = "$a$sep$b$tail",
// withSuffix / format(value, suffix) = "$value$suffix".
package input

object MinuteFormat {
    @JvmStatic
    fun joinParts(first: Int, second: Int, separator: String, tail: String): String =
        StringBuilder().append(first).append(separator).append(second).append(tail).toString()

    @JvmStatic
    fun withSuffix(value: Int, suffix: String): String = StringBuilder().append(value).append(suffix).toString()

    @JvmStatic
    fun format(value: Int, suffix: String): String = StringBuilder().append(value).append(suffix).toString()
}
