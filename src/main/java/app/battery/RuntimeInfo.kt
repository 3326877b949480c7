/*
 * Holds runtime metrics. memUsedMb and memTotalMb return usedMemMb and totalMemMb.
 */
package app.battery

/** 极客页的运行指标：当前帧率与整机内存（MB），未知时为 null。 */
data class RuntimeInfo(
    val fps: Float?,
    val usedMemMb: Int?,
    val totalMemMb: Int?,
) {
    // 图表按别的名字读同一批字段。
    val memUsedMb: Int? get() = usedMemMb
    val memTotalMb: Int? get() = totalMemMb
}
