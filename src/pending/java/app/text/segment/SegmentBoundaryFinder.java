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
