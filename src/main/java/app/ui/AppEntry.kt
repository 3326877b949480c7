package app.ui

import o1.*

/**
 * Equality and hashing cover all three fields, including icon, which may be null.
 */
data class AppEntry(
    @JvmField
    val packageName: String,
    @JvmField
    val label: String,
    val icon: o1.e_2?,
)
