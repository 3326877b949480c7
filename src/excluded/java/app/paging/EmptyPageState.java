// Not built: whole class moved here unchanged from src/pending/java/app/paging/EmptyPageState.java. It is a copy of
// Compose foundation's internal empty pager measure result (measure.PageLayout, collections.EmptyMap: nothing in the
// tree defines them); used only by PagerDefaults, moved with it.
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
