// Not built: whole class moved here unchanged from src/pending/java/androidx/room/support/j_2.java. It is Room's
// AutoClosingRoomOpenHelper statement/execSQL lambdas (Room-internal); nothing in the tree constructs it.
package androidx.room.support;

import database.SqlDatabase;

import kotlin.jvm.functions.Function1;

// d selects whether the captured values describe a statement call or an SQL execution.
public final class j_2 implements Function1 {
    public final int d;
    public final Object e;
    public final Object f;

    public j_2(int i, Object obj, Object obj2) {
        this.d = i;
        this.e = obj;
        this.f = obj2;
    }

    @Override // Transform
    public final Object invoke(Object obj) {
        // The types of e and f depend on d; a wrong pairing throws ClassCastException when
        // invoked, not when constructed.
        switch (this.d) {
            case 0:
                AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteStatement autoClosingSupportSQLiteStatement = (AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteStatement) this.e;
                Function1 function1 = (Function1) this.f;
                SqlDatabase contentList = (SqlDatabase) obj;
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteStatement.e(autoClosingSupportSQLiteStatement, function1, contentList);
            // Every non-zero selector treats e as SQL text and f as its bind arguments.
            default:
                String sql = (String) this.e;
                Object[] bindArgs = (Object[]) this.f;
                SqlDatabase contentList3 = (SqlDatabase) obj;
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.f(sql, bindArgs, contentList3);
        }
    }
}
