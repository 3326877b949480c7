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
