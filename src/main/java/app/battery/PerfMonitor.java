/*
 * Static, process-wide sampler state. start registers FrameRateMonitor and the memory MonitorTask
 * on the main thread, and both write the fields here. stop clears enabled and removes both.
 * Neither clears samples or the last figures, so the history and formatMemory outlive a stop.
 */
package app.battery;

import android.app.ActivityManager;
import android.content.Context;
import android.view.Choreographer;
import android.os.Handler;
import android.os.Looper;

import kotlin.Result.Failure;
import base.Unit;

import input.ResultKt;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Locale;

public abstract class PerfMonitor {

    public static boolean enabled;
    public static int frameCount;
    /**
     * A value of 0 means no FPS window has been opened yet.
     */
    public static long windowStart;
    /**
     * Stays null until the first full window of at least one second has passed.
     */
    public static Float fps;
    /**
     * Both memory figures stay null until a memory read succeeds.
     */
    public static Integer usedMemMb;
    public static Integer totalMemMb;
    public static long lastSampleTs;
    public static ActivityManager activityManager;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final ArrayDeque samples = new ArrayDeque();
    public static final FrameRateMonitor frameCallback = new FrameRateMonitor();
    public static final MonitorTask memoryTask = new MonitorTask(0);

    /**
     * Starts the sampling: the frame callback counts frames for the FPS and keeps a sample every
     * 10 s, the memory task reads the memory every 5 s. Both repost themselves while enabled.
     */
    public static void start(Context context) {
        // The guard makes a repeated start a no-op, so the callbacks are never posted twice.
        if (enabled) {
            return;
        }
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        enabled = true;
        // The counters are reset so that a restart does not compute FPS from a stale window.
        frameCount = 0;
        windowStart = 0;
        Choreographer.getInstance().postFrameCallback(frameCallback);
        mainHandler.post(memoryTask);
    }

    /** Stops the sampling; the samples taken stay for the history. */
    public static void stop() {
        enabled = false;
        Choreographer.getInstance().removeFrameCallback(frameCallback);
        mainHandler.removeCallbacks(memoryTask);
    }

    public static String formatMemory() {
        Integer used = usedMemMb;
        Float total = null;
        Float usedGb;
        if (used != null) {
            // For example, 3072 MB used of 8192 MB gives "3.0/8.0GB". With no total known, it
            // gives "3.0GB".
            usedGb = used.intValue() / 1024.0F;
        } else {
            usedGb = null;
        }
        if (usedGb != null) {
            Integer totalMb = totalMemMb;
            if (totalMb != null) {
                total = totalMb.intValue() / 1024.0F;
            }
            if (total != null) {
                // A fixed locale keeps the decimal separator from changing with the device
                // settings.
                return String.format(Locale.CHINA, "%.1f/%.1fGB", Arrays.copyOf(new Object[]{usedGb, total}, 2));
            }
            return String.format(Locale.CHINA, "%.1fGB", Arrays.copyOf(new Object[]{usedGb}, 1));
        }
        // The text is "--" until the first successful memory read.
        return "--";
    }

    public static void sampleMemory() {
        ActivityManager manager = activityManager;
        if (manager != null) {
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            Object outcome;
            try {
                manager.getMemoryInfo(info);
                outcome = Unit.INSTANCE;
            } catch (Throwable e) {
                // A throwing getMemoryInfo is caught and leaves the previous figures untouched.
                outcome = ResultKt.createFailure(e);
            }
            if (!(outcome instanceof Failure)) {
                long totalMem = info.totalMem;
                long l = 1024;
                // Bytes to megabytes.
                totalMemMb = (int) (totalMem / l / l);
                // Used memory is the total minus the available memory, clamped at 0.
                int usedMb = (int) ((info.totalMem - info.availMem) / l / l);
                usedMemMb = usedMb < 0 ? 0 : usedMb;
            }
        }
    }
}
