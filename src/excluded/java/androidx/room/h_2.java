// Not built: whole class moved here unchanged from src/pending/java/androidx/room/h_2.java. It is library Runnables
// R8 merged (Room's TransactionExecutor, an executor task host, an event dispatcher, a sparse-array tracker:
// TaskHost, TaskEntry, EventDispatcher, SparseTracker, SyncHelpers are defined nowhere in the tree and
// TransactionExecutor.a is Room-private); nothing in the tree constructs it.
package androidx.room;

import android.util.LongSparseArray;

import app.permission.ui.StateRefresher;

import event.Event;

import host.TaskEntry;
import host.TaskHost;

import runtime.EventDispatcher;

import sync.SyncHelpers;

import tracking.SparseTracker;

// d selects which task this runnable performs with the two captured values.
public final class h_2 implements Runnable {
    public final int d;
    public final Object e;
    public final Object f;

    public h_2(int i, Object obj, Object obj2) {
        this.d = i;
        this.e = obj;
        this.f = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The casts of e and f only hold when d matches what the constructor was given; a mismatch
        // throws ClassCastException at run time, not at construction.
        switch (d) {
            case 0:
                TransactionExecutor.a((Runnable) this.e, (TransactionExecutor) this.f);
                return;
            case 1:
                TaskHost taskHost = (TaskHost) this.e;
                TaskEntry taskEntry = (TaskEntry) this.f;
                // The refresh is handed to the host's executor instead of being run directly by
                // this runnable.
                taskHost.executor.execute(new StateRefresher(2, taskEntry, taskHost));
                return;
            case 2:
                ((EventDispatcher) this.e).dispatch((Event) this.f);
                return;
            // Every selector above 2 lands here, so e and f must then be a SparseTracker and a
            // LongSparseArray.
            default:
                SyncHelpers.refresh((SparseTracker) this.e, (LongSparseArray) this.f);
                return;
        }
    }
}
