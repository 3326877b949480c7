package app.battery.session;

import h5.o_2;
import m5.a_2;
import n5.i_2;
import v5.e_2;

// Variant 0 stores the trimmed partner name (a default name when blank), variant 1 the backup directory URI.
public final class SavePreferenceLambda extends i_2 implements e_2 {

    public final int variant;

    @Override
    public final l5.d_2 create(Object obj, l5.d_2 continuation) {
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
                return ((SavePreferenceLambda) create(obj, (l5.d_2) obj2)).invokeSuspend(o_2.a);
            default:
                return ((SavePreferenceLambda) create(obj, (l5.d_2) obj2)).invokeSuspend(o_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Both branches write through receiver. Only the key and how value is prepared differ.
        switch (variant) {
            case 0: {
                Object coroutineSuspended = a_2.COROUTINE_SUSPENDED;
                x1.d_2.X(result);
                ((y3.b_2) receiver).e(SettingKeys.partnerName, d6.f_2.z0(d6.f_2.K0(value).toString()) ? "小胶囊" : d6.f_2.K0(value).toString());
                o_2 value = o_2.a;
                return value;
            }
            default: {
                Object coroutineSuspended = a_2.COROUTINE_SUSPENDED;
                x1.d_2.X(result);
                ((y3.b_2) receiver).e(SettingKeys.backupDirUri, value);
                o_2 value = o_2.a;
                return value;
            }
        }
    }

    public final String value;

    public Object receiver;

    public SavePreferenceLambda(String value, l5.d_2 continuation, int variant) {
        // The 2 matches the two arguments that invoke takes.
        super(2, continuation);
        this.variant = variant;
        this.value = value;
    }
}
