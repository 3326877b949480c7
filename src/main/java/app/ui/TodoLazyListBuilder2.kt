/*
 * Builds the lazy list content in a fixed order. It adds a sticky header, progress and summary
 * headers, an overlay item and the shapes section. Then come the rules section, one row per
 * reminder rule, an add item, a title, a status card and a final shapes item. Every row-building
 * object is created once per build and captures the constructor's states and callbacks, so changes
 * to those are seen only when the builder runs again.
 */
package app.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.compose.ItemsProvider
import app.compose.StatusCardContent
import app.reminder2.AppSettings
import app.permission.ui.ScheduleViewModel as CalendarViewModel
import app.permission.ui.PermissionState as ShapeHolder

class TodoLazyListBuilder2(
    private val typography: CalendarViewModel,
    private val shapes: ShapeHolder,
    private val layoutState: f1.t_2<Any?>,
    private val labels: List<Any?>,
    private val expandedState: MutableState<Any?>,
    private val checkedState: MutableState<Any?>,
    private val plan: AppSettings,
    private val onClick: () -> Unit,
    private val onAdd: () -> Unit,
    private val onItemClick: (Any) -> Unit,
    private val onToggle: (Any) -> Unit,
    private val showCompleted: Boolean
) : (LazyListScope) -> Unit {

    /**
     * stickyHeader is experimental foundation API, which requires the opt-in.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) {

        // One header instance serves every composition of the sticky header and receives the
        // header index along with the item scope.
        val header = StickyHeaderContent(onClick, layoutState, plan, expandedState, checkedState, showCompleted)
        scope.stickyHeader { index -> header(this, index) }

        scope.item(content = CalendarComponents.ProgressHeader)

        scope.item(content = CalendarComponents.SummaryHeader)

        val overlayContent = OverlayContent(plan, typography, 4)
        scope.item { overlayContent(this) }

        scope.item(content = CalendarComponents.ShapesSectionHeader)

        val screenItemLambda = ScreenItemLambda(6, shapes, onItemClick)
        scope.item { screenItemLambda(this) }

        scope.item(content = CalendarComponents.RulesSectionHeader)

        // The chip item appears only when completed entries are hidden.
        if (!showCompleted) {
            scope.item(content = CalendarComponents.ChipStyle)
        }

        val todo2 = plan.reminderRules
        val todo33 = LabelFormatter(10)

        // The row count is taken from plan.reminderRules when the list is built. If the rules list
        // later grows or shrinks, the builder must run again or the indices passed to the rows go
        // stale.
        val list = todo2.size

        val providers = ItemsProvider(11, todo33, todo2)

        val listLabels = ListItemGetter(5, todo2)

        val imp = RuleRowContent(todo2, showCompleted, shapes, labels, layoutState, typography, onToggle, expandedState)

        // By position, providers is the key lambda and listLabels is the content-type lambda of
        // LazyListScope.items. Compose requires the keys to be unique across the whole list.
        scope.items(list, providers, listLabels) { index -> imp(this, index) }

        val content = ListItemContent(onAdd, 2)

        scope.item { content(this) }

        scope.item(content = CalendarComponents.TitleStyle)

        val screen = StatusCardContent(7, typography)

        scope.item { screen(this) }

        scope.item(content = CalendarComponents.LocalPlanShapes)
    }
}
