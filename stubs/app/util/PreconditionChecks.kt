// Hand-on adapter: app.util.PreconditionChecks.withSuffix(value, suffix) is a readable name for a
// string concatenation R8 left as a call (StringBuilder appends): "$value$suffix".
package app.util

object PreconditionChecks {
    @JvmStatic
    fun withSuffix(value: Int, suffix: String): String = StringBuilder().append(value).append(suffix).toString()
}
