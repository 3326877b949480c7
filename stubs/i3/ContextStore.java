// Adapter: i3.ContextStore is androidx.core.app.NotificationManagerCompat for a context; cancel and
// notify hand on to it.
package i3;

import android.app.Notification;
import android.content.Context;
import androidx.core.app.NotificationManagerCompat;

public final class ContextStore {
    private final NotificationManagerCompat manager;

    public ContextStore(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }

    public void cancel(int id) {
        manager.cancel(id);
    }

    @SuppressWarnings("MissingPermission")
    public void notify(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
