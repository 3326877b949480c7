package calendar

/** 汇总统计的时间跨度。 */
enum class SummaryRange(val label: String) {
    DAY("日"),
    WEEK("周"),
    MONTH("月"),
    YEAR("年")
}
