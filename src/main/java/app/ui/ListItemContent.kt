/*
 * Draws one lazy-list row: a full-width card with 20 dp corners whose click runs onAdd, holding
 * the RuleContentLambda kind 1 body.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The "新建主动提醒" row of the rules list: RuleContentLambda's body in a card that adds a rule. */
class ListItemContent(private val onAdd: () -> Unit, private val kind: Int) {
    /**
     * The LazyItemScope argument is not used; the row's layout comes only from the card's own
     * modifier.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Card(onClick = onAdd, modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(20.dp)) {
            // The 16 dp padding keeps the body clear of the card's rounded edge.
            Column(Modifier.padding(16.dp)) {
                ColumnSlotAny(RuleContentLambda(1))
            }
        }
    }
}
