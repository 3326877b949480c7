package app.ui

import app.battery.BatteryReading
import app.battery.ChargeStats
// The battery sections: kind 1 the samples card (samples, latest sample, reading), kind 2 the charge card
// (reading, stats, with the charge state as its state argument).
import app.permission.ui.ComposeScreenLambda as SectionContent
import app.task.db.BatterySampleEntity
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Branch 0 fills the battery list; branch 1 places the children of a box.
 */
class ListContentLambda private constructor(
    private val branch: Int,
    private val items: List<*>,
    private val state: Any,
    private val actions: Any,
    private val navigation: Any,
    private val options: Any,
    private val filter: Any,
) : (Any?) -> Any? {

    /**
     * Branch 0 stores its values in the shared slots: sample in state, reading in actions, range
     * in navigation, stats in options and showAll in filter.
     */
    constructor(
        items: List<*>,
        sample: BatterySampleEntity,
        reading: BatteryReading,
        range: MutableState<*>,
        stats: ChargeStats,
        showAll: MutableState<*>,
    ) : this(0, items, sample, reading, range, stats, showAll)


    override fun invoke(p1: Any?): Any? = when (branch) {
        0 -> {
            val scope = p1 as LazyListScope
            val sample = state as BatterySampleEntity
            val reading = actions as BatteryReading
            val range = navigation as MutableState<*>
            val stats = options as ChargeStats
            val showAll = filter as MutableState<*>
            // Items have no keys, so their position is their identity. The screen order is header,
            // the two sections, the toggle, then the footer.
            scope.item(content = TodoUi.listHeader)
            scope.item(
                content = composableLambdaInstance(-248230775, true, SectionContent(items, sample, reading, 1))
                    as @Composable LazyItemScope.() -> Unit,
            )
            scope.item(
                content = composableLambdaInstance(-999779928, true, SectionContent(reading, range as MutableState<Any?>, stats, 2))
                    as @Composable LazyItemScope.() -> Unit,
            )
            scope.item(
                content = composableLambdaInstance(-1751329081, true, ToggleContent(showAll, range, 0))
                    as @Composable LazyItemScope.() -> Unit,
            )
            scope.item(content = TodoUi.listFooter)
            Unit
        }

        // Branch 1 (a Box's child placement, a copy of library internals) is not built: src/excluded.
        else -> Unit
    }
}
