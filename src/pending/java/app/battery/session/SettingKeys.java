package app.battery.session;

import app.mapping.d_2;

/**
 * Abstract with only static constants, so it is never instantiated. Each constant wraps one
 * distinct string.
 */
public abstract class SettingKeys {
    /**
     * SavePreferenceLambda passes PARTNER_NAME and BACKUP_DIR_URI to e() with the value it writes,
     * so the key string decides which entry a write lands in. Keep every string unique and
     * unchanged, or earlier writes under the old string are no longer matched.
     */
    public static final d_2 PARTNER_NAME = new d_2("partner_name");
    public static final d_2 PARTNER_TOTAL_XP = new d_2("partner_total_xp");
    public static final d_2 PARTNER_COMPLETED_TOTAL = new d_2("partner_completed_total");
    public static final d_2 PARTNER_COMPLETED_TODAY = new d_2("partner_completed_today");
    public static final d_2 PARTNER_LAST_COMPLETION_DAY = new d_2("partner_last_completion_day");
    public static final d_2 PARTNER_SINCE_EPOCH_DAY = new d_2("partner_since_epoch_day");
    public static final d_2 KEEP_ALIVE_ENABLED = new d_2("keep_alive_enabled");
    public static final d_2 OVERLAY_HIDDEN = new d_2("overlay_hidden");
    public static final d_2 OVERLAY_MOVE_MINUTES = new d_2("overlay_move_minutes");
    public static final d_2 OVERLAY_ALPHA_PERCENT = new d_2("overlay_alpha_percent");
    public static final d_2 ONBOARDING_DONE = new d_2("onboarding_done");
    public static final d_2 USER_NOTICE_ACCEPTED = new d_2("user_notice_accepted");
    public static final d_2 EXACT_ALARM_ASKED = new d_2("exact_alarm_asked");
    /**
     * The string itself carries the _v2 suffix, so this key is distinct from any key spelled
     * without it.
     */
    public static final d_2 REMINDER_RULES_V2 = new d_2("reminder_rules_v2");
    public static final d_2 REMINDER_GLOBAL_COOLDOWN = new d_2("reminder_global_cooldown");
    public static final d_2 REMINDER_QUIET_ENABLED = new d_2("reminder_quiet_enabled");
    public static final d_2 REMINDER_QUIET_START = new d_2("reminder_quiet_start");
    public static final d_2 REMINDER_QUIET_END = new d_2("reminder_quiet_end");
    public static final d_2 REMINDER_MEDIA_SILENCE = new d_2("reminder_media_silence");
    public static final d_2 DAILY_FULL_XP = new d_2("daily_full_xp");
    public static final d_2 ACKNOWLEDGED_TASK_ID = new d_2("acknowledged_task_id");
    public static final d_2 DUAL_REMINDER_ENABLED = new d_2("dual_reminder_enabled");
    public static final d_2 RATED_CAPACITY_MAH = new d_2("rated_capacity_mah");
    public static final d_2 BATTERY_HIGH_FREQUENCY_ALWAYS = new d_2("battery_high_frequency_always");
    public static final d_2 GEEK_SAMPLING_IN_OTHER_VERSIONS = new d_2("geek_sampling_in_other_versions");
    public static final d_2 PARTNER_APPEARANCE = new d_2("partner_appearance");
    public static final d_2 BACKUP_DIR_URI = new d_2("backup_dir_uri");
    public static final d_2 TODO_LAYOUT = new d_2("todo_layout");
    public static final d_2 TODO_RANGE_DAYS = new d_2("todo_range_days");
    public static final d_2 OVERDUE_POLICY = new d_2("overdue_policy");
    public static final d_2 HIDE_FINISHED_AFTER_DAY = new d_2("hide_finished_after_day");
    public static final d_2 CAPSULE_VERSION = new d_2("capsule_version");
    public static final d_2 METRIC_OVERLAY_ENABLED = new d_2("metric_overlay_enabled");
    public static final d_2 METRIC_OVERLAY_ALPHA = new d_2("metric_overlay_alpha");
    public static final d_2 METRIC_OVERLAY_SCALE = new d_2("metric_overlay_scale");
    public static final d_2 METRIC_OVERLAY_TEMP = new d_2("metric_overlay_temp");
    public static final d_2 METRIC_OVERLAY_BATTERY = new d_2("metric_overlay_battery");
    public static final d_2 METRIC_OVERLAY_FPS = new d_2("metric_overlay_fps");
    public static final d_2 METRIC_OVERLAY_MEMORY = new d_2("metric_overlay_memory");
    public static final d_2 METRIC_OVERLAY_HORIZONTAL = new d_2("metric_overlay_horizontal");
    /**
     * METRIC_OVERLAY_X and METRIC_OVERLAY_Y are separate keys, so each coordinate is written
     * independently.
     */
    public static final d_2 METRIC_OVERLAY_X = new d_2("metric_overlay_x");
    public static final d_2 METRIC_OVERLAY_Y = new d_2("metric_overlay_y");
    public static final d_2 HIDDEN_BACKGROUND = new d_2("hidden_background");
    /**
     * Two similarly named keys exist, battery_high_frequency_always and
     * battery_high_freq_before_geek. Their strings differ, so they never share an entry.
     */
    public static final d_2 BATTERY_HIGH_FREQ_BEFORE_GEEK = new d_2("battery_high_freq_before_geek");
    public static final d_2 CUSTOM_CATEGORIES = new d_2("custom_categories");
    public static final d_2 CATEGORY_ORDER = new d_2("category_order");
    public static final d_2 CATEGORY_LAYOUT = new d_2("category_layout");
    public static final d_2 REMINDER_TASK_TIMES = new d_2("reminder_task_times");
    public static final d_2 REMINDER_DAILY_COUNTS = new d_2("reminder_daily_counts");
    public static final d_2 REMINDER_LAST_SHOWN_AT = new d_2("reminder_last_shown_at");
}
