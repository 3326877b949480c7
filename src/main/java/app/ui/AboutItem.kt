/*
 * Renders a read-only detail screen for one ReminderRule as an object that is called as a
 * composable. The public constructor that is used picks the mode: (onBack, entry) sets mode 0 and
 * (entry, onBack, Int) sets mode 1. Mode 0 lays out the full column itself, and any other mode
 * hands entry and onBack to ComposeUi.showTitleBar. The top button and the last card both call the
 * same onBack, so either one leaves the screen in the same way.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.StatusCardContent
import app.reminder2.ReminderRule
import app.decor.Card
import app.decor.Label
import app.decor.clickableWithShape as pressable

/**
 * The constructor is private, so mode can only ever be 0 or 1, and it stays fixed for the life of
 * the instance.
 */
class AboutItem private constructor(
    private val mode: Int,
    private val entry: ReminderRule,
    private val onBack: () -> Unit,
) {
    // Re-invokes the whole read-only screen; the int argument is not used.
    constructor(entry: ReminderRule, onBack: () -> Unit, unused: Int) : this(1, entry, onBack)

    // Read-only screen content.
    constructor(onBack: () -> Unit, entry: ReminderRule) : this(0, entry, onBack)

    @Composable
    operator fun invoke() {
        // Any value other than 0 takes the else branch, so mode 1 is simply the only other value
        // the constructors can produce.
        when (mode) {
            0 -> {
                // The status-bar and navigation-bar padding keep the content clear of the system
                // bars before the 20/12 dp inner padding applies. The spacing puts 12 dp between
                // the header row, the title block and each of the three cards.
                Column(
                    Modifier
                        .fillMaxSize()
                        .statusBarsPadding()
                        .navigationBarsPadding()
                        .padding(horizontal = 20.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        ComposeUi.ButtonWithText("返回", onClick = onBack)
                        // The weighted Spacer takes all the leftover width, which pushes the
                        // read-only label to the far right of the back button's row.
                        Spacer(Modifier.weight(1f))
                        Label(
                            "只读",
                            containerColor = MaterialTheme.colorScheme.surfaceVariant,
                            contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                    }
                    Column {
                        Text(
                            entry.displayName(),
                            color = MaterialTheme.colorScheme.onBackground,
                            style = MaterialTheme.typography.headlineLarge,
                        )
                        // The subtitle joins messageTask and the described conditions with a
                        // middle dot, so task "A" and conditions "B" show as "A · B".
                        Text(
                            entry.messageTask + " · " + entry.describeConditions(),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    Card(content = ComposeUi.drawLearningPanel)
                    // StatusCardContent is built with 6 and the entry inside the lambda without
                    // remember, so a new instance is made each time this card recomposes.
                    Card(content = { ColumnSlotAny(StatusCardContent(6, entry)) })
                    // The whole card is clickable, and its 26 dp rounded shape bounds the press
                    // area, so tapping it calls onBack just like the top button does.
                    Card(
                        Modifier.pressable(shape = RoundedCornerShape(26.dp), onClick = onBack),
                        contentPadding = PaddingValues(16.dp),
                        content = ComposeUi.backCardContent,
                    )
                }
            }
            else -> ComposeUi.showTitleBar(entry, onBack)
        }
    }
}
