package app.paging;

import collections.EmptyMap;

import java.util.Map;

import measure.PageLayout;

/**
 * Layout with no pages; reset has nothing to clear.
 */
public final class EmptyPageState implements PageLayout {

    @Override
    public final int getCurrentPage() {
        return 0;
    }

    @Override
    public final int getPageCount() {
        return 0;
    }

    @Override
    public final Map getPageMap() {
        return EmptyMap.INSTANCE;
    }

    @Override
    public final void reset() {
    }
}
