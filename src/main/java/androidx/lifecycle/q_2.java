/*
 * Runs the writes for several DataStore preference edits, one per case id held in d. The id and
 * the captured value are fixed at construction. When the edit runs, invoke calls create, which
 * builds a fresh instance with the same id and captured value and stores the MutablePreferences in
 * e. invokeSuspend then switches on d and writes the keys for that case. The cases are: a
 * first-use start day (4), a partner backup restore (5), the full settings snapshot (6), the
 * overdue policy (7), the reminder rules (8), the to-do layout (9) and a plan change (any other
 * id). No case ever suspends, so each edit finishes in a single pass.
 */
package androidx.lifecycle;

import calendar.CalendarItemFactory;
import catalog.PlanCatalog;
import collections.CollectionHelpers;
import collections.IterableUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import math.MathUtils;
import app.partner.FaceEffect;
import app.battery.session.PartnerBackup;
import app.battery.session.SettingKeys;
import results.ResultChecks;
import app.reminder2.AppSettings;
import app.reminder2.CategoryLayouts;
import app.reminder2.FilterSection;
import app.reminder2.OverduePolicy;
import app.reminder2.Plan;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import text.StringUtils;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * One class serves every case, so all its per-case behaviour hangs on the switch over d in each of
 * the three methods, and those three switches must list the same ids.
 */
