/*
 * Serves as a value key for one typeface lookup. equals and hashCode cover all five fields, so
 * requests built from equal values match in a hash map, and toString prints the style and
 * synthesis codes as names.
 */
package app.text.typeface

internal class TypefaceRequest(
    @JvmField
    val fontFamily: FontFamily?,
    @JvmField
    val fontWeight: FontWeight,
    @JvmField
    val fontStyle: Int,
    val fontSynthesis: Int,
    val resourceLoaderCacheKey: Any?
) {
    /**
     * Combines the fields with the usual 31 multiplier; a null fontFamily or cache key contributes
     * 0.
     */
    override fun hashCode(): Int {
        var result = fontFamily?.hashCode() ?: 0
        result = 31 * result + fontWeight.hashCode()
        result = 31 * result + fontStyle.hashCode()
        result = 31 * result + fontSynthesis.hashCode()
        result = 31 * result + (resourceLoaderCacheKey?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the same fields hashCode uses, so equal requests always hash equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypefaceRequest) return false

        if (fontFamily != other.fontFamily) return false
        if (fontWeight != other.fontWeight) return false
        if (fontStyle != other.fontStyle) return false
        if (fontSynthesis != other.fontSynthesis) return false
        if (resourceLoaderCacheKey != other.resourceLoaderCacheKey) return false

        return true
    }

    /**
     * Codes outside the listed ones print Invalid: fontStyle 2 gives Invalid, fontSynthesis 65535
     * gives All, and 3 gives Invalid.
     */
    override fun toString(): String {
        return "TypefaceRequest(fontFamily=$fontFamily, " +
            "fontWeight=$fontWeight, " +
            "fontStyle=${fontStyle.let {
            when (it) {
                0 -> "Normal"
                1 -> "Italic"
                else -> "Invalid"
            }
        }}, " +
            "fontSynthesis=${fontSynthesis.let {
            when (it) {
                0 -> "None"
                1 -> "Weight"
                2 -> "Style"
                65535 -> "All"
                else -> "Invalid"
            }
        }}, resourceLoaderCacheKey=$resourceLoaderCacheKey)"
    }
}
