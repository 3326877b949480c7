package app.ui

/** 功耗图表的横轴：按日期，或按采样序列。 */
enum class ChartMode(val label: String) {
    DATE("按日期"),
    SERIES("按序列")
}
