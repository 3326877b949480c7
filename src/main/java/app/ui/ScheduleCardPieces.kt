package app.ui

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.decor.Styled
import app.partner.FaceEffect
import app.partner.PartnerMood
import app.partner.ScheduleOption

// Pieces of the schedule cards (ScheduleContent2) under the names the cards call; each draws the
// app's own component.

/** A choice chip: [label], outlined unless [selected]. */
@Composable
fun OptionChip(label: String, selected: Boolean, onClick: () -> Unit) {
    FilterChip(selected = selected, onClick = onClick, label = { Text(label) })
}

/**
 * The partner's avatar in [mood]: [decorations] names the face effects shown (unknown names are
 * left out), [scheduleOption] is the accessory and card theme.
 */
@Composable
fun PartnerAvatar(mood: PartnerMood, size: Dp, decorations: Set<String>, scheduleOption: ScheduleOption?) {
    app.decor.PartnerAvatar(
        mood,
        size = size,
        effects = FaceEffect.entries.filter { it.name in decorations }.toSet(),
        theme = scheduleOption,
    )
}

/** A rounded button: filled when [primary], outlined otherwise ([Styled]). */
@Composable
fun PillButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, primary: Boolean = true, height: Dp = 50.dp) {
    Styled(text, onClick, modifier, selected = primary, height = height)
}
