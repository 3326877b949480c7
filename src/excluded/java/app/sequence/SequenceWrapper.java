// Not built: whole class moved here unchanged from src/pending/java/app/sequence/SequenceWrapper.java. It is a copy
// of kotlin stdlib's asSequence wrappers (an R8-merged pair); nothing in the tree uses it.
package app.sequence;

import java.util.Iterator;

public final class SequenceWrapper implements Sequence {
    public final int kind;
    public final Object source;

    public SequenceWrapper(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    // kind 0 wraps an Iterator, any other kind wraps an Iterable
    @Override // app.sequence.Sequence
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // Hands back the same iterator every time, so a kind 0 sequence can be traversed
                // only once.
                return (Iterator) this.source;
            default:
                return ((Iterable) this.source).iterator();
        }
    }
}
