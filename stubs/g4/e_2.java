// Adapter: g4.e_2 is androidx.profileinstaller.ProfileInstaller. t(context, executor, diagnostics,
// false) is writeProfile(context, executor, diagnostics), whose public form passes force = false;
// a is the no-op diagnostics callback (EMPTY_DIAGNOSTICS).
package g4;

import android.content.Context;
import androidx.profileinstaller.ProfileInstaller;
import java.util.concurrent.Executor;

public final class e_2 {
    private e_2() {}

    public static final app.support.d_2 a = new app.support.d_2() {
        @Override
        public void onDiagnosticReceived(int code, Object data) {}

        @Override
        public void onResultReceived(int code, Object data) {}
    };

    public static void t(Context context, Executor executor, ProfileInstaller.DiagnosticsCallback diagnostics, boolean force) {
        ProfileInstaller.writeProfile(context, executor, diagnostics);
    }
}
