/*
 * Requests notification permission when invoked. On API level 33 or higher it launches the
 * launcher with the POST_NOTIFICATIONS permission string. Below that it opens the app details
 * screen through PermissionScreensKt.startIntentSafely. Both branches of the kind switch do the
 * same steps, so kind does not change the outcome.
 */
package app.ui;

import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.os.Build;
import app.permission.ui.PermissionScreensKt;

public final class NotificationPermissionAction implements Function0 {
    public final int kind;
    public final Context context;

    /**
     * The launcher is used only on API 33 and above; context is used only below it.
     */
    public final ManagedActivityResultLauncher launcher;

    /**
     * The launcher comes first here and kind last, unlike the field order.
     */
    public NotificationPermissionAction(ManagedActivityResultLauncher launcher, Context context, int kind) {
        this.kind = kind;
        this.launcher = launcher;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The SDK check is made on every invoke, so the branch follows the running device,
                // not the build.
                if (Build.VERSION.SDK_INT >= 33) {
                    this.launcher.launch("android.permission.POST_NOTIFICATIONS");
                } else {
                    // before Android 13 the permission is granted in the app's system settings
                    Context context = this.context;
                    PermissionScreensKt.startIntentSafely(context, PermissionScreensKt.appDetailsIntent(context));
                }
                return h5.o_2.a;
            }
            // Every kind other than 0 repeats case 0 step for step.
            default: {
                if (Build.VERSION.SDK_INT >= 33) {
                    this.launcher.launch("android.permission.POST_NOTIFICATIONS");
                } else {
                    Context context = this.context;
                    PermissionScreensKt.startIntentSafely(context, PermissionScreensKt.appDetailsIntent(context));
                }
                return h5.o_2.a;
            }
        }
    }
}
