/*
 * Runnable whose kind picks an action on the captured Context: 0 starts FloatingKeepAliveService
 * through its companion, 1 hands a kind-2 ContextRunnable to a new executor, and every other kind
 * calls e_2.t with a fresh c_2(0), e_2.a and false.
 */
package com.milevo.app.service;

import app.support.d_2;

import android.content.Context;

import g4.c_2;
import g4.e_2;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ContextRunnable implements Runnable {
    public final int kind;
    public final Context context;

    public ContextRunnable(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Context context = this.context;
        switch (i) {
            case 0:
                FloatingKeepAliveService.Companion.start(context);
                return;
            case 1:
                // runs the default case on a single background thread
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new ContextRunnable(context, 2));
                return;
            // Kind 2 is reached through kind 1, so this work runs off the thread that ran kind 1.
            default:
                c_2 options = new c_2(0);
                d_2 defaults = e_2.a;
                e_2.t(context, options, defaults, false);
                return;
        }
    }
}
