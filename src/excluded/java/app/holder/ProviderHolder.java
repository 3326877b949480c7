// Not built: whole class moved here unchanged from src/pending/java/app/holder/ProviderHolder.java. It is a copy of a
// Compose runtime internal state holder (Labeled, ValueHolder in app.holder: nothing in the tree defines them);
// nothing in the tree uses it.
package app.holder;

import v0.b_2;
import v0.g1_2;

public final class ProviderHolder implements ValueHolder {
    public final g1_2 value;

    /**
     * The int is wrapped in a Labeled before being passed on, and value is final, so it is set
     * only here.
     */
    public ProviderHolder(int initial) {
        value = b_2.s(new Labeled(initial));
    }
}
