// Not built: whole class moved here unchanged from src/pending/java/app/sequence/FilteredSequence.java. It is a copy
// of kotlin stdlib's internal FilteringSequence; nothing outside app.sequence uses it.
package app.sequence;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

/**
 * Each iterator() call starts a fresh filtering pass over source, so this can be iterated again if
 * source allows it.
 */
public final class FilteredSequence implements Sequence {
    public final Function1 predicate;
    public final boolean sendWhen;
    public final Sequence source;

    public FilteredSequence(Sequence source, boolean sendWhen, Function1 predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override // app.sequence.Sequence
    public final Iterator iterator() {
        return new FilteringIterator(this);
    }
}
