/*
 * Notification listener that, when it connects and whenever a notification is posted or removed,
 * recomputes whether any active media session is playing and writes that boolean to
 * MonitorFlows.enabledFlow. Being an enabled notification listener is what lets this component
 * query the system's active media sessions.
 */
package com.milevo.app.signals;

import android.content.ComponentName;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.monitor.MonitorFlows;

import kotlin.Result;

import java.util.List;

import input.d_2;

public final class MediaNotificationListenerService extends NotificationListenerService {
    public static final int $stable = 8;

    @Override // android.service.notification.NotificationListenerService
    public void onListenerConnected() {
        refresh();
    }

    @Override // android.service.notification.NotificationListenerService
    public void onNotificationPosted(StatusBarNotification sbn) {
        refresh();
    }

    @Override // android.service.notification.NotificationListenerService
    public void onNotificationRemoved(StatusBarNotification sbn) {
        refresh();
    }

    /**
     * Every callback recomputes from scratch and overwrites the flow, so the value follows the
     * latest session list rather than the notification that arrived.
     */
    private final void refresh() {
        MonitorFlows.enabledFlow.setValue(Boolean.valueOf(readPlaying()));
    }

    private final boolean readPlaying() {
        Object activeSessions;
        // A null MediaSessionManager reports not playing.
        MediaSessionManager mediaSessionManager = (MediaSessionManager) getSystemService(MediaSessionManager.class);
        if (mediaSessionManager == null) {
            return false;
        }
        // The listener's own component is passed so the system checks this app's notification
        // listener access for the session query.
        ComponentName componentName = new ComponentName(this, (Class<?>) MediaNotificationListenerService.class);
        // getActiveSessions throws a SecurityException when listener access is not granted; any
        // Throwable is caught, and a Result.Failure result is turned into null and then false
        // below.
        try {
            activeSessions = mediaSessionManager.getActiveSessions(componentName);
        } catch (Throwable th) {
            activeSessions = d_2.y(th);
        }
        List<MediaController> list = (List) (activeSessions instanceof Result.Failure ? null : activeSessions);
        if (list == null) {
            return false;
        }
        // An empty session list reports false, as does a list where no session is playing.
        if (!list.isEmpty()) {
            for (MediaController mediaController : list) {
                PlaybackState playbackState = mediaController.getPlaybackState();
                // 3 is PlaybackState.STATE_PLAYING, so paused, buffering or stopped sessions do
                // not count, and the first playing session ends the loop with true.
                if (playbackState != null && playbackState.getState() == 3) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }
}
