/*
 * Defines the DataStore Preferences keys that settings are stored under, each typed by the value
 * it holds: String, Integer, Long, Boolean or Set<String>. The upper-case block creates no new
 * keys; each name is a second reference to a key object from the first block, so a read or write
 * through either name reaches the same stored entry. The class is abstract and has only static
 * fields, so it cannot be instantiated and is used through those fields.
 */
package app.battery.session;

import androidx.datastore.preferences.core.Preferences;

import java.util.Set;

public abstract class SettingKeys {
    /**
     * SavePreferenceLambda passes partnerName and backupDirUri to e() with the value it writes,
     * so the key string decides which entry a write lands in. Keep every string unique and
     * unchanged, or earlier writes under the old string are no longer matched.
     */
    public static final Preferences.Key<String> partnerName = new Preferences.Key<>("partner_name");
    /**
     * Preferences.Key carries its value type only as a Java generic, which is erased at run time,
     * so nothing stops a Long from being stored under this Integer key through an unchecked path;
     * the mismatch then surfaces as a ClassCastException wherever the value is read as Integer.
     */
    public static final Preferences.Key<Integer> partnerTotalXp = new Preferences.Key<>("partner_total_xp");
    public static final Preferences.Key<Integer> partnerCompletedTotal = new Preferences.Key<>("partner_completed_total");
    public static final Preferences.Key<Integer> partnerCompletedToday = new Preferences.Key<>("partner_completed_today");
    public static final Preferences.Key<Long> partnerLastCompletionDay = new Preferences.Key<>("partner_last_completion_day");
    public static final Preferences.Key<Long> partnerSinceEpochDay = new Preferences.Key<>("partner_since_epoch_day");
    /**
     * AUTO_LOCK below is this same object, so changing this key string also changes the entry
     * AUTO_LOCK reads and writes.
     */
    public static final Preferences.Key<Boolean> keepAliveEnabled = new Preferences.Key<>("keep_alive_enabled");
    public static final Preferences.Key<Boolean> overlayHidden = new Preferences.Key<>("overlay_hidden");
    public static final Preferences.Key<Integer> overlayMoveMinutes = new Preferences.Key<>("overlay_move_minutes");
    public static final Preferences.Key<Integer> overlayAlphaPercent = new Preferences.Key<>("overlay_alpha_percent");
    /**
     * No upper-case alias below refers to onboardingDone, userNoticeAccepted or exactAlarmAsked,
     * so these three are reachable only by these names.
     */
    public static final Preferences.Key<Boolean> onboardingDone = new Preferences.Key<>("onboarding_done");
    public static final Preferences.Key<Boolean> userNoticeAccepted = new Preferences.Key<>("user_notice_accepted");
    public static final Preferences.Key<Boolean> exactAlarmAsked = new Preferences.Key<>("exact_alarm_asked");
    /**
     * All reminder rules sit in one String under this key; a read under a different key string
     * would find no entry until something writes it.
     */
    public static final Preferences.Key<String> reminderRulesV2 = new Preferences.Key<>("reminder_rules_v2");
    public static final Preferences.Key<Integer> reminderGlobalCooldown = new Preferences.Key<>("reminder_global_cooldown");
    public static final Preferences.Key<Boolean> reminderQuietEnabled = new Preferences.Key<>("reminder_quiet_enabled");
    /**
     * Start and end are stored independently and nothing here ties one to the other, so an end
     * smaller than or equal to the start can be stored, and a reader must decide what such a pair
     * means.
     */
    public static final Preferences.Key<Integer> reminderQuietStart = new Preferences.Key<>("reminder_quiet_start");
    public static final Preferences.Key<Integer> reminderQuietEnd = new Preferences.Key<>("reminder_quiet_end");
    public static final Preferences.Key<Boolean> reminderMediaSilence = new Preferences.Key<>("reminder_media_silence");
    public static final Preferences.Key<Integer> dailyFullXp = new Preferences.Key<>("daily_full_xp");
    /**
     * acknowledgedTaskId is a Long key with no upper-case alias.
     */
    public static final Preferences.Key<Long> acknowledgedTaskId = new Preferences.Key<>("acknowledged_task_id");
    public static final Preferences.Key<Boolean> dualReminderEnabled = new Preferences.Key<>("dual_reminder_enabled");
    public static final Preferences.Key<Integer> ratedCapacityMah = new Preferences.Key<>("rated_capacity_mah");
    public static final Preferences.Key<Boolean> batteryHighFrequencyAlways = new Preferences.Key<>("battery_high_frequency_always");
    public static final Preferences.Key<Boolean> geekSamplingInOtherVersions = new Preferences.Key<>("geek_sampling_in_other_versions");
    /**
     * partnerAppearance and customCategories each hold a Set<String>, which keeps no order and no
     * duplicates; writing two equal strings stores one.
     */
    public static final Preferences.Key<Set<String>> partnerAppearance = new Preferences.Key<>("partner_appearance");
    /**
     * backupDirUri has no upper-case alias; it is the key SavePreferenceLambda writes in its
     * default branch.
     */
    public static final Preferences.Key<String> backupDirUri = new Preferences.Key<>("backup_dir_uri");
    public static final Preferences.Key<String> todoLayout = new Preferences.Key<>("todo_layout");
    public static final Preferences.Key<Integer> todoRangeDays = new Preferences.Key<>("todo_range_days");
    public static final Preferences.Key<String> overduePolicy = new Preferences.Key<>("overdue_policy");
    public static final Preferences.Key<Boolean> hideFinishedAfterDay = new Preferences.Key<>("hide_finished_after_day");
    public static final Preferences.Key<String> capsuleVersion = new Preferences.Key<>("capsule_version");
    public static final Preferences.Key<Boolean> metricOverlayEnabled = new Preferences.Key<>("metric_overlay_enabled");
    public static final Preferences.Key<Integer> metricOverlayAlpha = new Preferences.Key<>("metric_overlay_alpha");
    public static final Preferences.Key<Integer> metricOverlayScale = new Preferences.Key<>("metric_overlay_scale");
    public static final Preferences.Key<Boolean> metricOverlayTemp = new Preferences.Key<>("metric_overlay_temp");
    public static final Preferences.Key<Boolean> metricOverlayBattery = new Preferences.Key<>("metric_overlay_battery");
    public static final Preferences.Key<Boolean> metricOverlayFps = new Preferences.Key<>("metric_overlay_fps");
    public static final Preferences.Key<Boolean> metricOverlayMemory = new Preferences.Key<>("metric_overlay_memory");
    public static final Preferences.Key<Boolean> metricOverlayHorizontal = new Preferences.Key<>("metric_overlay_horizontal");
    /**
     * metricOverlayX and metricOverlayY are separate keys, so each coordinate is written
     * independently.
     */
    public static final Preferences.Key<Integer> metricOverlayX = new Preferences.Key<>("metric_overlay_x");
    public static final Preferences.Key<Integer> metricOverlayY = new Preferences.Key<>("metric_overlay_y");
    public static final Preferences.Key<Boolean> hiddenBackground = new Preferences.Key<>("hidden_background");
    public static final Preferences.Key<Boolean> batteryHighFreqBeforeGeek = new Preferences.Key<>("battery_high_freq_before_geek");
    public static final Preferences.Key<Set<String>> customCategories = new Preferences.Key<>("custom_categories");
    /**
     * categoryOrder and categoryLayout are separate String keys; only categoryLayout has an alias
     * (CATEGORY_LAYOUT), so categoryOrder is reached only by this name.
     */
    public static final Preferences.Key<String> categoryOrder = new Preferences.Key<>("category_order");
    public static final Preferences.Key<String> categoryLayout = new Preferences.Key<>("category_layout");
    /**
     * reminderTaskTimes, reminderDailyCounts and reminderLastShownAt have no upper-case aliases;
     * the first two are single Strings, the last a Long.
     */
    public static final Preferences.Key<String> reminderTaskTimes = new Preferences.Key<>("reminder_task_times");
    public static final Preferences.Key<String> reminderDailyCounts = new Preferences.Key<>("reminder_daily_counts");
    public static final Preferences.Key<Long> reminderLastShownAt = new Preferences.Key<>("reminder_last_shown_at");

