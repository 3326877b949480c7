/*
 * Starts FloatingKeepAliveService through its companion using the service's application context;
 * both kind branches make the same call, so kind does not change the result.
 */
package com.milevo.app.service;

public final class KeepAliveRunnable implements Runnable {
    public final int kind;
    public final FloatingKeepAliveService service;

    public KeepAliveRunnable(FloatingKeepAliveService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any non-zero kind takes this branch, which does exactly what kind 0 does below.
        if (this.kind != 0) {
            FloatingKeepAliveService.Companion.start(this.service.getApplicationContext());
            return;
        }
        FloatingKeepAliveService.Companion.start(this.service.getApplicationContext());
    }
}
