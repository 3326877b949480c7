// Not built: whole class moved here unchanged from src/pending/java/app/sequence/FilteringIterator.java. It is a copy
// of kotlin stdlib's internal FilteringSequence iterator; nothing outside app.sequence uses it.
package app.sequence;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Lazily skips source items until one passes the filter; each source item is read at most once.
 */
public final class FilteringIterator implements Iterator, KMappedMarker {
    public Object nextItem;
    public final FilteredSequence sequence;
    public final Iterator iterator;
    // -1: next item not computed yet, 0: no more items, 1: nextItem is ready
    public int state;

    public FilteringIterator(FilteredSequence sequence) {
        this.sequence = sequence;
        this.iterator = sequence.source.iterator();
        this.state = -1;
    }

    /**
     * Pulls source items until one whose predicate result equals sendWhen, so sendWhen false keeps
     * the items the predicate rejects.
     */
    public final void computeNext() {
        while (true) {
            Iterator source = this.iterator;
            if (!source.hasNext()) {
                break;
            }
            Object item = source.next();
            FilteredSequence filtered = this.sequence;
            if (((Boolean) filtered.predicate.invoke(item)).booleanValue() == filtered.sendWhen) {
                this.nextItem = item;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // Repeated hasNext calls consume nothing; only the first one after next looks ahead.
        if (this.state == -1) {
            computeNext();
        }
        return this.state == 1;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.state == -1) {
            computeNext();
        }
        if (this.state == 0) {
            throw new NoSuchElementException();
        }
        Object item = this.nextItem;
        // Drops the held reference and resets state so the following call looks ahead again.
        this.nextItem = null;
        this.state = -1;
        return item;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
