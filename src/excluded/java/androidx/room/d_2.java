// Not built: whole class moved here unchanged from src/pending/java/androidx/room/d_2.java. It is Room's
// InvalidationTracker lambdas (calls InvalidationTracker's synthetic accessors, which Room keeps private); nothing in
// the tree uses this class.
package androidx.room;

import kotlin.jvm.functions.Function0;

// d selects which InvalidationTracker callback this action runs.
public final class d_2 implements Function0 {
    public final int d;
    public final InvalidationTracker e;

    public d_2(InvalidationTracker invalidationTracker, int i) {
        this.d = i;
        this.e = invalidationTracker;
    }

    @Override // ClickAction
    public final Object invoke() {
        int i = this.d;
        InvalidationTracker invalidationTracker = this.e;
        switch (i) {
            case 0:
                return InvalidationTracker.c(invalidationTracker);
            case 1:
                return InvalidationTracker.a(invalidationTracker);
            // Any selector other than 0 or 1 runs b, so an unexpected value never throws here.
            default:
                return InvalidationTracker.b(invalidationTracker);
        }
    }
}
