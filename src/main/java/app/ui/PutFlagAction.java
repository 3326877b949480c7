/*
 * A no-argument action that writes one Boolean entry into a SnapshotStateMap under a Long key.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

public final class PutFlagAction implements Function0 {
    public final SnapshotStateMap map;
    public final long key;
    public final boolean value;

    public PutFlagAction(SnapshotStateMap d, long e, boolean f) {
        this.map = d;
        this.key = e;
        this.value = f;
    }

    @Override
    public final Object invoke() {
        Long arg0 = key;
        // Stores the opposite of the captured value, so true writes false. Running it again writes
        // the same value and does not toggle back.
        Boolean arg1 = !value;
        map.put(arg0, arg1);
        return Unit.INSTANCE;
    }
}
