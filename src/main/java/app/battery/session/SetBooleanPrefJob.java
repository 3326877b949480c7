package app.battery.session;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Writes the single boolean Prefs under one setting key chosen by branch. Branches 0 to 12 each
 * name their own key, and any other value uses reminderQuietEnabled.
 */
public final class SetBooleanPrefJob extends n5.i_2 implements Function2<Object, Object, Object> {
public final boolean Prefs;
public final int branch;
public Object receiver;

/**
 * Prefs is the boolean that gets written, not a preferences object.
 */
public SetBooleanPrefJob(boolean bl, Continuation continuation, int branch) {
    super(2, continuation);
    this.branch = branch;
    this.Prefs = bl;
}

@Override
public final Object invoke(Object object, Object continuation) {
    MutablePreferences scroller = (MutablePreferences) object;
    Continuation cont = (Continuation) continuation;
    switch (this.branch) {
        case 0: {
            ((SetBooleanPrefJob)this.create(scroller, cont)).invokeSuspend(h5.o_2.a);
            return h5.o_2.a;
        }
        case 1: {
            ((SetBooleanPrefJob)this.create(scroller, cont)).invokeSuspend(h5.o_2.a);
            return h5.o_2.a;
        }
        case 2: {
            ((SetBooleanPrefJob)this.create(scroller, cont)).invokeSuspend(h5.o_2.a);
            return h5.o_2.a;
        }
        case 3: {
            ((SetBooleanPrefJob)this.create(scroller, cont)).invokeSuspend(h5.o_2.a);
            return h5.o_2.a;
        }
        case 4: {
            ((SetBooleanPrefJob)this.create(scroller, cont)).invokeSuspend(h5.o_2.a);
            return h5.o_2.a;
        }
        case 5: {
            ((SetBooleanPrefJob)this.create(scroller, cont)).invokeSuspend(h5.o_2.a);
            return h5.o_2.a;
        }
        case 6: {
            ((SetBooleanPrefJob)this.create(scroller, cont)).invokeSuspend(h5.o_2.a);
            return h5.o_2.a;
        }
        case 7: {
            ((SetBooleanPrefJob)this.create(scroller, cont)).invokeSuspend(h5.o_2.a);
            return h5.o_2.a;
        }
        case 8: {
            ((SetBooleanPrefJob)this.create(scroller, cont)).invokeSuspend(h5.o_2.a);
            return h5.o_2.a;
        }
        case 9: {
            ((SetBooleanPrefJob)this.create(scroller, cont)).invokeSuspend(h5.o_2.a);
            return h5.o_2.a;
        }
        case 10: {
            ((SetBooleanPrefJob)this.create(scroller, cont)).invokeSuspend(h5.o_2.a);
            return h5.o_2.a;
        }
        case 11: {
            ((SetBooleanPrefJob)this.create(scroller, cont)).invokeSuspend(h5.o_2.a);
            return h5.o_2.a;
        }
        case 12: {
            ((SetBooleanPrefJob)this.create(scroller, cont)).invokeSuspend(h5.o_2.a);
            return h5.o_2.a;
        }
        default: {
            ((SetBooleanPrefJob)this.create(scroller, cont)).invokeSuspend(h5.o_2.a);
            return h5.o_2.a;
        }
    }
}

@Override
public final Continuation create(Object object, Continuation continuation) {
    // Each case passes its own branch number to the copy, so the copy writes the same key as this
    // job.
    switch (this.branch) {
        case 0: {
            SetBooleanPrefJob setBooleanPrefJob = new SetBooleanPrefJob(this.Prefs, continuation, 0);
            setBooleanPrefJob.receiver = object;
            return setBooleanPrefJob;
        }
        case 1: {
            SetBooleanPrefJob setBooleanPrefJob = new SetBooleanPrefJob(this.Prefs, continuation, 1);
            setBooleanPrefJob.receiver = object;
            return setBooleanPrefJob;
        }
        case 2: {
            SetBooleanPrefJob setBooleanPrefJob = new SetBooleanPrefJob(this.Prefs, continuation, 2);
            setBooleanPrefJob.receiver = object;
            return setBooleanPrefJob;
        }
        case 3: {
            SetBooleanPrefJob setBooleanPrefJob = new SetBooleanPrefJob(this.Prefs, continuation, 3);
            setBooleanPrefJob.receiver = object;
            return setBooleanPrefJob;
        }
        case 4: {
            SetBooleanPrefJob setBooleanPrefJob = new SetBooleanPrefJob(this.Prefs, continuation, 4);
            setBooleanPrefJob.receiver = object;
            return setBooleanPrefJob;
        }
        case 5: {
            SetBooleanPrefJob setBooleanPrefJob = new SetBooleanPrefJob(this.Prefs, continuation, 5);
            setBooleanPrefJob.receiver = object;
            return setBooleanPrefJob;
        }
        case 6: {
            SetBooleanPrefJob setBooleanPrefJob = new SetBooleanPrefJob(this.Prefs, continuation, 6);
            setBooleanPrefJob.receiver = object;
            return setBooleanPrefJob;
        }
        case 7: {
            SetBooleanPrefJob setBooleanPrefJob = new SetBooleanPrefJob(this.Prefs, continuation, 7);
            setBooleanPrefJob.receiver = object;
            return setBooleanPrefJob;
        }
        case 8: {
            SetBooleanPrefJob setBooleanPrefJob = new SetBooleanPrefJob(this.Prefs, continuation, 8);
            setBooleanPrefJob.receiver = object;
            return setBooleanPrefJob;
        }
        case 9: {
            SetBooleanPrefJob setBooleanPrefJob = new SetBooleanPrefJob(this.Prefs, continuation, 9);
            setBooleanPrefJob.receiver = object;
            return setBooleanPrefJob;
        }
        case 10: {
            SetBooleanPrefJob setBooleanPrefJob = new SetBooleanPrefJob(this.Prefs, continuation, 10);
            setBooleanPrefJob.receiver = object;
            return setBooleanPrefJob;
        }
        case 11: {
            SetBooleanPrefJob setBooleanPrefJob = new SetBooleanPrefJob(this.Prefs, continuation, 11);
            setBooleanPrefJob.receiver = object;
            return setBooleanPrefJob;
        }
        case 12: {
            SetBooleanPrefJob setBooleanPrefJob = new SetBooleanPrefJob(this.Prefs, continuation, 12);
            setBooleanPrefJob.receiver = object;
            return setBooleanPrefJob;
        }
        // Any branch outside 0 to 12 becomes 13 in the copy. A re-created job therefore still
        // reaches the default case, which writes reminderQuietEnabled.
        default: {
            SetBooleanPrefJob setBooleanPrefJob = new SetBooleanPrefJob(this.Prefs, continuation, 13);
            setBooleanPrefJob.receiver = object;
            return setBooleanPrefJob;
        }
    }
}

@Override
public final Object invokeSuspend(Object object) {
    // Every case calls x1.d_2.X on the incoming result before it touches the receiver. Keep that
    // order when adding keys.
    switch (this.branch) {
        case 0: {
            x1.d_2.X(object);
            MutablePreferences scroller = (MutablePreferences) this.receiver;
            scroller.set(SettingKeys.batteryHighFrequencyAlways, this.Prefs);
            return h5.o_2.a;
        }
        case 1: {
            x1.d_2.X(object);
            MutablePreferences scroller = (MutablePreferences) this.receiver;
            scroller.set(SettingKeys.dualReminderEnabled, this.Prefs);
            return h5.o_2.a;
        }
        case 2: {
            x1.d_2.X(object);
            MutablePreferences scroller = (MutablePreferences) this.receiver;
            scroller.set(SettingKeys.geekSamplingInOtherVersions, this.Prefs);
            return h5.o_2.a;
        }
        case 3: {
            x1.d_2.X(object);
            MutablePreferences scroller = (MutablePreferences) this.receiver;
            scroller.set(SettingKeys.hiddenBackground, this.Prefs);
            return h5.o_2.a;
        }
        case 4: {
            x1.d_2.X(object);
            MutablePreferences scroller = (MutablePreferences) this.receiver;
            scroller.set(SettingKeys.hideFinishedAfterDay, this.Prefs);
            return h5.o_2.a;
        }
        case 5: {
            x1.d_2.X(object);
            MutablePreferences scroller = (MutablePreferences) this.receiver;
            scroller.set(SettingKeys.reminderMediaSilence, this.Prefs);
            return h5.o_2.a;
        }
        case 6: {
            x1.d_2.X(object);
            MutablePreferences scroller = (MutablePreferences) this.receiver;
            // Cases 6 to 11 each write their own overlay key, so each metric flag is toggled on
            // its own.
            scroller.set(SettingKeys.metricOverlayEnabled, this.Prefs);
            return h5.o_2.a;
        }
        case 7: {
            x1.d_2.X(object);
            MutablePreferences scroller = (MutablePreferences) this.receiver;
            scroller.set(SettingKeys.metricOverlayHorizontal, this.Prefs);
            return h5.o_2.a;
        }
        case 8: {
            x1.d_2.X(object);
            MutablePreferences scroller = (MutablePreferences) this.receiver;
            scroller.set(SettingKeys.metricOverlayBattery, this.Prefs);
            return h5.o_2.a;
        }
        case 9: {
            x1.d_2.X(object);
            MutablePreferences scroller = (MutablePreferences) this.receiver;
            scroller.set(SettingKeys.metricOverlayFps, this.Prefs);
            return h5.o_2.a;
        }
        case 10: {
            x1.d_2.X(object);
            MutablePreferences scroller = (MutablePreferences) this.receiver;
            scroller.set(SettingKeys.metricOverlayMemory, this.Prefs);
            return h5.o_2.a;
        }
        case 11: {
            x1.d_2.X(object);
            MutablePreferences scroller = (MutablePreferences) this.receiver;
            scroller.set(SettingKeys.metricOverlayTemp, this.Prefs);
            return h5.o_2.a;
        }
        case 12: {
            x1.d_2.X(object);
            MutablePreferences scroller = (MutablePreferences) this.receiver;
            // overlayHidden is a separate key from metricOverlayEnabled; changing one does not
            // touch the other.
            scroller.set(SettingKeys.overlayHidden, this.Prefs);
            return h5.o_2.a;
        }
        default: {
            x1.d_2.X(object);
            MutablePreferences scroller = (MutablePreferences) this.receiver;
            // The flag is written first and then the quiet bounds. Turning the flag off writes
            // only the flag.
            scroller.set(SettingKeys.reminderQuietEnabled, this.Prefs);
            // Start and end are filled in only when enabling, and only where scroller.c gives
            // null. A window that is already set is never overwritten, even on re-enabling.
            if (this.Prefs) {
                // Default quiet window in minutes of the day: 23:00 to 07:00
                Preferences.Key scrollConfig = SettingKeys.reminderQuietStart;
                if (scroller.get(scrollConfig) == null) {
                    // 1380 is 23 × 60 minutes. The end of 420 (7 × 60) is smaller than the start,
                    // so the default window spans midnight.
                    androidx.room.j_2.v(1380, scroller, scrollConfig);
                }
                scrollConfig = SettingKeys.reminderQuietEnd;
                if (scroller.get(scrollConfig) == null) {
                    androidx.room.j_2.v(420, scroller, scrollConfig);
                }
            }
            return h5.o_2.a;
        }
    }
}
}
