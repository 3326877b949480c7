// Not built: whole class moved here unchanged from src/pending/java/app/runtime/Migrations14Holder.java. It is a copy
// of a Compose CompositionLocal holder (staticCompositionLocalOf over androidx.room.i_2 kind 14); used only by
// androidx.room.i_2 kind 14, which moved out with it.
package app.runtime;

import v0.b0_2;

public abstract class Migrations14Holder {
    public static final b0_2 provider;

    static {
        // Built once on class load; every reader shares the same provider.
        androidx.room.i_2 factory = new androidx.room.i_2(14);
        provider = new b0_2(factory);
    }
}
