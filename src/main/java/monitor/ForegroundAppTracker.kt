package monitor

import android.app.ActivityManager
import android.os.Handler
import android.os.Looper

/**
 * Follows which app is in the foreground while the module config asks for foreground-app tracking
 * (started and stopped by ReminderCoordinator.applyForegroundTracking). It samples the running
 * processes every two seconds on the main thread and keeps the current, the previous and the
 * recent packages.
 */
object ForegroundAppTracker {
    @Volatile var running: Boolean = false
    @Volatile var activityManager: ActivityManager? = null
    @Volatile var sampleCount: Int = 0
    @Volatile var lastSampleAt: Long = 0L
    @Volatile var lastSwitchAt: Long = 0L
    @Volatile var currentPackage: String? = null
    @Volatile var previousPackage: String? = null

    /** Most recent first, at most [MAX_RECENT] packages, each once. */
    val recentPackages: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    val handler: Handler = Handler(Looper.getMainLooper())

    val pollRunnable: Runnable = Runnable { poll() }

    fun poll() {
        if (!running) return
        val now = System.currentTimeMillis()
        sampleCount++
        lastSampleAt = now
        val foreground = runCatching {
            activityManager?.runningAppProcesses
                ?.firstOrNull { it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND }
                ?.pkgList?.firstOrNull()
        }.getOrNull()
        if (foreground != null && foreground != currentPackage) {
            previousPackage = currentPackage
            currentPackage = foreground
            lastSwitchAt = now
            synchronized(recentPackages) {
                recentPackages.remove(foreground)
                recentPackages.add(0, foreground)
                while (recentPackages.size > MAX_RECENT) recentPackages.removeAt(recentPackages.size - 1)
            }
        }
        handler.removeCallbacks(pollRunnable)
        handler.postDelayed(pollRunnable, POLL_MILLIS)
    }

    private const val POLL_MILLIS = 2_000L
    private const val MAX_RECENT = 10
}
