/*
 * Turns one FaceEffect on or off in the partnerAppearance string set within a preferences edit.
 * invoke builds a copy bound to the MutablePreferences through create and runs its invokeSuspend
 * at once. That body starts from the stored set or, when none exists, from the names of all
 * FaceEffect entries, maps the RIM_LIGHT entry, applies the toggle and writes the set back.
 */
package app.battery.session;

import app.partner.FaceEffect;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class ToggleFaceEffectJob extends n5.i_2 implements Function2<Object, Object, Object> {
/**
 * True adds the effect's name, false removes it.
 */
public final boolean value;
public final FaceEffect effect;
public Object receiver;

public ToggleFaceEffectJob(boolean bl, FaceEffect faceEffect, Continuation continuation) {
    super(2, continuation);
    this.value = bl;
    this.effect = faceEffect;
}

@Override
public final Object invoke(Object object, Object continuation) {
    ((ToggleFaceEffectJob)this.create((MutablePreferences) object, (Continuation) continuation)).invokeSuspend(h5.o_2.a);
    return h5.o_2.a;
}

@Override
public final Continuation create(Object object, Continuation continuation) {
    boolean bl = this.value;
    FaceEffect faceEffect = this.effect;
    ToggleFaceEffectJob toggleFaceEffectJob = new ToggleFaceEffectJob(bl, faceEffect, continuation);
    toggleFaceEffectJob.receiver = object;
    return toggleFaceEffectJob;
}

@Override
public final Object invokeSuspend(Object object) {
    Collection set;
    MutablePreferences preferences = (MutablePreferences) this.receiver;
    x1.d_2.X(object);
    Preferences.Key key = SettingKeys.partnerAppearance;
    Set stored = (Set) preferences.get(key);
    if (stored != null) {
        set = i5.m_2.B0((Iterable) stored);
    } else {
        // Nothing stored yet: start with every effect enabled
        Iterable entries = (Iterable) FaceEffect.getEntries();
        ArrayList names = new ArrayList<>(i5.n_2.a0(entries));
        for (FaceEffect entry : (Iterable<FaceEffect>) entries) {
            names.add(entry.name());
        }
        set = i5.m_2.B0(names);
    }
    // RIM_LIGHT is the old name of SCREEN_REFLECTION (the settings read it so): it is stored under
    // the new name before the toggle, so toggling another effect keeps it on.
    if (set.remove("RIM_LIGHT")) {
        set.add("SCREEN_REFLECTION");
    }
    boolean bl = this.value;
    String name = this.effect.name();
    // Adding a name already present, or removing an absent one, leaves the set unchanged. Example:
    // with nothing stored, value false and effect E, the result is every entry name except E.
    if (bl) {
        set.add(name);
    } else {
        set.remove(name);
    }
    // The set is written back even when the toggle changed nothing, so the key exists after the
    // first call.
    preferences.set(key, set);
    return h5.o_2.a;
}
}
