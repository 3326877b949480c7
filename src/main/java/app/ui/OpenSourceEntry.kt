/*
 * Holds one library's name, usage, license and notice text as an immutable value.
 */
package app.ui

data class OpenSourceEntry(
    val name: String,
    val usage: String,
    val license: String,
    @JvmField
    val notice: String,
)
