/*
 * level runs from 0 to 2 in declaration order, so it equals the ordinal.
 */
package app.reminder2

/** 待办优先级；[level] 越大越靠前。 */
enum class Priority(@JvmField val level: Int, val label: String) {
    LOW(0, "低"),
    NORMAL(1, "普通"),
    HIGH(2, "高")
}
