package app.battery.session;

import h5.o_2;
import m5.a_2;
import n5.i_2;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;

// Variant 0 stores the trimmed partner name (a default name when blank), variant 1 the backup directory URI.
public final class SavePreferenceLambda extends i_2 implements Function2<Object, Object, Object> {

    public final int variant;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (variant) {
            case 0: {
                SavePreferenceLambda suspendLambda = new SavePreferenceLambda(value, continuation, 0);
                suspendLambda.receiver = obj;
                return suspendLambda;
            }
            default: {
                SavePreferenceLambda suspendLambda = new SavePreferenceLambda(value, continuation, 1);
                suspendLambda.receiver = obj;
                return suspendLambda;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                return ((SavePreferenceLambda) create(obj, (Continuation) obj2)).invokeSuspend(o_2.a);
            default:
                return ((SavePreferenceLambda) create(obj, (Continuation) obj2)).invokeSuspend(o_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Both branches write through receiver. Only the key and how value is prepared differ.
        switch (variant) {
            case 0: {
                Object coroutineSuspended = a_2.COROUTINE_SUSPENDED;
                x1.d_2.X(result);
                ((MutablePreferences) receiver).set(SettingKeys.partnerName, d6.f_2.z0(d6.f_2.K0(value).toString()) ? "小胶囊" : d6.f_2.K0(value).toString());
                kotlin.Unit value = o_2.a;
                return value;
            }
            default: {
                Object coroutineSuspended = a_2.COROUTINE_SUSPENDED;
                x1.d_2.X(result);
                ((MutablePreferences) receiver).set(SettingKeys.backupDirUri, value);
                kotlin.Unit value = o_2.a;
                return value;
            }
        }
    }

    public final String value;

    public Object receiver;

    public SavePreferenceLambda(String value, Continuation continuation, int variant) {
        // The 2 matches the two arguments that invoke takes.
        super(2, continuation);
        this.variant = variant;
        this.value = value;
    }
}
