package model

/**
 * The quiet-hours window the settings start from when none is stored: 23:00 to 07:00, as minutes
 * of the day (start, end), the defaults the settings mapping reads (MappingCollector).
 */
object QuietPresets {
    @JvmStatic
    val presets: Pair<Int, Int> = 23 * 60 to 7 * 60
}
