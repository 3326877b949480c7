package app.permission.ui;

import android.content.Context;
import android.content.Intent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The permission helpers under the class name their Java callers and the callers that pass an
 * explicit Composer use. Each member hands on to PermissionHelpers.kt; the composable ones call its
 * composables through their compiled (Composer, changed) form.
 */
public final class PermissionScreensKt {
    private PermissionScreensKt() {
    }

    public static PermissionState permissionState(Context context) {
        return PermissionHelpersKt.permissionState(context);
    }

    public static void resetState(MutableState<Boolean> busy, MutableState<Object> draft, MutableState<Object> selection) {
        PermissionHelpersKt.resetState(busy, draft, selection);
    }

    public static Intent appDetailsIntent(Context context) {
        return PermissionHelpersKt.appDetailsIntent(context);
    }

    public static boolean startIntentSafely(Context context, Intent intent) {
        return PermissionHelpersKt.startActivitySafely(context, intent);
    }

    /**
     * A permission row with a switch-like end: the granted label, or the action button. A null
     * modifier or label takes the default; the parameters are in PermissionRowContent's order, so
     * the changed bits of the caller hold for it unchanged.
     */
    public static void SwitchRow(int iconRes, String title, String subtitle, boolean granted, Modifier modifier,
            String grantedLabel, String actionLabel, Function0<Unit> onClick, Composer composer, int changed,
            int defaults) {
        PermissionHelpersKt.PermissionRowContent(iconRes, title, subtitle, granted, modifier, grantedLabel,
                actionLabel, onClick, composer, changed);
    }

    public static void TitleSubtitleText(String title, String subtitle, Composer composer, int changed) {
        PermissionHelpersKt.TitleSubtitleRow(title, subtitle, composer, changed);
    }

    /** TextButton content (a RowScope body) of the welcome card's skip button. */
    public static final kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, Composer, Integer, Unit> lambdaOngoing = (scope, composer, changed) -> {
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PermissionHelpersKt.GuideButtonIcon(composer, 0);
        }
        return Unit.INSTANCE;
    };
}
