/*
 * Holds one filter choice with its label, its selected flag and its click handler, and defines
 * text form, hashing and equality over exactly those three fields.
 */
package app.ui

/** 过滤项。 */
internal data class FilterOption constructor(val label: String, val selected: Boolean, val onClick: () -> Unit) {
    override fun toString(): String = "FilterOption(label=" + label + ", selected=" + selected + ", onClick=" + onClick + ")"

    /**
     * Folds the three field hashes with multiplier 31, and equals checks the same fields, so equal
     * options always hash alike; onClick is compared through its own equals.
     */
    override fun hashCode(): Int = (label.hashCode() * 31 + selected.hashCode()) * 31 + onClick.hashCode()

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is FilterOption -> return false
            !(label == other.label) -> return false
            !(selected == other.selected) -> return false
            !(onClick == other.onClick) -> return false
        }
        return true
    }
}
