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
        // Kinds 0 to 2 pick a specific action; any other value falls through to the screen
        // receiver's show, so a new kind needs its own case.
        switch (i) {
            case 0:
                OverlayDotController.hide$default(overlayDotController);
                return;
            case 1:
                OverlayDotController.setEnabled$lambda1(overlayDotController);
                return;
            case 2:
                OverlayDotController$addWindow$1.show(overlayDotController);
                return;
            default:
                OverlayDotController$screenReceiver$1.show(overlayDotController);
                return;
        }
    }
}
