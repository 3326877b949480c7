/*
 * Common base for the monitors, holding the Context and a registered flag that a subclass sets
 * once its listener is attached.
 */
package app.monitor;

import android.content.Context;

public abstract class BaseMonitor {
    public final Context context;
    public boolean registered;

    public BaseMonitor(Context context) {
        this.context = context;
    }
}
