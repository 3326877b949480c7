/*
 * Fills a lazy list in a fixed order: a Navigator header bound to onItemClick, an ActionRow and a
 * CompositeContent bound to the tab state, then either one more ActionRow when mode is 0 or one
 * row per session id of the selected tab, and finally the shared footer. The tab's value chooses
 * between the charge and discharge session lists.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.task.db.ChargeSessionEntity
import app.task.db.DischargeSessionEntity

internal class FilterListContent(
    private val mode: Int,
    private val primaryItems: List<ChargeSessionEntity>,
    private val secondaryItems: List<DischargeSessionEntity>,
    private val onItemClick: () -> Unit,
    private val selectedTab: MutableState<Int>,
    private val selectedIndex: MutableState<Int>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyList: LazyListScope) {
        lazyList.item { Navigator(onItemClick, 0) }
        lazyList.item { ActionRow(3, selectedTab) }
        lazyList.item { CompositeContent(mode, selectedTab, selectedIndex, 1) }
        if (mode == 0) {
            lazyList.item { ActionRow(5, selectedTab) }
        } else {
            // The tab is read while the list is built, so its value decides the rows: 0 takes ids
            // from primaryItems, any other value from secondaryItems; e.g. three discharge
            // sessions give three rows.
            val tab = selectedTab.value
            val ids: ArrayList<Long>
            if (tab == 0) {
                ids = ArrayList(primaryItems.size)
                for (item in primaryItems) {
                    ids.add(item.id)
                }
            } else {
                ids = ArrayList(secondaryItems.size)
                for (item in secondaryItems) {
                    ids.add(item.id)
                }
            }
            val count = ids.size
            // contentType and itemContent receive the same ids list, so index i in both refers to
            // the same session.
            lazyList.items(
                count = count,
                contentType = TaskQueryLambda(0, ids),
                itemContent = SettleState(ids, primaryItems, secondaryItems, selectedTab),
            )
        }
        lazyList.item(content = ComposeUi.listFooter)
    }
}
