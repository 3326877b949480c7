/*
 * Sets one boolean preference inside a preferences edit, with the key picked by branch. invoke
 * asks create for a fresh job of the same branch bound to the MutablePreferences, runs that job's
 * invokeSuspend at once with h5.o_2.a, and returns h5.o_2.a. invokeSuspend writes value under the
 * branch's key; only the reminderQuietEnabled branch touches further keys, filling in the quiet
 * start and end when enabling.
 */
package app.battery.session;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Writes the single boolean value under one setting key chosen by branch. Branches 0 to 12 each
 * name their own key, and any other value uses reminderQuietEnabled.
 */
public final class SetBooleanPrefJob extends n5.i_2 implements Function2<Object, Object, Object> {
/**
 * The boolean that every branch writes; create copies it unchanged into each new job.
 */
public final boolean value;
/**
 * Selects the key: 0 to 12 map to their own keys in invokeSuspend, and create turns any other
 * number into 13, which lands on the default case.
 */
public final int branch;
/**
 * Set only by create; invokeSuspend casts and writes through it, so it must run on a job that came
 * from create rather than straight from the constructor.
 */
public Object receiver;

public SetBooleanPrefJob(boolean bl, Continuation continuation, int branch) {
    // The 2 matches the two arguments of Function2.invoke: the preferences and the continuation.
    super(2, continuation);
    this.branch = branch;
    this.value = bl;
}

@Override
public final Object invoke(Object object, Object continuation) {
    MutablePreferences preferences = (MutablePreferences) object;
    Continuation cont = (Continuation) continuation;
    // Every case does the same thing here; the branch only matters inside create and
    // invokeSuspend, so this switch does not change behaviour.
    switch (this.branch) {
        case 0: {
            ((SetBooleanPrefJob)this.create(preferences, cont)).invokeSuspend(h5.o_2.a);
            return h5.o_2.a;
        }
        case 1: {
            ((SetBooleanPrefJob)this.create(preferences, cont)).invokeSuspend(h5.o_2.a);
            return h5.o_2.a;
        }
        case 2: {
            ((SetBooleanPrefJob)this.create(preferences, cont)).invokeSuspend(h5.o_2.a);
            return h5.o_2.a;
        }
        case 3: {
            ((SetBooleanPrefJob)this.create(preferences, cont)).invokeSuspend(h5.o_2.a);
            return h5.o_2.a;
        }
        case 4: {
            ((SetBooleanPrefJob)this.create(preferences, cont)).invokeSuspend(h5.o_2.a);
            return h5.o_2.a;
        }
        case 5: {
            ((SetBooleanPrefJob)this.create(preferences, cont)).invokeSuspend(h5.o_2.a);
            return h5.o_2.a;
        }
        case 6: {
            ((SetBooleanPrefJob)this.create(preferences, cont)).invokeSuspend(h5.o_2.a);
            return h5.o_2.a;
        }
        case 7: {
            ((SetBooleanPrefJob)this.create(preferences, cont)).invokeSuspend(h5.o_2.a);
            return h5.o_2.a;
        }
        case 8: {
            ((SetBooleanPrefJob)this.create(preferences, cont)).invokeSuspend(h5.o_2.a);
            return h5.o_2.a;
        }
        case 9: {
            ((SetBooleanPrefJob)this.create(preferences, cont)).invokeSuspend(h5.o_2.a);
            return h5.o_2.a;
        }
        case 10: {
            ((SetBooleanPrefJob)this.create(preferences, cont)).invokeSuspend(h5.o_2.a);
            return h5.o_2.a;
        }
        case 11: {
            ((SetBooleanPrefJob)this.create(preferences, cont)).invokeSuspend(h5.o_2.a);
            return h5.o_2.a;
        }
        case 12: {
            ((SetBooleanPrefJob)this.create(preferences, cont)).invokeSuspend(h5.o_2.a);
            return h5.o_2.a;
        }
        // Any branch outside 0 to 12 still goes through create, which turns it into 13.
        default: {
            ((SetBooleanPrefJob)this.create(preferences, cont)).invokeSuspend(h5.o_2.a);
            return h5.o_2.a;
        }
    }
}

@Override
public final Continuation create(Object object, Continuation continuation) {
    // Each case builds a copy with the same value and branch and stores the preferences in
    // receiver, so the job that invoke runs is separate from this one.
    switch (this.branch) {
        case 0: {
            SetBooleanPrefJob setBooleanPrefJob = new SetBooleanPrefJob(this.value, continuation, 0);
            setBooleanPrefJob.receiver = object;
            return setBooleanPrefJob;
        }
        case 1: {
            SetBooleanPrefJob setBooleanPrefJob = new SetBooleanPrefJob(this.value, continuation, 1);
            setBooleanPrefJob.receiver = object;
            return setBooleanPrefJob;
        }
        case 2: {
            SetBooleanPrefJob setBooleanPrefJob = new SetBooleanPrefJob(this.value, continuation, 2);
            setBooleanPrefJob.receiver = object;
            return setBooleanPrefJob;
        }
        case 3: {
            SetBooleanPrefJob setBooleanPrefJob = new SetBooleanPrefJob(this.value, continuation, 3);
            setBooleanPrefJob.receiver = object;
            return setBooleanPrefJob;
        }
        case 4: {
            SetBooleanPrefJob setBooleanPrefJob = new SetBooleanPrefJob(this.value, continuation, 4);
            setBooleanPrefJob.receiver = object;
            return setBooleanPrefJob;
        }
        case 5: {
            SetBooleanPrefJob setBooleanPrefJob = new SetBooleanPrefJob(this.value, continuation, 5);
            setBooleanPrefJob.receiver = object;
            return setBooleanPrefJob;
        }
        case 6: {
            SetBooleanPrefJob setBooleanPrefJob = new SetBooleanPrefJob(this.value, continuation, 6);
            setBooleanPrefJob.receiver = object;
            return setBooleanPrefJob;
        }
        case 7: {
            SetBooleanPrefJob setBooleanPrefJob = new SetBooleanPrefJob(this.value, continuation, 7);
            setBooleanPrefJob.receiver = object;
            return setBooleanPrefJob;
        }
        case 8: {
            SetBooleanPrefJob setBooleanPrefJob = new SetBooleanPrefJob(this.value, continuation, 8);
            setBooleanPrefJob.receiver = object;
            return setBooleanPrefJob;
        }
        case 9: {
            SetBooleanPrefJob setBooleanPrefJob = new SetBooleanPrefJob(this.value, continuation, 9);
            setBooleanPrefJob.receiver = object;
            return setBooleanPrefJob;
        }
        case 10: {
            SetBooleanPrefJob setBooleanPrefJob = new SetBooleanPrefJob(this.value, continuation, 10);
            setBooleanPrefJob.receiver = object;
            return setBooleanPrefJob;
        }
        case 11: {
            SetBooleanPrefJob setBooleanPrefJob = new SetBooleanPrefJob(this.value, continuation, 11);
            setBooleanPrefJob.receiver = object;
            return setBooleanPrefJob;
        }
        case 12: {
            SetBooleanPrefJob setBooleanPrefJob = new SetBooleanPrefJob(this.value, continuation, 12);
            setBooleanPrefJob.receiver = object;
            return setBooleanPrefJob;
        }
        // Unknown branches become 13. For example a job made with branch 20 yields a job with
        // branch 13, and invokeSuspend sends 13 to its default case, writing reminderQuietEnabled.
        default: {
            SetBooleanPrefJob setBooleanPrefJob = new SetBooleanPrefJob(this.value, continuation, 13);
            setBooleanPrefJob.receiver = object;
            return setBooleanPrefJob;
        }
    }
}

@Override
public final Object invokeSuspend(Object object) {
    // Every case first passes the incoming object to x1.d_2.X, then casts receiver and writes
    // value under one key; apart from default, the cases differ only in the key.
    switch (this.branch) {
        // The branch number is the only link between a caller and its key, so renumbering a case
        // changes which setting that caller writes.
        case 0: {
            x1.d_2.X(object);
            MutablePreferences preferences = (MutablePreferences) this.receiver;
            preferences.set(SettingKeys.batteryHighFrequencyAlways, this.value);
            return h5.o_2.a;
        }
        case 1: {
            x1.d_2.X(object);
            MutablePreferences preferences = (MutablePreferences) this.receiver;
            preferences.set(SettingKeys.dualReminderEnabled, this.value);
            return h5.o_2.a;
        }
        case 2: {
            x1.d_2.X(object);
            MutablePreferences preferences = (MutablePreferences) this.receiver;
            preferences.set(SettingKeys.geekSamplingInOtherVersions, this.value);
            return h5.o_2.a;
        }
        case 3: {
            x1.d_2.X(object);
            MutablePreferences preferences = (MutablePreferences) this.receiver;
            preferences.set(SettingKeys.hiddenBackground, this.value);
            return h5.o_2.a;
        }
        case 4: {
            x1.d_2.X(object);
            MutablePreferences preferences = (MutablePreferences) this.receiver;
            preferences.set(SettingKeys.hideFinishedAfterDay, this.value);
            return h5.o_2.a;
        }
        case 5: {
            x1.d_2.X(object);
            MutablePreferences preferences = (MutablePreferences) this.receiver;
            preferences.set(SettingKeys.reminderMediaSilence, this.value);
            return h5.o_2.a;
        }
        // Branches 6 to 11 cover the metric overlay keys: 6 the enabled switch, 7 the horizontal
        // one, and 8 to 11 battery, fps, memory and temp in that order.
        case 6: {
            x1.d_2.X(object);
            MutablePreferences preferences = (MutablePreferences) this.receiver;
            preferences.set(SettingKeys.metricOverlayEnabled, this.value);
            return h5.o_2.a;
        }
        case 7: {
            x1.d_2.X(object);
            MutablePreferences preferences = (MutablePreferences) this.receiver;
            preferences.set(SettingKeys.metricOverlayHorizontal, this.value);
            return h5.o_2.a;
        }
        case 8: {
            x1.d_2.X(object);
            MutablePreferences preferences = (MutablePreferences) this.receiver;
            preferences.set(SettingKeys.metricOverlayBattery, this.value);
            return h5.o_2.a;
        }
        case 9: {
            x1.d_2.X(object);
            MutablePreferences preferences = (MutablePreferences) this.receiver;
            preferences.set(SettingKeys.metricOverlayFps, this.value);
            return h5.o_2.a;
        }
        case 10: {
            x1.d_2.X(object);
            MutablePreferences preferences = (MutablePreferences) this.receiver;
            preferences.set(SettingKeys.metricOverlayMemory, this.value);
            return h5.o_2.a;
        }
        case 11: {
            x1.d_2.X(object);
            MutablePreferences preferences = (MutablePreferences) this.receiver;
            preferences.set(SettingKeys.metricOverlayTemp, this.value);
            return h5.o_2.a;
        }
        // Number 13 is already taken: create gives it to every unknown branch, so a case 13 added
        // here would catch all of them.
        case 12: {
            x1.d_2.X(object);
            MutablePreferences preferences = (MutablePreferences) this.receiver;
            preferences.set(SettingKeys.overlayHidden, this.value);
            return h5.o_2.a;
        }
        // Covers branch 13 and any other unlisted number, since create has already mapped those to
        // 13.
        default: {
            x1.d_2.X(object);
            MutablePreferences preferences = (MutablePreferences) this.receiver;
            // The enable flag is written first in both directions; turning it off leaves the
            // stored start and end as they are.
            preferences.set(SettingKeys.reminderQuietEnabled, this.value);
            // Start and end are filled in only when enabling, and only where preferences.get gives
            // null. A window that is already set is never overwritten, even on re-enabling.
            if (this.value) {
                // Default quiet window in minutes of the day: 23:00 to 07:00
                Preferences.Key key = SettingKeys.reminderQuietStart;
                if (preferences.get(key) == null) {
                    // 1380 is 23 × 60 and 420 is 7 × 60, the minutes-of-day form that
                    // SetIntPrefsJob keeps within 0..1439 for the same keys.
                    androidx.room.j_2.v(1380, preferences, key);
                }
                key = SettingKeys.reminderQuietEnd;
                // The end is checked on its own, so a stored start with a missing end still gets
                // 420 for the end alone.
                if (preferences.get(key) == null) {
                    androidx.room.j_2.v(420, preferences, key);
                }
            }
            // Every branch returns h5.o_2.a, the same value that invoke returns.
            return h5.o_2.a;
        }
    }
}
}
