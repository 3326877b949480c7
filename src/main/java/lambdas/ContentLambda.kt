package lambdas

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.battery.BatteryReading
import app.ui.BatteryCardContent

/**
 * Content bodies by kind. Kind 1: the live readings of a battery reading inside its card
 * (BatteryCardContent). Kind 8: the confirm label of the rules selection, "删除（N）".
 */
class ContentLambda(private val kind: Int, private val value: Any?) : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = when (kind) {
            1 -> {
                {
                    val content = BatteryCardContent(value as BatteryReading?, false, null)
                    with(content) { (scope as ColumnScope).invoke() }
                }
            }
            else -> {
                { Text("删除（${(value as SnapshotStateList<*>).size}）") }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
