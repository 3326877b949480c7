/*
 * A Choreographer frame callback that, while PerfMonitor.enabled is set, counts frames in
 * PerfMonitor's static fields and publishes an FPS figure about once per second. Every 10 s it
 * appends a PerfSample to the shared history, which is capped at 360 entries. It reposts itself
 * only while enabled, so clearing the flag or removing the callback ends the loop.
 */
package app.battery;

import android.view.Choreographer;

import java.util.ArrayDeque;

public final class FrameRateMonitor implements Choreographer.FrameCallback {

    @Override
    public final void doFrame(long frameTimeNanos) {
        if (PerfMonitor.enabled) {
            long currentTimeMillis = System.currentTimeMillis();
            // start resets windowStart to 0, so the first frame after it opens the measuring
            // window.
            if (PerfMonitor.windowStart == 0) {
                PerfMonitor.windowStart = currentTimeMillis;
            }
            PerfMonitor.frameCount++;
            long elapsed = currentTimeMillis - PerfMonitor.windowStart;
            if (elapsed >= 1000) {
                // For example, 58 frames over 1016 ms gives about 57.1 fps.
                PerfMonitor.fps = Float.valueOf((((float) PerfMonitor.frameCount) * 1000.0f) / ((float) elapsed));
                PerfMonitor.frameCount = 0;
                PerfMonitor.windowStart = currentTimeMillis;
            }
            if (currentTimeMillis - PerfMonitor.lastSampleTs >= 10000) {
                PerfMonitor.lastSampleTs = currentTimeMillis;
                ArrayDeque arrayDeque = PerfMonitor.samples;
                // The append and the trim both run under the deque's own lock.
                synchronized (arrayDeque) {
                    PerfMonitor.samples.addLast(new PerfSample(currentTimeMillis, PerfMonitor.fps, PerfMonitor.usedMemMb));
                    // At one sample per 10 s, 360 entries is about an hour of history.
                    while (PerfMonitor.samples.size() > 360) {
                        PerfMonitor.samples.removeFirst();
                    }
                }
            }
            Choreographer.getInstance().postFrameCallback(this);
        }
    }
}
