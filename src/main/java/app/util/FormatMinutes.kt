package app.util

import calendar.TimeFormats

/** A duration in minutes as the chips show it ("15 分钟", "1 小时 30 分"): [TimeFormats.formatDuration]. */
fun formatMinutes(minutes: Int): String = TimeFormats.formatDuration(minutes)
