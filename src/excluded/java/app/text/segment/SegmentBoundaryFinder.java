// Not built: whole class moved here unchanged from src/pending/java/app/text/segment/SegmentBoundaryFinder.java. It
// is a copy of Compose foundation's internal segment finder over its internal word iterator (m0.k_2); nothing in the
// tree uses it.
package app.text.segment;

import android.text.SegmentFinder;

import m0.k_2;

/**
 * Adapts the holder to Android's SegmentFinder; each boundary query passes its offset straight to
 * one holder method.
 */
public final class SegmentBoundaryFinder extends SegmentFinder {
    public final k_2 delegate;

    public SegmentBoundaryFinder(k_2 holder) {
        this.delegate = holder;
    }

    public final int nextEndBoundary(int offset) {
        return this.delegate.p(offset);
    }

    public final int nextStartBoundary(int offset) {
        return this.delegate.q(offset);
    }

    public final int previousEndBoundary(int offset) {
        return this.delegate.u(offset);
    }

    public final int previousStartBoundary(int offset) {
        return this.delegate.v(offset);
    }
}
