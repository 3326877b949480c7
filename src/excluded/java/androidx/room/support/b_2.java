// Not built: whole class moved here unchanged from src/pending/java/androidx/room/support/b_2.java. It is library
// lambdas R8 merged: Room's AutoClosingRoomOpenHelper database calls (kinds 0-2, Room-internal), a stdlib elementAt
// error (3) and Compose foundation's lazy-grid prefetch (default, over snapshot internals and names nothing in the
// tree defines); nothing in the tree constructs it.
package androidx.room.support;

import result.Done;

import lazy.LazyItemsState;

import session.BatteryDischargeSession;

import database.SqlDatabase;

import app.support.MiscHelpers;

import state.StateSnapshot;

import kotlin.jvm.functions.Function1;

// d selects the operation; e is the index or offset it works with.
public final class b_2 implements Function1 {
    public final int d;
    public final int e;

    /**
     * This constructor always selects operation 4; state is not stored.
     */
    public b_2(LazyItemsState state, int offset) {
        this.d = 4;
        this.e = offset;
    }

    @Override // Transform
    public final Object invoke(Object obj) {
        switch (this.d) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.h(this.e, (SqlDatabase) obj);
            case 1:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.j(this.e, (SqlDatabase) obj);
            case 2:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.k(this.e, (SqlDatabase) obj);
            case 3:
                ((Integer) obj).intValue();
                // This case always throws for any argument; a null or non-Integer argument fails
                // in the unboxing before the intended exception.
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.e + '.');
            default:
                BatteryDischargeSession gridLinesCache = (BatteryDischargeSession) obj;
                StateSnapshot contentList2 = MiscHelpers.getCurrentSnapshot();
                Function1 function1 = contentList2 != null ? contentList2.getObserver() : null;
                // The cached snapshot's observer is taken before a nested snapshot is applied; it
                // is null when there is no current snapshot.
                MiscHelpers.applySnapshot(contentList2, MiscHelpers.makeNestedSnapshot(contentList2), function1);
                int count = gridLinesCache.count;
                // A count of -1 is treated as 2.
                if (count == -1) {
                    count = 2;
                }
                // Accepts e, e + 1, ..., e + count - 1; e.g. e = 10 and count = 2 accepts 10 and
                // 11. A count of 0 accepts nothing.
                for (int i = 0; i < count; i++) {
                    gridLinesCache.accept(this.e + i);
                }
                return Done.INSTANCE;
        }
    }

    /**
     * Argument order is index first, then selector.
     */
    public b_2(int i, int i2) {
        this.d = i2;
        this.e = i;
    }
}
