// Not built: whole class moved here unchanged from src/pending/java/app/paging/PageCache.java. It is a copy of
// Compose foundation's internal LazyGridSpanLayoutProvider (ItemSource, SpanContent, SpanScope, lazy.IntervalEntry:
// nothing in the tree defines them); nothing in the tree uses it.
package app.paging;

import collections.EmptyList;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

import lazy.IntervalEntry;

import ui.ComposeUi;

import util.Checks;

/**
 * Sizes and span lists for fixed-size pages over the item source's intervals.
 */
public final class PageCache {

    public final ItemSource itemSource;
    public int pageSize;
    public final ArrayList pageStarts;
    public final ArrayList pageEntries;
    public Object cachedSpans;

    public PageCache(ItemSource itemSource) {
        this.itemSource = itemSource;
        ArrayList list = new ArrayList();
        list.add(new RepeatOptionLambda(0, 0));
        this.pageStarts = list;
        this.pageEntries = new ArrayList();
        this.cachedSpans = EmptyList.INSTANCE;
    }

    public final ComposeUi getPage(int i) {
        // Items on page i, clamped at 0. With 10 items and pageSize 4: page 2 holds min(4, 2) = 2,
        // page 3 gives -2 and so holds 0.
        int min = Math.min(this.pageSize, getTotalCount() - (this.pageSize * i));
        if (min < 0) {
            min = 0;
        }
        List arrayList;
        // The cached span list is reused while the page size is unchanged.
        if (min == ((List) this.cachedSpans).size()) {
            arrayList = (List) this.cachedSpans;
        } else {
            arrayList = new ArrayList(min);
            int i2 = 0;
            while (i2 < min) {
                i2++;
                arrayList.add(new ValueHolder(1));
            }
            this.cachedSpans = arrayList;
        }
        return new ComposeUi(this.pageSize * i, arrayList);
    }

    public final int getTotalCount() {
        return this.itemSource.intervals.size;
    }

    /**
     * Returns 0 when there are no items; otherwise pageSize must be non-zero.
     */
    public final int pageOf(int i) {
        if (getTotalCount() <= 0) {
            return 0;
        }
        if (i >= getTotalCount()) {
            Checks.fail("ItemIndex > total count");
        }
        return i / this.pageSize;
    }

    public final int spanOf(int i) {
        IntervalEntry entry = this.itemSource.intervals.entryAt(i);
        Function2 span = ((SpanContent) entry.value).span;
        // The span comes from the interval holding item i, called with i's index inside that
        // interval.
        return (int) ((ValueHolder) span.invoke(SpanScope.INSTANCE, Integer.valueOf(i - entry.startIndex))).value;
    }
}
