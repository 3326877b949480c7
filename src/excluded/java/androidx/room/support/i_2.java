// Not built: whole class moved here unchanged from src/pending/java/androidx/room/support/i_2.java. It is Room's
// AutoClosingRoomOpenHelper statement/database lambdas (AutoClosingSupportSQLiteStatement/Database are
// Room-internal); nothing in the tree constructs it.
package androidx.room.support;

import database.CompiledStatement;
import database.SqlDatabase;

import kotlin.jvm.functions.Function1;

// d selects which auto-closing statement or database call runs on the argument.
public final class i_2 implements Function1 {
    public final int d;

    public i_2(int i) {
        this.d = i;
    }

    @Override // Transform
    public final Object invoke(Object obj) {
        // Selectors 0 to 4 expect a CompiledStatement; passing a database there throws
        // ClassCastException.
        switch (this.d) {
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteStatement.f((CompiledStatement) obj);
            case 1:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteStatement.b((CompiledStatement) obj);
            case 2:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteStatement.a((CompiledStatement) obj);
            case 3:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteStatement.d((CompiledStatement) obj);
            case 4:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteStatement.c((CompiledStatement) obj);
            // Every selector above 4 treats the argument as a SqlDatabase.
            default:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.a((SqlDatabase) obj);
        }
    }
}
