/*
 * Writes a pair of int preferences in one edit, picked by branch: branch 0 stores value and $end
 * under metricOverlayX and metricOverlayY, and any other branch stores them as the quiet reminder
 * start and end after passing each through x5.a_2.k with 0 and 1439. invoke builds a bound copy
 * through create and runs its body at once.
 */
package app.battery.session;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SetIntPrefsJob extends n5.i_2 implements Function2<Object, Object, Object> {
public final int value;
public final int branch;
/**
 * Second int: the Y coordinate on branch 0, the quiet end otherwise.
 */
public final int $end;
public Object receiver;

public SetIntPrefsJob(int n, int n2, Continuation continuation, int branch) {
    super(2, continuation);
    this.branch = branch;
    this.value = n;
    this.$end = n2;
}

@Override
public final Object invoke(Object object, Object continuation) {
    MutablePreferences preferences = (MutablePreferences) object;
    Continuation cont = (Continuation) continuation;
    switch (this.branch) {
        case 0: {
            ((SetIntPrefsJob)this.create(preferences, cont)).invokeSuspend(h5.o_2.a);
            return h5.o_2.a;
        }
    }
    ((SetIntPrefsJob)this.create(preferences, cont)).invokeSuspend(h5.o_2.a);
    return h5.o_2.a;
}

@Override
public final Continuation create(Object object, Continuation continuation) {
    switch (this.branch) {
        case 0: {
            int n = this.value;
            int n2 = this.$end;
            SetIntPrefsJob setIntPrefsJob = new SetIntPrefsJob(n, n2, continuation, 0);
            setIntPrefsJob.receiver = object;
            return setIntPrefsJob;
        }
    }
    // Any non-zero branch is rebuilt as 1, so for example branch 3 behaves exactly like branch 1.
    int n = this.value;
    int n3 = this.$end;
    SetIntPrefsJob setIntPrefsJob = new SetIntPrefsJob(n, n3, continuation, 1);
    setIntPrefsJob.receiver = object;
    return setIntPrefsJob;
}

@Override
public final Object invokeSuspend(Object object) {
    switch (this.branch) {
        case 0: {
            x1.d_2.X(object);
            MutablePreferences preferences = (MutablePreferences) this.receiver;
            // Branch 0 has no range step, so both coordinates are written as given.
            androidx.room.j_2.v(this.value, preferences, SettingKeys.metricOverlayX);
            androidx.room.j_2.v(this.$end, preferences, SettingKeys.metricOverlayY);
            return h5.o_2.a;
        }
    }
    x1.d_2.X(object);
    MutablePreferences preferences = (MutablePreferences) this.receiver;
    // Minutes of the day, 0..1439
    int n = x5.a_2.k(this.value, 0, 1439);
    Preferences.Key key = SettingKeys.reminderQuietStart;
    androidx.room.j_2.v(n, preferences, key);
    // The end goes through the same bounds as the start, each on its own, so an end earlier than
    // the start, as in 1380 to 420, is kept.
    n = x5.a_2.k(this.$end, 0, 1439);
    key = SettingKeys.reminderQuietEnd;
    androidx.room.j_2.v(n, preferences, key);
    return h5.o_2.a;
}
}
