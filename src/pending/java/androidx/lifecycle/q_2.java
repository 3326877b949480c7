package androidx.lifecycle;

import calendar.CalendarItemFactory;
import catalog.PlanCatalog;
import collections.CollectionHelpers;
import collections.IterableUtils;
import coroutines.CoroutineHelpers;
import coroutines.LaunchedJob;
import jobs.Holder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import math.MathUtils;
import app.partner.FaceEffect;
import app.battery.session.PartnerBackup;
import app.battery.session.SettingKeys;
import progress.Completed;
import progress.Progress;
import results.ResultChecks;
import app.reminder2.AppSettings;
import app.reminder2.CategoryLayouts;
import settings.DayFilter;
import app.reminder2.FilterSection;
import app.reminder2.OverduePolicy;
import app.reminder2.Plan;
import state.ValueHolder;
import store.MutablePrefs;
import store.PrefKey;
import tasks.RestartBlock;
import text.StringUtils;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One suspend lambda whose body is chosen by d (0 to 10). The captured value is held in f. The
 * invoke argument (a scope, Progress or MutablePrefs) is held in e, except in case 1, where e is
 * the Plan passed to the second constructor.
 */
public final class q_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int d;
    public final Object f;
    public Object e;

    public q_2(Object captured, Continuation continuation, int caseId) {
        super(2, continuation);
        d = caseId;
        f = captured;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        switch (d) {
            case 0:
                {
                    q_2 block = new q_2((r_2) f, continuation, 0);
                    block.e = input;
                    return block;
                }
            case 1:
                // Case 1 ignores input and copies this.e and f into the new block, so it always
                // runs on the Plan and holder it was built with.
                return new q_2((Plan) this.e, (ValueHolder) f, continuation);
            case 2:
                {
                    q_2 block = new q_2((Holder) f, continuation, 2);
                    block.e = input;
                    return block;
                }
            case 3:
                {
                    q_2 block = new q_2((Progress) f, continuation, 3);
                    block.e = input;
                    return block;
                }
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
            // Every id other than 0 to 9 lands here and casts f to Plan, so new ids must get their
            // own case first.
            default:
                {
                    q_2 block = new q_2((Plan) f, continuation, 10);
                    block.e = input;
                    return block;
                }
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (d) {
            case 0:
                {
                    q_2 block = (q_2) create((CoroutineScope) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    block.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    q_2 block = (q_2) create((CoroutineScope) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    block.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                // Cases 2 and 3 return the body's Boolean result. All other cases run the body and
                // return Unit.
                return ((q_2) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((q_2) create((Progress) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            case 4:
                {
                    q_2 block = (q_2) create((MutablePrefs) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    block.invokeSuspend(unit);
                    return unit;
                }
            case 5:
                {
                    q_2 block = (q_2) create((MutablePrefs) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    block.invokeSuspend(unit);
                    return unit;
                }
            case 6:
                {
                    q_2 block = (q_2) create((MutablePrefs) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    block.invokeSuspend(unit);
                    return unit;
                }
            case 7:
                {
                    q_2 block = (q_2) create((MutablePrefs) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    block.invokeSuspend(unit);
                    return unit;
                }
            case 8:
                {
                    q_2 block = (q_2) create((MutablePrefs) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    block.invokeSuspend(unit);
                    return unit;
                }
            case 9:
                {
                    q_2 block = (q_2) create((MutablePrefs) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    block.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    q_2 block = (q_2) create((MutablePrefs) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    block.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        Object captured = this.f;
        switch (d) {
            case 0:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Rethrows a failure passed into the resume, so none of the case bodies run on
                    // a failed result.
                    ResultChecks.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.e;
                    r_2 owner = (r_2) captured;
                    y_2 lifecycle = owner.d;
                    // Observe the lifecycle once it is initialized, otherwise stop the scope.
                    if (lifecycle.d.compareTo(p_2.INITIALIZED) >= 0) {
                        lifecycle.a(owner);
                    } else {
                        CoroutineHelpers.cancel(scope.getCoroutineContext(), null);
                    }
                    return unit;
                }
            case 1:
                {
                    ValueHolder selection = (ValueHolder) captured;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(result);
                    Plan plan = (Plan) this.e;
                    boolean hasDate = plan.hasDate();
                    List dayFilters = plan.dayFilters;
                    // A plan without a date allows only TODAY. Otherwise the current selection is
                    // kept if the plan lists it, and if not it falls back to the plan's default,
                    // or to its first filter when there is none.
                    if (!hasDate) {
                        selection.setValue(DayFilter.TODAY);
                    } else if (!dayFilters.contains((DayFilter) selection.getValue())) {
                        DayFilter defaultDayFilter = plan.defaultDayFilter;
                        selection.setValue(defaultDayFilter == null
                                ? (DayFilter) CollectionHelpers.first(dayFilters)
                                : defaultDayFilter);
                    }
                    return unit;
                }
            case 2:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.e;
                    Holder holder = (Holder) captured;
                    // The slot is emptied and the old job taken before launching, so RestartBlock
                    // gets the previous job and the slot is null when the loop below tries to
                    // publish.
                    Job previous = (Job) holder.current.getAndSet(null);
                    AtomicReference current = holder.current;
                    LaunchedJob launched = CoroutineHelpers.launch(scope, null, new RestartBlock(previous, holder, null, 24), 3);
                    // Publish the new job unless another one was stored first.
                    boolean stored = true;
                    // compareAndSet fails only while the slot is non-null. If it reads null again
                    // after a failure, the loop retries. If another job is already there, it
                    // returns false.
                    while (!current.compareAndSet(null, launched)) {
                        if (current.get() != null) {
                            stored = false;
                            break;
                        }
                    }
                    return stored;
                }
            case 3:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(result);
                    Progress progress = (Progress) this.e;
                    // True only for a Completed progress whose version is not newer than the
                    // captured one. With a captured version of 5, Completed at 5 gives true, at 6
                    // gives false, and any other Progress gives false.
                    return !(progress instanceof Completed) || progress.version > ((Progress) captured).version ? false : true;
                }
            case 4:
                {
                    MutablePrefs prefs = (MutablePrefs) this.e;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(result);
                    PrefKey nameKey = SettingKeys.PARTNER_NAME;
                    PrefKey startDayKey = SettingKeys.PARTNER_START_DAY;
                    Long startDay = (Long) prefs.get(startDayKey);
                    // Only record the start day when none is stored yet.
                    if (startDay == null || startDay <= 0L) {
                        // Days since 1970-01-01, so 1970-01-11 is stored as 10.
                        long epochDay = ((LocalDate) captured).toEpochDay();
                        prefs.set(startDayKey, new Long(epochDay));
                    }
                    return unit;
                }
            case 5:
                {
                    MutablePrefs prefs = (MutablePrefs) this.e;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(result);
                    PrefKey nameKey = SettingKeys.PARTNER_NAME;
                    PartnerBackup backup = (PartnerBackup) captured;
                    // The name is trimmed first, so a name of only spaces counts as blank and gets
                    // the fixed default below.
                    String name = StringUtils.trim(backup.name).toString();
                    prefs.set(nameKey, StringUtils.isBlank(name) ? "\u5c0f\u80f6\u56ca" : name);
                    PrefKey firstCountKey = SettingKeys.PARTNER_FIRST_COUNT;
                    int firstCount = backup.firstCount;
                    // Negative counts from the backup are clamped to 0, so -3 is stored as 0 while
                    // 7 stays 7.
                    androidx.room.j_2.v(firstCount < 0 ? 0 : firstCount, prefs, firstCountKey);
                    PrefKey secondCountKey = SettingKeys.PARTNER_SECOND_COUNT;
                    int secondCount = backup.secondCount;
                    androidx.room.j_2.v(secondCount < 0 ? 0 : secondCount, prefs, secondCountKey);
                    PrefKey thirdCountKey = SettingKeys.PARTNER_THIRD_COUNT;
                    int thirdCount = backup.thirdCount;
                    androidx.room.j_2.v(thirdCount >= 0 ? thirdCount : 0, prefs, thirdCountKey);
                    PrefKey timestampKey = SettingKeys.PARTNER_TIMESTAMP;
                    long timestamp = backup.timestamp;
                    // Unlike the counts, timestamp and start day are written as they come. Here
                    // the start day overwrites any stored value, even 0, whereas case 4 only fills
                    // an unset one.
                    prefs.set(timestampKey, new Long(timestamp));
                    PrefKey startDayKey = SettingKeys.PARTNER_START_DAY;
                    long startDay = backup.startDay;
                    prefs.set(startDayKey, new Long(startDay));
                    return unit;
                }
            case 6:
                {
                    MutablePrefs prefs = (MutablePrefs) this.e;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(result);
                    PrefKey autoLockKey = SettingKeys.AUTO_LOCK;
                    AppSettings settings = (AppSettings) captured;
                    prefs.set(autoLockKey, settings.autoLock);
                    prefs.set(SettingKeys.OVERLAY_HIDDEN, settings.overlayHidden);
                    PrefKey overlayMoveMinutesKey = SettingKeys.OVERLAY_MOVE_MINUTES;
                    androidx.room.j_2.v(settings.overlayMoveMinutes, prefs, overlayMoveMinutesKey);
                    PrefKey overlayMoveIntervalKey = SettingKeys.OVERLAY_MOVE_INTERVAL;
                    androidx.room.j_2.v(settings.getOverlayMoveInterval(), prefs, overlayMoveIntervalKey);
                    prefs.set(SettingKeys.RULES, CalendarItemFactory.encodeRules(settings.rules));
                    PrefKey globalCooldownKey = SettingKeys.GLOBAL_COOLDOWN_MINUTES;
                    androidx.room.j_2.v(settings.globalCooldownMinutes, prefs, globalCooldownKey);
                    prefs.set(SettingKeys.QUIET_HOURS_ENABLED, settings.quietHoursEnabled);
                    PrefKey quietStartKey = SettingKeys.QUIET_START_MINUTE;
                    androidx.room.j_2.v(settings.quietStartMinute, prefs, quietStartKey);
                    PrefKey quietEndKey = SettingKeys.QUIET_END_MINUTE;
                    androidx.room.j_2.v(settings.quietEndMinute, prefs, quietEndKey);
                    prefs.set(SettingKeys.MEDIA_SILENCE_ENABLED, settings.mediaSilenceEnabled);
                    PrefKey dailyFullXpKey = SettingKeys.DAILY_FULL_XP_COUNT;
                    androidx.room.j_2.v(settings.dailyFullXpCount, prefs, dailyFullXpKey);
                    prefs.set(SettingKeys.DUAL_REMINDER_ENABLED, settings.dualReminderEnabled);
                    PrefKey ratedCapacityKey = SettingKeys.RATED_CAPACITY_MAH;
                    androidx.room.j_2.v(settings.ratedCapacityMah, prefs, ratedCapacityKey);
                    PrefKey alwaysKey = SettingKeys.BATTERY_HIGH_FREQUENCY_ALWAYS;
                    // The plan is read from prefs, not from settings, so the check uses the plan
                    // already stored.
                    String planName = (String) prefs.get(SettingKeys.PLAN);
                    // A plan that forces high frequency always stores it as enabled.
                    prefs.set(alwaysKey, !PlanCatalog.lookup(planName).forcesHighFrequency ? settings.batteryHighFrequencyAlways : true);
                    prefs.set(SettingKeys.GEEK_SAMPLING_IN_OTHER_VERSIONS, settings.geekSamplingInOtherVersions);
                    PrefKey appearanceKey = SettingKeys.PARTNER_APPEARANCE;
                    Iterable appearance = (Iterable) settings.partnerAppearance;
                    // The size is only a capacity hint. The list grows as needed.
                    ArrayList list = new ArrayList<>(IterableUtils.sizeOrDefault(appearance));
                    for (FaceEffect effect : (Iterable<FaceEffect>) appearance) {
                        list.add(effect.name());
                    }
                    // Appearance is stored as a set of enum names, so duplicate effects collapse
                    // into one entry.
                    prefs.set(appearanceKey, CollectionHelpers.toSet(list));
                    // Enums are stored by name(), so renaming a constant leaves stored values that
                    // no longer match.
                    prefs.set(SettingKeys.TODO_LAYOUT, settings.todoLayout.name());
                    PrefKey customRangeKey = SettingKeys.TODO_CUSTOM_RANGE_DAYS;
                    androidx.room.j_2.v(settings.todoCustomRangeDays, prefs, customRangeKey);
                    prefs.set(SettingKeys.OVERDUE_POLICY, settings.overduePolicy.name());
                    prefs.set(SettingKeys.HIDE_FINISHED_AFTER_DAY, settings.hideFinishedAfterDay);
                    prefs.set(SettingKeys.METRIC_OVERLAY_ENABLED, settings.metricOverlayEnabled);
                    PrefKey alphaKey = SettingKeys.METRIC_OVERLAY_ALPHA_PERCENT;
                    // Alpha is kept within 10 to 100: 5 is stored as 10, 150 as 100, and 40 stays
                    // 40.
                    androidx.room.j_2.v(MathUtils.clamp(settings.metricOverlayAlphaPercent, 10, 100), prefs, alphaKey);
                    PrefKey scaleKey = SettingKeys.METRIC_OVERLAY_SCALE_PERCENT;
                    androidx.room.j_2.v(settings.getMetricOverlayScalePercent(), prefs, scaleKey);
                    prefs.set(SettingKeys.METRIC_OVERLAY_SHOW_TEMP, settings.metricOverlayShowTemp);
                    prefs.set(SettingKeys.METRIC_OVERLAY_SHOW_BATTERY, settings.metricOverlayShowBattery);
                    prefs.set(SettingKeys.METRIC_OVERLAY_SHOW_FPS, settings.metricOverlayShowFps);
                    prefs.set(SettingKeys.METRIC_OVERLAY_SHOW_MEMORY, settings.metricOverlayShowMemory);
                    prefs.set(SettingKeys.METRIC_OVERLAY_HORIZONTAL, settings.metricOverlayHorizontal);
                    prefs.set(SettingKeys.HIDDEN_BACKGROUND, settings.hiddenBackground);
                    prefs.set(SettingKeys.CUSTOM_CATEGORIES, settings.customCategories);
                    PrefKey categoryLayoutKey = SettingKeys.CATEGORY_LAYOUT;
                    List defaultOrder = CategoryLayouts.DEFAULT_ORDER;
                    prefs.set(categoryLayoutKey, CategoryLayouts.encodeOrder(settings.categoryLayout));
                    return unit;
                }
            case 7:
                {
                    MutablePrefs prefs = (MutablePrefs) this.e;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(result);
                    PrefKey nameKey = SettingKeys.PARTNER_NAME;
                    prefs.set(SettingKeys.OVERDUE_POLICY, ((OverduePolicy) captured).name());
                    return unit;
                }
            case 8:
                {
                    MutablePrefs prefs = (MutablePrefs) this.e;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(result);
                    prefs.set(SettingKeys.RULES, CalendarItemFactory.encodeRules((List) captured));
                    return unit;
                }
            case 9:
                {
                    MutablePrefs prefs = (MutablePrefs) this.e;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(result);
                    PrefKey nameKey = SettingKeys.PARTNER_NAME;
                    prefs.set(SettingKeys.TODO_LAYOUT, ((FilterSection) captured).name());
                    return unit;
                }
            default:
                {
                    PrefKey alwaysKey = SettingKeys.BATTERY_HIGH_FREQUENCY_ALWAYS;
                    PrefKey backupKey = SettingKeys.BATTERY_HIGH_FREQUENCY_BACKUP;
                    MutablePrefs prefs = (MutablePrefs) this.e;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultChecks.throwOnFailure(result);
                    PrefKey planKey = SettingKeys.PLAN;
                    String storedPlanName = (String) prefs.get(planKey);
                    // This must be read before the plan key is overwritten at the end, because the
                    // switch compares the old plan with the new one.
                    boolean previousForces = PlanCatalog.lookup(storedPlanName).forcesHighFrequency;
                    Plan plan = (Plan) captured;
                    boolean forces = plan.forcesHighFrequency;
                    // Entering a forcing plan backs up the user's choice; leaving it restores the backup.
                    if (forces && !previousForces) {
                        Boolean always = (Boolean) prefs.get(alwaysKey);
                        // A missing choice is backed up as false.
                        prefs.set(backupKey, always != null ? always.booleanValue() : false);
                        prefs.put(alwaysKey, Boolean.TRUE);
                    } else if (!forces && previousForces) {
                        Boolean backup = (Boolean) prefs.get(backupKey);
                        // A missing backup restores false.
                        prefs.set(alwaysKey, backup != null ? backup.booleanValue() : false);
                    }
                    // The plan name is written on every path. When the old and new plans both
                    // force or both do not, only the name changes.
                    prefs.put(planKey, plan.name());
                    return unit;
                }
        }
    }

    public q_2(Plan plan, ValueHolder selection, Continuation continuation) {
        super(2, continuation);
        d = 1;
        e = plan;
        f = selection;
    }
}
