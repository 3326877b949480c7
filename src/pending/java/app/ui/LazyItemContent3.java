/*
 * Draws one row of a lazy list: for the given index it reads a long from $items and shows a
 * Components.ContentCard whose body is an ItemRowContent over $headers, $footers,
 * $expanded$delegate and that long.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;

import app.decor.Components;

import java.util.ArrayList;
import java.util.List;

public final class LazyItemContent3 implements Function4 {
    public final ArrayList $items;
    public final List $headers;
    public final List $footers;
    public final MutableState $expanded$delegate;

    public LazyItemContent3(ArrayList arrayList, List list, List list2, MutableState mutableState) {
        this.$items = arrayList;
        this.$headers = list;
        this.$footers = list2;
        this.$expanded$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int dirty;
        androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // When the caller left both bits of 6 clear, 4 marks the scope as changed and 2 as
        // unchanged; the bits of 48 do the same for the index with 32 and 16.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(scope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(intValue) ? 32 : 16;
        }
        // 147 is 128+16+2+1, so only the pattern 146 (scope and index unchanged, bit 128 set, bit
        // 1 clear) lets the body skip; e.g. changed = 0 with neither changed gives dirty 18, and
        // 18 & 147 = 18, so the body runs.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // $items must hold a Number at each index used; an index past its size throws here,
            // before any group is opened.
            long longValue = ((Number) this.$items.get(intValue)).longValue();
            composer.startReplaceGroup(-575080265);
            Components.ContentCard(null, 0L, null, d1.j_2.d(-565447443, new ItemRowContent(this.$headers, this.$footers, this.$expanded$delegate, longValue), composer), composer, 3072, 7);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return h5.o_2.a;
    }
}
