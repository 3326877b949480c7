package app.text.typeface;

import k.j0_2;
import k.q0;

public abstract class FontCaches {

    /**
     * One cache instance, shared by every AndroidFontResolver created.
     */
    public static final m0.k_2 fontCache = new m0.k_2(21);

    static {
        new k.s_2(16);
        long[] longArray = q0.a;
        new j0_2();
    }
}
