package app.reminder2

import app.partner.FaceEffect

/**
 * The normalized getters round down to a multiple of 10 before clamping. A scale of 95 gives 90
 * and 75 gives 80. An alpha of 87 gives 80 and 5 gives 10. Negative input also ends at the lower
 * bound, because truncation toward zero still falls below it.
 */
data class AppSettings(
    val keepAliveEnabled: Boolean,
    @JvmField
    val overlayHidden: Boolean,
    @JvmField
    val overlayMoveMinutes: Int,
    /** 悬浮球视觉透明度（百分比）。 */
    val overlayAlphaPercent: Int,
    val onboardingDone: Boolean,
    /** 新版引导是否已看过；只随备份保留。 */
    val onboardingV2Done: Boolean = false,
    val exactAlarmAsked: Boolean,
    @JvmField
    val reminderRules: List<ReminderRule>,
    val reminderCooldownMinutes: Int,
    @JvmField
    val quietHoursEnabled: Boolean,
    @JvmField
    val quietStartMinute: Int,
    @JvmField
    val quietEndMinute: Int,
    @JvmField
    val mediaSilenceEnabled: Boolean,
    @JvmField
    val dailyFullXpCount: Int,
    @JvmField
    val customCategories: Set<String>,
    /** 分类页卡片顺序。 */
    @JvmField
    val categoryLayout: List<ReminderItem>,
    val acknowledgedTaskId: Long,
    @JvmField
    val dualReminderEnabled: Boolean,
    @JvmField
    val ratedCapacityMah: Int,
    @JvmField
    val batteryHighFrequencyAlways: Boolean,
    @JvmField
    val geekSamplingInOtherVersions: Boolean,
    @JvmField
    val partnerAppearance: Set<FaceEffect>,
    val noticeAccepted: Boolean,
    /** 备份目录（SAF 树 URI）。 */
    val backupDirUri: String?,
    @JvmField
    val todoLayout: FilterSection,
    @JvmField
    val todoCustomRangeDays: Int,
    /** To-Do 到期未完成任务所用的策略。 */
    @JvmField
    val overduePolicy: OverduePolicy,
    @JvmField
    val hideFinishedAfterDay: Boolean,
    val version: Plan,
    @JvmField
    val metricOverlayEnabled: Boolean,
    @JvmField
    val metricOverlayAlphaPercent: Int,
    val metricOverlayScalePercent: Int,
    @JvmField
    val metricOverlayShowTemp: Boolean,
    @JvmField
    val metricOverlayShowBattery: Boolean,
    @JvmField
    val metricOverlayShowFps: Boolean,
    @JvmField
    val metricOverlayShowMemory: Boolean,
    @JvmField
    val metricOverlayHorizontal: Boolean,
    /** 指标球落点坐标。 */
    val metricOverlayOffsetX: Int,
    val metricOverlayOffsetY: Int,
    @JvmField
    val hiddenBackground: Boolean
) {
    /** 指标球大小百分比，按 10 取整并限定在 80..140。 */
    val normalizedMetricOverlayScalePercent: Int
        get() = (metricOverlayScalePercent / 10 * 10).coerceIn(80, 140)

    /** 悬浮球视觉透明度百分比，按 10 取整并限定在 10..80。 */
    val normalizedOverlayAlphaPercent: Int
        get() = (overlayAlphaPercent / 10 * 10).coerceIn(10, 80)

    // 其它文件按别的名字读同一批设置项。
    val rules: List<ReminderRule> get() = reminderRules
    val mediaSilence: Boolean get() = mediaSilenceEnabled
    val quietStart: Int get() = quietStartMinute
    val quietEnd: Int get() = quietEndMinute
    val cooldownMinutes: Int get() = reminderCooldownMinutes
    val globalCooldownMinutes: Int get() = reminderCooldownMinutes
    val dailyTarget: Int get() = dailyFullXpCount
    val fullGrowthDailyCount: Int get() = dailyFullXpCount
    val keepAlive: Boolean get() = keepAliveEnabled
    val metricOverlayShowTemperature: Boolean get() = metricOverlayShowTemp
    val categories: List<ReminderItem> get() = categoryLayout
    /** 编辑器里给出的分类选项，就是分类卡片的排列。 */
    val suggestions: List<ReminderItem> get() = categoryLayout

    /** 当前版本及其模块。 */
    val moduleConfig: Plan get() = version
    val groups: Plan get() = version
    val edition: Plan get() = version
    val plan: Plan get() = version
    val taskFilter: Plan get() = version

    /**
     * 悬浮球大小（dp）。没有设置项、键或备份字段存它，设置页也只调透明度：
     * 大小固定，取悬浮球控制器的默认值。
     */
    val overlayDotSize: Int get() = 12

    /** 悬浮球在保活开启且未隐藏时显示。 */
    val dotOverlayEnabled: Boolean get() = keepAliveEnabled && !overlayHidden
}
