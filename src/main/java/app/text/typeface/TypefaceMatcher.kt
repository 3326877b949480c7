/*
 * Normalizes source names so later comparisons ignore whitespace and letter case.
 */
package app.text.typeface

/** 匹配来源名（应用、设备）前的规整：去掉空白、统一为小写，之后按原样比较。 */
object TypefaceMatcher {
    fun normalize(text: String): String = text.replace(Regex("\\s+"), "").lowercase()
}
