// Not built: whole class moved here unchanged from src/pending/java/app/sequence/EmptySequence.java. It is a copy of
// kotlin stdlib's internal EmptySequence over app.sequence.Sequence, which nothing in the tree defines; nothing in
// the tree uses it (the stdlib's kotlin.sequences serve).
package app.sequence;

import kotlin.collections.EmptyIterator;

import java.util.Iterator;

/**
 * Stateless, so the shared INSTANCE serves every caller; iterating it always yields nothing.
 */
public final class EmptySequence implements Sequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override // app.sequence.Sequence
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
