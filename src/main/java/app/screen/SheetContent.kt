package app.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.reminder2.CustomTarget

/**
 * Body of the category sheet's delete card (kind 15): asks to delete the custom category that
 * waits in [pendingDelete]; deleting takes it out of [targets] (saved with "完成"), cancelling
 * keeps it. Either way the card closes.
 */
class SheetContent(
    private val target: CustomTarget,
    private val pendingDelete: MutableState<*>,
    private val targets: SnapshotStateList<*>,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("删除「${target.name}」？", style = MaterialTheme.typography.titleSmall)
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = { (pendingDelete as MutableState<Any?>).value = null }) { Text("取消") }
                    TextButton(onClick = {
                        targets.remove(target)
                        (pendingDelete as MutableState<Any?>).value = null
                    }) { Text("删除", color = MaterialTheme.colorScheme.error) }
                }
            }
        }
        (content as (Composer, Int) -> Any?).invoke(composer, 0)
    }
}