public final class q_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The case id, set once in the constructor. It picks the branch in create, invoke and
     * invokeSuspend.
     */
    public final int d;
    /**
     * The value captured for the case: a LocalDate, PartnerBackup, AppSettings, OverduePolicy,
     * List of rules, FilterSection or Plan. Each branch casts it back to the type it expects.
     */
    public final Object f;
    /**
     * The receiver of the edit. create sets it to the MutablePreferences before invokeSuspend
     * reads it, so a block built directly by the constructor has it null.
     */
    public Object e;

    public q_2(Object captured, Continuation continuation, int caseId) {
        super(2, continuation);
        d = caseId;
        f = captured;
    }

    /**
     * Makes a fresh block rather than reusing this one, so the captured value and case id are
     * copied and only e differs between runs.
     */
    @Override
    public final Continuation create(Object input, Continuation continuation) {
        switch (d) {
            case 4:
                {
                    q_2 block = new q_2((LocalDate) f, continuation, 4);
                    block.e = input;
                    return block;
                }
            case 5:
                {
                    q_2 block = new q_2((PartnerBackup) f, continuation, 5);
                    block.e = input;
                    return block;
                }
            case 6:
                {
                    q_2 block = new q_2((AppSettings) f, continuation, 6);
                    block.e = input;
                    return block;
                }
            case 7:
                {
                    q_2 block = new q_2((OverduePolicy) f, continuation, 7);
                    block.e = input;
                    return block;
                }
            case 8:
                {
                    q_2 block = new q_2((List) f, continuation, 8);
                    block.e = input;
                    return block;
                }
            case 9:
                {
                    q_2 block = new q_2((FilterSection) f, continuation, 9);
                    block.e = input;
                    return block;
                }
            // Any id other than 4 to 9 lands here and is rebuilt with id 10. That id also falls to
            // the default branch of invokeSuspend, so it stays the plan-change case.
            default:
                {
                    q_2 block = new q_2((Plan) f, continuation, 10);
                    block.e = input;
                    return block;
                }
        }
    }

    /**
     * Every branch does the same thing: it casts the first argument to MutablePreferences, creates
     * a block and runs it at once with Unit as the resumed value. A first argument of another type
     * fails the cast before any key is written.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (d) {
            case 4:
                {
                    q_2 block = (q_2) create((MutablePreferences) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    block.invokeSuspend(unit);
                    return unit;
                }
            case 5:
                {
                    q_2 block = (q_2) create((MutablePreferences) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    block.invokeSuspend(unit);
                    return unit;
                }
            case 6:
                {
                    q_2 block = (q_2) create((MutablePreferences) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    block.invokeSuspend(unit);
                    return unit;
                }
            case 7:
                {
                    q_2 block = (q_2) create((MutablePreferences) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    block.invokeSuspend(unit);
                    return unit;
                }
            case 8:
                {
                    q_2 block = (q_2) create((MutablePreferences) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    block.invokeSuspend(unit);
                    return unit;
                }
            case 9:
                {
                    q_2 block = (q_2) create((MutablePreferences) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    block.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    q_2 block = (q_2) create((MutablePreferences) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    block.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    /**
     * Writes into the MutablePreferences held in e and returns Unit from every branch.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        Object captured = this.f;
        switch (d) {
            case 4:
                {
                    MutablePreferences prefs = (MutablePreferences) this.e;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(result);
                    Preferences.Key nameKey = SettingKeys.PARTNER_NAME;
                    Preferences.Key startDayKey = SettingKeys.PARTNER_START_DAY;
                    // A stored value of 0 or below counts as missing, just like null. For example,
                    // a stored 0 is replaced with the captured date's epoch day, while a stored
                    // 19000 is kept.
                    Long startDay = (Long) prefs.get(startDayKey);
                    // Only record the start day when none is stored yet.
                    if (startDay == null || startDay <= 0L) {
                        long epochDay = ((LocalDate) captured).toEpochDay();
                        prefs.set(startDayKey, new Long(epochDay));
                    }
                    return unit;
                }
            case 5:
                {
                    MutablePreferences prefs = (MutablePreferences) this.e;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(result);
                    Preferences.Key nameKey = SettingKeys.PARTNER_NAME;
                    PartnerBackup backup = (PartnerBackup) captured;
                    // The name is trimmed before the blank check, so a name made only of spaces
                    // also falls back to the fixed default string.
                    String name = StringUtils.trim(backup.name).toString();
                    prefs.set(nameKey, StringUtils.isBlank(name) ? "\u5c0f\u80f6\u56ca" : name);
                    Preferences.Key firstCountKey = SettingKeys.PARTNER_FIRST_COUNT;
                    // Each negative count is replaced with 0 before j_2.v receives it. For
                    // example, -3 is passed on as 0, and 7 is passed on as 7.
                    int firstCount = backup.getTotalXp();
                    androidx.room.j_2.v(firstCount < 0 ? 0 : firstCount, prefs, firstCountKey);
                    Preferences.Key secondCountKey = SettingKeys.PARTNER_SECOND_COUNT;
                    int secondCount = backup.getCompletedTotal();
                    androidx.room.j_2.v(secondCount < 0 ? 0 : secondCount, prefs, secondCountKey);
                    Preferences.Key thirdCountKey = SettingKeys.PARTNER_THIRD_COUNT;
                    int thirdCount = backup.getCompletedToday();
                    androidx.room.j_2.v(thirdCount >= 0 ? thirdCount : 0, prefs, thirdCountKey);
                    Preferences.Key timestampKey = SettingKeys.PARTNER_TIMESTAMP;
                    // The last-completion day and the start day are written unchecked, so a
                    // restore overwrites any start day that case 4 recorded earlier.
                    long timestamp = backup.getLastCompletionEpochDay();
                    prefs.set(timestampKey, new Long(timestamp));
                    Preferences.Key startDayKey = SettingKeys.PARTNER_START_DAY;
                    long startDay = backup.getCompanionSinceEpochDay();
                    prefs.set(startDayKey, new Long(startDay));
                    return unit;
                }
            case 6:
                {
                    // Writes the whole AppSettings snapshot key by key. One edit commits all of
                    // them together, and keys that are not listed are left as they were.
                    MutablePreferences prefs = (MutablePreferences) this.e;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(result);
                    Preferences.Key autoLockKey = SettingKeys.AUTO_LOCK;
                    AppSettings settings = (AppSettings) captured;
                    prefs.set(autoLockKey, settings.getKeepAliveEnabled());
                    prefs.set(SettingKeys.OVERLAY_HIDDEN, settings.overlayHidden);
                    Preferences.Key overlayMoveMinutesKey = SettingKeys.OVERLAY_MOVE_MINUTES;
                    androidx.room.j_2.v(settings.overlayMoveMinutes, prefs, overlayMoveMinutesKey);
                    Preferences.Key overlayMoveIntervalKey = SettingKeys.OVERLAY_MOVE_INTERVAL;
                    androidx.room.j_2.v(settings.getOverlayAlphaPercent(), prefs, overlayMoveIntervalKey);
                    prefs.set(SettingKeys.RULES, CalendarItemFactory.encodeRules(settings.reminderRules));
                    Preferences.Key globalCooldownKey = SettingKeys.GLOBAL_COOLDOWN_MINUTES;
                    androidx.room.j_2.v(settings.getReminderCooldownMinutes(), prefs, globalCooldownKey);
                    prefs.set(SettingKeys.QUIET_HOURS_ENABLED, settings.quietHoursEnabled);
                    Preferences.Key quietStartKey = SettingKeys.QUIET_START_MINUTE;
                    androidx.room.j_2.v(settings.quietStartMinute, prefs, quietStartKey);
                    Preferences.Key quietEndKey = SettingKeys.QUIET_END_MINUTE;
                    androidx.room.j_2.v(settings.quietEndMinute, prefs, quietEndKey);
                    prefs.set(SettingKeys.MEDIA_SILENCE_ENABLED, settings.mediaSilenceEnabled);
                    Preferences.Key dailyFullXpKey = SettingKeys.DAILY_FULL_XP_COUNT;
                    androidx.room.j_2.v(settings.dailyFullXpCount, prefs, dailyFullXpKey);
                    prefs.set(SettingKeys.DUAL_REMINDER_ENABLED, settings.dualReminderEnabled);
                    Preferences.Key ratedCapacityKey = SettingKeys.RATED_CAPACITY_MAH;
                    androidx.room.j_2.v(settings.ratedCapacityMah, prefs, ratedCapacityKey);
                    Preferences.Key alwaysKey = SettingKeys.BATTERY_HIGH_FREQUENCY_ALWAYS;
                    // The plan is read from the preferences being edited, not from the settings,
                    // so the forcing rule follows whatever plan is currently stored.
                    String planName = (String) prefs.get(SettingKeys.PLAN);
                    // A plan that forces high frequency always stores it as enabled.
                    prefs.set(alwaysKey, !PlanCatalog.lookup(planName).forcesHighFrequency ? settings.batteryHighFrequencyAlways : true);
                    prefs.set(SettingKeys.GEEK_SAMPLING_IN_OTHER_VERSIONS, settings.geekSamplingInOtherVersions);
                    Preferences.Key appearanceKey = SettingKeys.PARTNER_APPEARANCE;
                    // Each FaceEffect is stored by its enum name. The list is turned into a set,
                    // so repeated effects collapse into one entry.
                    Iterable appearance = (Iterable) settings.partnerAppearance;
                    ArrayList list = new ArrayList<>(IterableUtils.sizeOrDefault(appearance));
                    for (FaceEffect effect : (Iterable<FaceEffect>) appearance) {
                        list.add(effect.name());
                    }
                    prefs.set(appearanceKey, CollectionHelpers.toSet(list));
                    prefs.set(SettingKeys.TODO_LAYOUT, settings.todoLayout.name());
                    Preferences.Key customRangeKey = SettingKeys.TODO_CUSTOM_RANGE_DAYS;
                    androidx.room.j_2.v(settings.todoCustomRangeDays, prefs, customRangeKey);
                    prefs.set(SettingKeys.OVERDUE_POLICY, settings.overduePolicy.name());
                    prefs.set(SettingKeys.HIDE_FINISHED_AFTER_DAY, settings.hideFinishedAfterDay);
                    prefs.set(SettingKeys.METRIC_OVERLAY_ENABLED, settings.metricOverlayEnabled);
                    Preferences.Key alphaKey = SettingKeys.METRIC_OVERLAY_ALPHA_PERCENT;
                    // The alpha is held to 10 through 100 before it is passed on. For example, 5
                    // becomes 10, 150 becomes 100, and 40 stays 40.
                    androidx.room.j_2.v(MathUtils.clamp(settings.metricOverlayAlphaPercent, 10, 100), prefs, alphaKey);
                    Preferences.Key scaleKey = SettingKeys.METRIC_OVERLAY_SCALE_PERCENT;
                    androidx.room.j_2.v(settings.getMetricOverlayScalePercent(), prefs, scaleKey);
                    prefs.set(SettingKeys.METRIC_OVERLAY_SHOW_TEMP, settings.metricOverlayShowTemp);
                    prefs.set(SettingKeys.METRIC_OVERLAY_SHOW_BATTERY, settings.metricOverlayShowBattery);
                    prefs.set(SettingKeys.METRIC_OVERLAY_SHOW_FPS, settings.metricOverlayShowFps);
                    prefs.set(SettingKeys.METRIC_OVERLAY_SHOW_MEMORY, settings.metricOverlayShowMemory);
                    prefs.set(SettingKeys.METRIC_OVERLAY_HORIZONTAL, settings.metricOverlayHorizontal);
                    prefs.set(SettingKeys.HIDDEN_BACKGROUND, settings.hiddenBackground);
                    prefs.set(SettingKeys.CUSTOM_CATEGORIES, settings.customCategories);
                    Preferences.Key categoryLayoutKey = SettingKeys.CATEGORY_LAYOUT;
                    List defaultOrder = CategoryLayouts.INSTANCE.getDefaultOrder();
                    // The category layout goes through CategoryLayouts.encodeLayout, so changing
                    // that encoding changes how this key is stored.
                    prefs.set(categoryLayoutKey, CategoryLayouts.INSTANCE.encodeLayout(settings.categoryLayout));
                    return unit;
                }
            case 7:
                {
                    MutablePreferences prefs = (MutablePreferences) this.e;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(result);
                    Preferences.Key nameKey = SettingKeys.PARTNER_NAME;
                    // Stores the enum name alone. This is the same key and format that case 6
                    // writes from the full snapshot.
                    prefs.set(SettingKeys.OVERDUE_POLICY, ((OverduePolicy) captured).name());
                    return unit;
                }
            case 8:
                {
                    MutablePreferences prefs = (MutablePreferences) this.e;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(result);
                    // Uses the same CalendarItemFactory.encodeRules encoding as the rules write in
                    // case 6, so both paths store one format.
                    prefs.set(SettingKeys.RULES, CalendarItemFactory.encodeRules((List) captured));
                    return unit;
                }
            case 9:
                {
                    MutablePreferences prefs = (MutablePreferences) this.e;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(result);
                    Preferences.Key nameKey = SettingKeys.PARTNER_NAME;
                    prefs.set(SettingKeys.TODO_LAYOUT, ((FilterSection) captured).name());
                    return unit;
                }
            default:
                {
                    // Handles a plan change by comparing whether the stored plan forces high
                    // frequency with whether the new plan does.
                    Preferences.Key alwaysKey = SettingKeys.BATTERY_HIGH_FREQUENCY_ALWAYS;
                    Preferences.Key backupKey = SettingKeys.BATTERY_HIGH_FREQUENCY_BACKUP;
                    MutablePreferences prefs = (MutablePreferences) this.e;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(result);
                    Preferences.Key planKey = SettingKeys.PLAN;
                    // The previous plan must be read before planKey is overwritten at the end of
                    // this branch. Otherwise the comparison would see the new plan on both sides.
                    String storedPlanName = (String) prefs.get(planKey);
                    boolean previousForces = PlanCatalog.lookup(storedPlanName).forcesHighFrequency;
                    Plan plan = (Plan) captured;
                    boolean forces = plan.forcesHighFrequency;
                    // Entering a forcing plan backs up the user's choice; leaving it restores the backup.
                    if (forces && !previousForces) {
                        Boolean always = (Boolean) prefs.get(alwaysKey);
                        // A missing flag is backed up as false. For example, moving from a
                        // non-forcing plan to a forcing one with the flag stored as false saves
                        // false and then forces true.
                        prefs.set(backupKey, always != null ? always.booleanValue() : false);
                        prefs.set(alwaysKey, Boolean.TRUE);
                    } else if (!forces && previousForces) {
                        Boolean backup = (Boolean) prefs.get(backupKey);
                        // Restores the saved choice, or false if no backup exists. If both the old
                        // and new plan force, or neither does, the flag is left untouched.
                        prefs.set(alwaysKey, backup != null ? backup.booleanValue() : false);
                    }
                    // The new plan name is written in every case, including when the forcing state
                    // did not change.
                    prefs.set(planKey, plan.name());
                    return unit;
                }
        }
    }
}
