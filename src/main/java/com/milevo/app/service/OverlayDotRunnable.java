/*
 * Runnable that maps kind to one OverlayDotController action: 0 removes the window, 2 shows it,
 * and 1 or any other value applies the current state.
 */
package com.milevo.app.service;

public final class OverlayDotRunnable implements Runnable {
    public final int kind;
    public final OverlayDotController controller;

    public OverlayDotRunnable(OverlayDotController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        OverlayDotController overlayDotController = this.controller;
        // Values outside 0 to 2 fall to default, which calls applyState just as kind 1 does.
        switch (i) {
            case 0:
                overlayDotController.removeWindow();
                return;
            case 1:
                overlayDotController.applyState();
                return;
            case 2:
                overlayDotController.showWindow();
                return;
            default:
                overlayDotController.applyState();
                return;
        }
    }
}