    /**
     * The same keys under the names the settings writer androidx.lifecycle.q_2 reads them by: the partner
     * backup restore (counts and days in PartnerBackup order) and the whole-settings write (in AppSettings
     * order; PLAN is the edition, BATTERY_HIGH_FREQUENCY_BACKUP the choice kept while a geek edition forces it).
     */
    public static final Preferences.Key<String> PARTNER_NAME = partnerName;
    /**
     * Java runs static initializers in textual order, so each alias must stay below the key it
     * copies; if it were moved above, it would read the still-null field and, being final, stay
     * null.
     */
    public static final Preferences.Key<Integer> PARTNER_FIRST_COUNT = partnerTotalXp;
    public static final Preferences.Key<Integer> PARTNER_SECOND_COUNT = partnerCompletedTotal;
    public static final Preferences.Key<Integer> PARTNER_THIRD_COUNT = partnerCompletedToday;
    public static final Preferences.Key<Long> PARTNER_TIMESTAMP = partnerLastCompletionDay;
    public static final Preferences.Key<Long> PARTNER_START_DAY = partnerSinceEpochDay;
    public static final Preferences.Key<Boolean> AUTO_LOCK = keepAliveEnabled;
    public static final Preferences.Key<Boolean> OVERLAY_HIDDEN = overlayHidden;
    public static final Preferences.Key<Integer> OVERLAY_MOVE_MINUTES = overlayMoveMinutes;
    /**
     * OVERLAY_MOVE_INTERVAL is overlayAlphaPercent, so a write through this name lands in
     * overlay_alpha_percent, not in overlay_move_minutes.
     */
    public static final Preferences.Key<Integer> OVERLAY_MOVE_INTERVAL = overlayAlphaPercent;
    public static final Preferences.Key<String> RULES = reminderRulesV2;
    public static final Preferences.Key<Integer> GLOBAL_COOLDOWN_MINUTES = reminderGlobalCooldown;
    public static final Preferences.Key<Boolean> QUIET_HOURS_ENABLED = reminderQuietEnabled;
    public static final Preferences.Key<Integer> QUIET_START_MINUTE = reminderQuietStart;
    public static final Preferences.Key<Integer> QUIET_END_MINUTE = reminderQuietEnd;
    public static final Preferences.Key<Boolean> MEDIA_SILENCE_ENABLED = reminderMediaSilence;
    public static final Preferences.Key<Integer> DAILY_FULL_XP_COUNT = dailyFullXp;
    public static final Preferences.Key<Boolean> DUAL_REMINDER_ENABLED = dualReminderEnabled;
    public static final Preferences.Key<Integer> RATED_CAPACITY_MAH = ratedCapacityMah;
    /**
     * BATTERY_HIGH_FREQUENCY_ALWAYS and BATTERY_HIGH_FREQUENCY_BACKUP are different Boolean keys
     * (battery_high_frequency_always and battery_high_freq_before_geek), so setting one leaves the
     * other unchanged.
     */
    public static final Preferences.Key<Boolean> BATTERY_HIGH_FREQUENCY_ALWAYS = batteryHighFrequencyAlways;
    public static final Preferences.Key<Boolean> BATTERY_HIGH_FREQUENCY_BACKUP = batteryHighFreqBeforeGeek;
    public static final Preferences.Key<Boolean> GEEK_SAMPLING_IN_OTHER_VERSIONS = geekSamplingInOtherVersions;
    public static final Preferences.Key<Set<String>> PARTNER_APPEARANCE = partnerAppearance;
    public static final Preferences.Key<String> TODO_LAYOUT = todoLayout;
    public static final Preferences.Key<Integer> TODO_CUSTOM_RANGE_DAYS = todoRangeDays;
    public static final Preferences.Key<String> OVERDUE_POLICY = overduePolicy;
    public static final Preferences.Key<Boolean> HIDE_FINISHED_AFTER_DAY = hideFinishedAfterDay;
    public static final Preferences.Key<String> PLAN = capsuleVersion;
    public static final Preferences.Key<Boolean> METRIC_OVERLAY_ENABLED = metricOverlayEnabled;
    public static final Preferences.Key<Integer> METRIC_OVERLAY_ALPHA_PERCENT = metricOverlayAlpha;
    public static final Preferences.Key<Integer> METRIC_OVERLAY_SCALE_PERCENT = metricOverlayScale;
    public static final Preferences.Key<Boolean> METRIC_OVERLAY_SHOW_TEMP = metricOverlayTemp;
    public static final Preferences.Key<Boolean> METRIC_OVERLAY_SHOW_BATTERY = metricOverlayBattery;
    public static final Preferences.Key<Boolean> METRIC_OVERLAY_SHOW_FPS = metricOverlayFps;
    public static final Preferences.Key<Boolean> METRIC_OVERLAY_SHOW_MEMORY = metricOverlayMemory;
    public static final Preferences.Key<Boolean> METRIC_OVERLAY_HORIZONTAL = metricOverlayHorizontal;
    public static final Preferences.Key<Boolean> HIDDEN_BACKGROUND = hiddenBackground;
    public static final Preferences.Key<Set<String>> CUSTOM_CATEGORIES = customCategories;
    public static final Preferences.Key<String> CATEGORY_LAYOUT = categoryLayout;
}
