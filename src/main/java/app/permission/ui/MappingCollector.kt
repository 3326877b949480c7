/*
 * Adapts a flow of DataStore preference snapshots into settings objects. It wraps a downstream
 * collector, and each snapshot passed to emit is read key by key, with a fallback for any absent
 * key and parsing or clamping where needed, before one AppSettings is forwarded downstream. Apart
 * from the wrapped collector it holds no state, so snapshots are mapped independently and in the
 * order they arrive.
 */
package app.permission.ui

import androidx.datastore.preferences.core.Preferences
import app.reminder2.AppSettings
import app.reminder2.CategoryLayouts
import app.reminder2.FilterSection
import app.reminder2.OverduePolicy
import app.reminder2.Plan
import app.battery.session.SettingKeys
import app.partner.FaceEffect
import app.rules.CalendarItemFactory

/**
 * 把 DataStore 的 [Preferences] 映射成 [AppSettings] 再下发。
 */
internal class MappingCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<AppSettings>,
) : kotlinx.coroutines.flow.FlowCollector<Preferences> {
    /**
     * Values used by more than one field, or needing a separate parse step, are computed first.
     * Everything else is read inline in the constructor call, and the downstream emit suspends
     * until the downstream collector returns.
     */
    override suspend fun emit(value: Preferences) {
        // The same set feeds both customCategories and the layout's active set, keeping the two
        // consistent.
        val customCategories = value[SettingKeys.customCategories] ?: emptySet()
        // The raw order, possibly null, goes to decodeOrder unchanged, and the decoded order is
        // used only as the active order when the category layout is parsed.
        val orderRaw = value[SettingKeys.categoryOrder]
        val order = CategoryLayouts.decodeOrder(orderRaw)
        // 规则整串一起解析；无法解析时为空列表
        val ruleRaw = value[SettingKeys.reminderRulesV2]
        val rules = CalendarItemFactory.parseRules(ruleRaw)
            ?: emptyList()
        // Some numeric fields are rounded down to tens and then clamped: overlay alpha 57 becomes
        // 50, 95 becomes 90 then 80, and 5 becomes 0 then 10, while metric overlay scale 135
        // becomes 130 and 150 becomes 140. Metric overlay alpha is only clamped to 10..100, and
        // the quiet-hour minutes are clamped to 0..1439, defaulting to 1380 and 420.
        downstream.emit(
            AppSettings(
                keepAliveEnabled = value[SettingKeys.keepAliveEnabled] ?: true,
                overlayHidden = value[SettingKeys.overlayHidden] ?: false,
                overlayMoveMinutes = value[SettingKeys.overlayMoveMinutes] ?: 3,
                overlayAlphaPercent = (value[SettingKeys.overlayAlphaPercent] ?: 80).let {
                    (it / 10 * 10).coerceIn(10, 80)
                },
                onboardingDone = value[SettingKeys.onboardingDone] ?: false,
                exactAlarmAsked = value[SettingKeys.exactAlarmAsked] ?: false,
                reminderRules = rules,
                reminderCooldownMinutes = (value[SettingKeys.reminderGlobalCooldown] ?: 30)
                    .coerceIn(0, 24 * 60),
                quietHoursEnabled = value[SettingKeys.reminderQuietEnabled] ?: false,
                quietStartMinute = (value[SettingKeys.reminderQuietStart] ?: 23 * 60)
                    .coerceIn(0, 24 * 60 - 1),
                quietEndMinute = (value[SettingKeys.reminderQuietEnd] ?: 7 * 60)
                    .coerceIn(0, 24 * 60 - 1),
                mediaSilenceEnabled = value[SettingKeys.reminderMediaSilence] ?: true,
                dailyFullXpCount = value[SettingKeys.dailyFullXp] ?: 4,
                customCategories = customCategories,
                categoryLayout = CategoryLayouts.parseLayout(
                    raw = value[SettingKeys.categoryLayout],
                    activeOrder = order,
                    activeSet = customCategories,
                ),
                acknowledgedTaskId = value[SettingKeys.acknowledgedTaskId] ?: 0L,
                dualReminderEnabled = value[SettingKeys.dualReminderEnabled] ?: false,
                ratedCapacityMah = value[SettingKeys.ratedCapacityMah] ?: 0,
                batteryHighFrequencyAlways = value[SettingKeys.batteryHighFrequencyAlways] ?: false,
                geekSamplingInOtherVersions = value[SettingKeys.geekSamplingInOtherVersions] ?: false,
                // 外观特效存名字集合 -> 反解（未知名忽略）；旧名 RIM_LIGHT 映射到 SCREEN_REFLECTION
                partnerAppearance = value[SettingKeys.partnerAppearance]?.let { raw ->
                    raw.mapNotNull {
                        // The renaming happens before the lookup, so a stored legacy name and its
                        // new name collapse into one effect through toSet.
                        val key = if (it == "RIM_LIGHT") {
                            "SCREEN_REFLECTION"
                        } else {
                            it
                        }
                        // valueOf throws for names that are not constants, and those names are
                        // dropped. A stored set whose names are all unknown therefore yields an
                        // empty set, because the defaults apply only when the key is absent.
                        runCatching { FaceEffect.valueOf(key) }.getOrNull()
                    }.toSet()
                } ?: FaceEffect.defaults,
                noticeAccepted = value[SettingKeys.userNoticeAccepted] ?: false,
                backupDirUri = value[SettingKeys.backupDirUri],
                todoLayout = runCatching {
                    // An absent key falls back to the string LIST, while a stored name that is not
                    // a constant makes valueOf throw and is replaced by LIST.
                    FilterSection.valueOf(value[SettingKeys.todoLayout] ?: "LIST")
                }.getOrDefault(FilterSection.LIST),
                todoCustomRangeDays = value[SettingKeys.todoRangeDays] ?: 7,
                overduePolicy = runCatching {
                    // Same pattern: absent and unrecognised stored names both end up as MARK_DONE.
                    OverduePolicy.valueOf(value[SettingKeys.overduePolicy] ?: "MARK_DONE")
                }.getOrDefault(OverduePolicy.MARK_DONE),
                hideFinishedAfterDay = value[SettingKeys.hideFinishedAfterDay] ?: true,
                version = Plan.parse(value[SettingKeys.capsuleVersion]),
                metricOverlayEnabled = value[SettingKeys.metricOverlayEnabled] ?: false,
                metricOverlayAlphaPercent = (value[SettingKeys.metricOverlayAlpha] ?: 80).coerceIn(10, 100),
                metricOverlayScalePercent = (value[SettingKeys.metricOverlayScale] ?: 100).let { (it / 10 * 10).coerceIn(80, 140) },
                metricOverlayShowTemp = value[SettingKeys.metricOverlayTemp] ?: true,
                metricOverlayShowBattery = value[SettingKeys.metricOverlayBattery] ?: true,
                metricOverlayShowFps = value[SettingKeys.metricOverlayFps] ?: true,
                metricOverlayShowMemory = value[SettingKeys.metricOverlayMemory] ?: true,
                metricOverlayHorizontal = value[SettingKeys.metricOverlayHorizontal] ?: false,
                // 位置缺省为 -1
                metricOverlayOffsetX = value[SettingKeys.metricOverlayX] ?: -1,
                metricOverlayOffsetY = value[SettingKeys.metricOverlayY] ?: -1,
                hiddenBackground = value[SettingKeys.hiddenBackground] ?: false,
            )
        )
    }
}
