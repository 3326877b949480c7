/*
 * A Runnable whose field d selects the job. With 0 it is PerfMonitor's memory poll, which samples
 * and then reposts itself every 5 s on the main handler while enabled. Any other value calls
 * EmojiLoader.get().load() if EmojiLoader reports it is configured.
 */
package app.battery;

import android.os.Trace;

import compat.EmojiLoader;

public final class MonitorTask implements Runnable {

    public final int d;

    public MonitorTask(int i) {
        this.d = i;
    }

    @Override
    public final void run() {
        switch (this.d) {
            case 0:
                if (PerfMonitor.enabled) {
                    PerfMonitor.sampleMemory();
                    PerfMonitor.mainHandler.postDelayed(this, 5000);
                    return;
                }
                return;
            default:
                try {
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (EmojiLoader.isConfigured()) {
                        EmojiLoader.get().load();
                        return;
                    }
                    return;
                } finally {
                    Trace.endSection();
                }
        }
    }
}
