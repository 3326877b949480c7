package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/** Text of the clear-expired dialog ("将删除 N 条…") for callers that hold the Composer: [RecordSummaryItem] of the same mode. */
class StateContentLambda(private val state: State<*>, private val mode: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ComposeBridge.emit(composer) { RecordSummaryItem(state, mode)() }
    }
}
