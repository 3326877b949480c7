// Adapter: f5.b_2 is R8's name for the app's status-colour accessor; c(composer) is the warning colour
// (the overlay-permission hint shows in it, as in FloatingWindowPermissionContent), handed on to
// app.theme.StatusColors.warning.
package f5;

import androidx.compose.runtime.Composer;
import app.theme.StatusColors;

public final class b_2 {
    private b_2() {}

    public static long c(Composer composer) {
        return StatusColors.INSTANCE.warning(composer);
    }
}
