/*
 * Pairs an Android Context with a ContextStore created from that same context.
 */
package app.eligibility;

import android.content.Context;
import i3.ContextStore;

public final class ServiceHolder {
    /**
     * Volatile, so a write on one thread is visible to readers on other threads.
     */
    public volatile String cachedValue;
    public final Context context;
    public final ContextStore store;

    public ServiceHolder(Context context) {
        this.context = context;
        this.store = new ContextStore(context);
    }
}
