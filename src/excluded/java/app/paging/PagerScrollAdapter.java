// Not built: whole class moved here unchanged from src/pending/java/app/paging/PagerScrollAdapter.java. It is a copy
// of Compose foundation's internal pager semantics state (LazyLayoutSemanticState) over
// Header/FocusSearchHelper/CollectionSize, which nothing in the tree defines; nothing in the tree uses it.
package app.paging;

import app.sync.LayoutOrientation;

import base.Unit;

import intrinsics.CoroutineSingletons;

import lazy.FocusSearchHelper;

import scroll.ScrollContinuation;

import semantics.CollectionSize;

public final class PagerScrollAdapter implements FocusSearchHelper {

    public final Header pagerState;

    public PagerScrollAdapter(Header pagerState) {
        this.pagerState = pagerState;
    }

    @Override
    public final int viewportSize() {
        Header pagerState = this.pagerState;
        // The viewport size is packed: width in the high 32 bits, height in the low 32 bits.
        return (int) (pagerState.getLayoutInfo().orientation == LayoutOrientation.Vertical ? 4294967295L & pagerState.getLayoutInfo().getViewportSize() : pagerState.getLayoutInfo().getViewportSize() >> 32);
    }

    @Override
    public final float scrollOffset() {
        Header pagerState = this.pagerState;
        // Estimated offset that counts each page as 500. For example, firstIndex 3 and offset 40
        // give 1540.
        return (float) ((pagerState.scrollPosition.firstIndex.getIntValue() * 500) + pagerState.scrollPosition.offset.getIntValue());
    }

    @Override
    public final CollectionSize collectionInfo() {
        // -1 for both counts marks the sizes as unknown.
        return new CollectionSize(-1, -1);
    }

    @Override
    public final float maxScrollOffset() {
        Header pagerState = this.pagerState;
        int index = pagerState.scrollPosition.firstIndex.getIntValue();
        int offset = pagerState.scrollPosition.offset.getIntValue();
        if (pagerState.canScrollForward()) {
            // While it can still scroll forward, the maximum is 100 past the current offset, so
            // the current offset never equals the maximum.
            return (float) ((index * 500) + offset) + 100;
        }
        return (float) ((index * 500) + offset);
    }

    @Override
    public final int contentPadding() {
        Header pagerState = this.pagerState;
        // After-padding minus before-padding.
        return -pagerState.getLayoutInfo().beforePadding + pagerState.getLayoutInfo().afterPadding;
    }

    @Override
    public final Object scrollToItem(int i, ScrollContinuation continuation) {
        Object result = Header.scrollToPage(this.pagerState, i, continuation);
        // Passes the suspend marker through; any other result becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
