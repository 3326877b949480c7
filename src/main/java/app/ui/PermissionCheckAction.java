/*
 * Gates an action on a permission flag. When the flag in PermissionState is off, the matching
 * RuleType goes to the callback p1; otherwise the MutableState p2 is set to true. Kind 0 checks
 * usageAccess and sends RuleType.APP_LAUNCH, while every other kind checks bluetooth and sends
 * RuleType.BLUETOOTH.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.permission.ui.PermissionState;
import app.reminder2.RuleType;

public final class PermissionCheckAction implements Function0 {
    public final int kind;
    public final PermissionState p0;
    public final Function1 p1;
    public final MutableState p2;

    public PermissionCheckAction(PermissionState permissionState, Function1 function1, MutableState mutableState, int i) {
        this.kind = i;
        this.p0 = permissionState;
        this.p1 = function1;
        this.p2 = mutableState;
    }

    @Override
    public final Object invoke() {
        Boolean valueOf;
        switch (this.kind) {
            case 0:
                // The state is left untouched while the permission is missing, so p2 becomes true
                // only on a call made while usageAccess is set.
                if (!this.p0.usageAccess) {
                    this.p1.invoke(RuleType.APP_LAUNCH);
                    return h5.o_2.a;
                }
                valueOf = Boolean.TRUE;
                this.p2.setValue(valueOf);
                return h5.o_2.a;
            default:
                if (!this.p0.bluetooth) {
                    this.p1.invoke(RuleType.BLUETOOTH);
                    return h5.o_2.a;
                }
                valueOf = Boolean.TRUE;
                this.p2.setValue(valueOf);
                return h5.o_2.a;
        }
    }
}
