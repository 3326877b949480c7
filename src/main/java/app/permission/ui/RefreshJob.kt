/*
 * Resets the usage monitor's current sample when capsuleVersion is zero, otherwise its average,
 * then refreshes plans.
 */
package app.permission.ui

internal suspend fun ScheduleViewModel.refreshJob(capsuleVersion: Int){
    // 重置失败时忽略，之后总会重新拾取计划
    if (capsuleVersion == 0) {
        runCatching { repository.usageMonitor.resetCurrentSample() }
    } else {
        runCatching { repository.usageMonitor.resetAverage() }
    }
    refreshPlans()

}
