package app.text

/** 提醒文案的规整：去掉首尾空白，并把连续的空白（含换行）合成一个空格。 */
fun String.normalizedText(): String = trim().replace(Regex("\\s+"), " ")
