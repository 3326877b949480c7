/*
 * A click handler that hands one input to an activity-result launcher; kind decides which input.
 * Kind 0 sends the notification permission, kind 1 sends null, kind 2 sends three MIME types, and
 * every other kind sends three runtime permissions. Every branch returns the same shared result.
 */
package app.permission.ui;

import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.jvm.functions.Function0;

import android.os.Build;

import java.util.ArrayList;

/** Click action that launches a request with an input chosen by kind. */
public final class PermissionRequester implements Function0 {
    public final int kind;
    public final ManagedActivityResultLauncher requester;

    /**
     * The launcher comes before kind here, the reverse of the field order.
     */
    public PermissionRequester(ManagedActivityResultLauncher launcher, int kind) {
        this.kind = kind;
        this.requester = launcher;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            default: {
                ArrayList list = new ArrayList<>();
                list.add("android.permission.READ_CALENDAR");
                list.add("android.permission.READ_PHONE_STATE");
                list.add("android.permission.BLUETOOTH_CONNECT");
                // Kinds not 0 to 2 send these three names as one String array in the order added,
                // so a multi-permission launcher can ask for all of them together.
                Object[] permissions = list.toArray(new String[0]);
                this.requester.launch(permissions);
                result = h5.o_2.a;
                break;
            }
            // These three types are passed as a String array to the launcher.
            case 2: {
                String[] mimeTypes = {"application/json", "text/plain", "application/octet-stream"};
                this.requester.launch(mimeTypes);
                result = h5.o_2.a;
                break;
            }
            // Kind 1 launches with a null input.
            case 1: {
                this.requester.launch(null);
                result = h5.o_2.a;
                break;
            }
            case 0: {
                // On API levels below 33 nothing is launched and the click does nothing; from 33
                // on, the notification permission name is sent.
                if (Build.VERSION.SDK_INT >= 33) {
                    this.requester.launch("android.permission.POST_NOTIFICATIONS");
                }
                result = h5.o_2.a;
            }
        }
        return result;
    }
}
