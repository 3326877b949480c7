// Not built: whole class moved here unchanged from src/pending/java/app/text/typeface/FontCaches.java. It is a copy
// of Compose ui-text's internal global typeface cache (m0.k_2 / k.s_2 internals); used only by AndroidFontResolver,
// moved with it.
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
