/*
 * Registers the settings list's five items in a fixed order, each added through x.LazyListItems.o
 * with the same trailing 3.
 */
package app.ui
import v0.*

import app.data.SectionConfig
import app.data.SectionData
import x.*

// Content of the settings LazyColumn: header, three sections and footer.
class TodoLazyList(
    val value: Float?,
    val enabled: Boolean,
    val source: SectionData,
    val count: Int?,
    val options: SectionConfig,
    val actions: ItemHandler,
    val state: v0.y0_2<Any?>,
) : v5.c_2<Any?, Any?> {

    override fun invoke(scopeArg: Any?): Any? {
        val scope = scopeArg as x.h_2
        x.LazyListItems.o(scope, null, SettingsComponents.listHeaderContent, 3)
        val isEnabled = enabled
        val currentCount = count
        // enabled and count are read once and shared by the summary and detail items, while only
        // the state item receives the state holder.
        val summary = SummaryItemContent(value, isEnabled, source, currentCount, options, 1)
        x.LazyListItems.o(scope, null, d1.e_2(summary, true, 283429905), 3)
        val detail = DetailItemContent(actions, currentCount, isEnabled, 1)
        x.LazyListItems.o(scope, null, d1.e_2(detail, true, -61485840), 3)
        val stateItem = StateItemContent(4, state)
        x.LazyListItems.o(scope, null, d1.e_2(stateItem, true, -406401585), 3)
        x.LazyListItems.o(scope, null, SettingsComponents.listFooterContent, 3)
        return Unit
    }
}
