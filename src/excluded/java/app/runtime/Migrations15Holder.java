// Not built: whole class moved here unchanged from src/pending/java/app/runtime/Migrations15Holder.java. It is a copy
// of a Compose CompositionLocal holder (over androidx.room.i_2 kind 15); used only by androidx.room.i_2 kind 15,
// which moved out with it.
package app.runtime;

import v0.b0_2;

public abstract class Migrations15Holder {
    public static final b0_2 provider;

    static {
        // Built once on class load; every reader shares the same provider.
        androidx.room.i_2 factory = new androidx.room.i_2(15);
        provider = new b0_2(factory);
    }
}
