package app.battery.session;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import store.SettingsRepository;

/**
 * Job taking two arguments that changes the customCategories set: branch 0 adds $value, branch 1
 * takes it out; both end in the same write.
 */
public final class AddToStringSetJob extends n5.i_2 implements Function2<Object, Object, Object> {
public final String $value;
public final SettingsRepository repository;
public final int branch;
public Object receiver;

public AddToStringSetJob(String value, SettingsRepository prefs, Continuation continuation, int branch) {
    super(2, continuation);
    this.branch = branch;
    this.$value = value;
    this.repository = prefs;
}

@Override
public final Object invoke(Object object, Object continuation) {
    MutablePreferences preferences = (MutablePreferences) object;
    Continuation cont = (Continuation) continuation;
    switch (this.branch) {
        case 0: {
            ((AddToStringSetJob)this.create(preferences, cont)).invokeSuspend(h5.o_2.a);
            return h5.o_2.a;
        }
    }
    ((AddToStringSetJob)this.create(preferences, cont)).invokeSuspend(h5.o_2.a);
    return h5.o_2.a;
}

@Override
public final Continuation create(Object object, Continuation continuation) {
    switch (this.branch) {
        case 0: {
            SettingsRepository prefs = this.repository;
            AddToStringSetJob addToStringSetJob = new AddToStringSetJob(this.$value, prefs, continuation, 0);
            // The copy keeps branch 0, so a re-created job takes the same path.
            addToStringSetJob.receiver = object;
            return addToStringSetJob;
        }
    }
    SettingsRepository prefs = this.repository;
    // Any branch other than 0 becomes 1 in the copy.
    AddToStringSetJob addToStringSetJob = new AddToStringSetJob(this.$value, prefs, continuation, 1);
    addToStringSetJob.receiver = object;
    return addToStringSetJob;
}

@Override
public final Object invokeSuspend(Object object) {
    switch (this.branch) {
        case 0: {
            Set updated;
            x1.d_2.X(object);
            MutablePreferences preferences = (MutablePreferences) this.receiver;
            Preferences.Key key = SettingKeys.customCategories;
            Set set = (Set) preferences.get(key);
            // A null from preferences.get starts a new empty LinkedHashSet, so the first value becomes
            // its only entry.
            if (set != null) {
                updated = i5.m_2.B0((Iterable) set);
            } else {
                updated = new LinkedHashSet<>();
            }
            // A value already in the set leaves it unchanged, but the write below still runs.
            updated.add($value);
            preferences.set(key, updated);
            return h5.o_2.a;
        }
    }
    x1.d_2.X(object);
    MutablePreferences preferences = (MutablePreferences) this.receiver;
    Preferences.Key key = SettingKeys.customCategories;
    Set set = (Set) preferences.get(key);
    // When preferences.get gives null, i5.v_2.d is passed instead of null.
    LinkedHashSet updated = i5.a0_2.g0(set == null ? i5.v_2.d : set, this.$value);
    preferences.set(key, updated);
    return h5.o_2.a;
}
}
