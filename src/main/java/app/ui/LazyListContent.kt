package app.ui
import v0.*

import app.compose.ItemsProvider
import m1.*
import g2.*
import x.*

class LazyListContent(
    @JvmField val items: f1.t_2<Any?>,
    @JvmField val host: m1.n_2,
    @JvmField val scope: g2.m2_2,
    @JvmField val selectedState: v0.y0_2<Any?>,
    @JvmField val expandedState: v0.y0_2<Any?>,
    @JvmField val loadingState: v0.y0_2<Any?>,
    @JvmField val errorState: v0.y0_2<Any?>
) : (x.h_2) -> Unit {
    /**
     * The size is read once, so the item count passed to p matches items at the moment this runs.
     */
    override fun invoke(listScope: x.h_2) {
        val keyFactory = KeyFactory(15)
        val items = this.items
        val size = items.size
        val keyProvider = ItemsProvider(15, keyFactory, items)
        val contentType = ScheduleWriter(7, items)
        val content = TodoItemRow(
            items, items, host, scope, selectedState, expandedState,
            loadingState, errorState
        )
        listScope.p(size, keyProvider, contentType, d1.e_2(content, true, 802480018))
    }
}
