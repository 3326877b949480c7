/*
 * Holds one app's usage, temperature and power figures for a single day; id defaults to 0 when it
 * is not given.
 */
package app.task.db

data class AppPowerRecordEntity(
    val id: Long = 0,
    val epochDay: Long,       // 统计日
    val packageName: String,
    val label: String,
    val foregroundMinutes: Int,
    val avgTempC: Float,
    val maxTempC: Float,
    @JvmField
    val powerMah: Float       // 耗电（mAh）
)
