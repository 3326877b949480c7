/*
 * Holds one performance sample. time, frame and mem simply return ts, fps and usedMemMb.
 */
package app.battery

/** 每 10 秒记一个的运行采样：时刻、帧率、已用内存（MB）。只留在内存里。 */
data class PerfSample(
    val ts: Long,
    val fps: Float?,
    val usedMemMb: Int?,
) {
    // 折线图按别的名字读同一批字段。
    val time: Long get() = ts
    val frame: Float? get() = fps
    val mem: Int? get() = usedMemMb
}
