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
