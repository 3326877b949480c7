// Not built: whole class moved here unchanged from src/pending/java/app/sequence/MappingIterator.java. It is a copy
// of kotlin stdlib's internal TransformingSequence iterator (MappingSequence: nothing in the tree defines it);
// nothing in the tree uses it.
package app.sequence;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

/**
 * Applies the transformer lazily, once per next call; hasNext never invokes it.
 */
public final class MappingIterator implements Iterator, KMappedMarker {
    public final MappingSequence mapping;
    public final Iterator iterator;

    public MappingIterator(MappingSequence mapping) {
        this.mapping = mapping;
        // mapping.source must be a Sequence, or construction throws ClassCastException.
        this.iterator = ((Sequence) mapping.source).iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return ((Function1) this.mapping.transformer).invoke(this.iterator.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
