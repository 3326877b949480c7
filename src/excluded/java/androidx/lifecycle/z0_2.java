// Not built: whole class moved here unchanged from src/pending/java/androidx/lifecycle/z0_2.java. It is a copy of
// lifecycle's ViewModel closeables part (ViewModelImpl: addCloseable/clear/getCloseable over
// app.scope.CloseableTracker, which nothing in the tree defines); nothing in the tree extends or uses z0_2 (the app's
// view models extend the real androidx.lifecycle.ViewModel).
package androidx.lifecycle;

import app.scope.CloseableTracker;

import java.util.Iterator;

public abstract class z0_2 {
    public final CloseableTracker a = new CloseableTracker();

    /**
     * Stores closeable under key. If the tracker is already closed, the closeable is closed at
     * once and not kept. Any closeable previously under the same key is closed outside the lock.
     */
    public final void a(String key, AutoCloseable closeable) {
        CloseableTracker closeableTracker = this.a;
        if (closeableTracker != null) {
            if (closeableTracker.isClosed) {
                CloseableTracker.closeQuietly(closeable);
                return;
            }
            AutoCloseable previousCloseable;
            synchronized (closeableTracker.lock) {
                previousCloseable = (AutoCloseable) closeableTracker.map.put(key, closeable);
            }
            CloseableTracker.closeQuietly(previousCloseable);
        }
    }

    /**
     * The flag is set before closing, so later calls do nothing. Map entries are closed but stay
     * in the map, while the others list is emptied.
     */
    public final void b() {
        CloseableTracker closeableTracker = this.a;
        if (closeableTracker != null && !closeableTracker.isClosed) {
            closeableTracker.isClosed = true;
            synchronized (closeableTracker.lock) {
                Iterator it = closeableTracker.map.values().iterator();
                while (it.hasNext()) {
                    CloseableTracker.closeQuietly((AutoCloseable) it.next());
                }
                Iterator it2 = closeableTracker.others.iterator();
                while (it2.hasNext()) {
                    CloseableTracker.closeQuietly((AutoCloseable) it2.next());
                }
                closeableTracker.others.clear();
            }
        }
    }

    /**
     * Returns null when the key is absent. Because b() leaves the map in place, a key can still
     * return an already closed object.
     */
    public final AutoCloseable c(String key) {
        AutoCloseable autoCloseable;
        CloseableTracker closeableTracker = this.a;
        if (closeableTracker != null) {
            synchronized (closeableTracker.lock) {
                autoCloseable = (AutoCloseable) closeableTracker.map.get(key);
            }
            return autoCloseable;
        }
        return null;
    }
}
