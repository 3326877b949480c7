package app.util

import java.util.Locale

/** A power rate in watts with two decimals ("1.25 W"); Locale.CHINA keeps the decimal point. */
fun formatRate(watts: Float): String = String.format(Locale.CHINA, "%.2f W", watts)

/** Minutes as "0 分", "45 分" or "2 小时 15 分" (zero or negative reads 0 分). */
fun Int.mToReadable(): String = when {
    this <= 0 -> "0 分"
    this < 60 -> "$this 分"
    else -> "${this / 60} 小时 ${this % 60} 分"
}
