/*
 * Builds Compose UI pieces and one task-adding action for the planner and permission screens, all
 * behind a single two-argument function object. `kind` picks the branch in `invoke`, and `first`
 * and `second` carry that branch's captured values, which each branch casts to the types it needs.
 * For composable kinds, the runtime's composer and change flags arrive as `p1` and `p2`, and the
 * shared `compose` helper runs the body with them. Kind 2 is different: it receives a plan and a
 * title, starts a coroutine and returns without composing anything.
 */
package app.permission.ui
import v0.*
import h5.a

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import runtime.ComposerHelpers.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import callbacks.ActivityCallback
import com.milevo.app.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.DailyProgress
import app.reminder2.Plan2 as Plan
import model.Section
import model.SectionConfig
import records.RecordEntry
import records.defaultRecords
import screens.actionButtonContent
import screens.confirmButtonContent
import screens.inputLabel
import screens.newTask
import theme.AppPalette
import theme.AppTypography
import theme.failureColor
import theme.successColor
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import theme.*

class ScreenContent(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function2<Any?, Any?, Any?> {

    // Ignores `arity` and passes only `kind` and the two captured values to the primary
    // constructor.
    constructor(arity: Int, kind: Int, first: Any?, second: Any?) : this(kind, first, second)

    // The meaning of `p1` and `p2` depends on `kind`, so each branch does its own casts, and a
    // value of the wrong type fails there with a ClassCastException; any unmatched kind returns
    // Unit and does nothing.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> sectionTabs(p1, p2)
            1 -> doneButton(p1, p2)
            2 -> addTaskFromPlan(p1, p2)
            3 -> labelChip(p1, p2)
            4 -> paddedColumn(p1, p2)
            5 -> growthHint(p1, p2)
            6 -> recordList(p1, p2)
            10 -> actionButton(p1, p2)
            11 -> textInput(p1, p2)
            13 -> confirmButton(p1, p2)
            16 -> themed(p1, p2)
            22 -> appScreen(p1, p2)
            // The library kinds 17-21, 23 and else moved out of the build (src/excluded).
            // Kinds 7-9, 12, 14 and 15 (screens nothing defines) moved out too (ScreenContentMissingKinds).
            else -> Unit
        }
    }

    // Runs a composable body with the composer and change flags this function object is invoked with.
    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Any?, changed: Int, content: @Composable () -> Unit): Any? {
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, changed)
        return Unit
    }

    // Renders nothing when the config is disabled; otherwise it shows the current selection, and
    // the remembered callback is rebuilt only when a different selection state object is passed
    // in.
    private fun sectionTabs(p1: Any?, p2: Any?): Any? {
        val config = first as SectionConfig
        val selected = second as MutableState<Section>
        return compose(p1, p2 as Int) {
            if (config.isEnabled()) {
                val onSelect = remember(selected) { ScreenCallback(0, selected) as (Section) -> Unit }
                SectionTabs(config.sections, config.defaultSection, selected.value, onSelect)
            }
        }
    }

    // The click handler is remembered against both the context and the done callback, so it is
    // recreated only when one of them changes identity.
    private fun doneButton(p1: Any?, p2: Any?): Any? {
        val context = first as Context
        val onDone = second as () -> Unit
        return compose(p1, p2 as Int) {
            val onClick = remember(context, onDone) { DispatchAction(0, context, onDone) as () -> Unit }
            OutlinedButton(onClick = onClick, content = doneButtonContent)
        }
    }

    // Does not compose; it is called with the chosen plan and a title, and it returns as soon as
    // the save coroutine has been launched.
    private fun addTaskFromPlan(p1: Any?, p2: Any?): Any? {
        val viewModel = first as PlannerViewModel
        val state = second as PlannerState
        val plan = p1 as Plan
        val title = p2 as String
        // Keep the new task's date inside the plan's date range.
        var date = state.selectedDate
        val start = plan.startDate
        val end = plan.endDate
        // For example, a selected date two days before the plan's start becomes the start date;
        // with both bounds null the selected date is kept as is.
        if (start != null && date.isBefore(start)) {
            date = start
        } else if (end != null && date.isAfter(end)) {
            date = end
        }
        // The task is built from the clamped date, the settings-derived defaults and the plan id,
        // and then only its title is replaced by the typed one.
        val task = newTask(date, taskDefaults(state.settings), plan.id).copy(title = title)
        val onSaved = androidx.room.g_2(8)
        // The job runs in the view model's scope, so it is cancelled when the view model is
        // cleared instead of when this composable leaves the screen.
        viewModel.viewModelScope.launch(
            block = AddTaskJob(task, viewModel, onSaved, null) as suspend CoroutineScope.() -> Unit,
        )
        return Unit
    }

    // With a null icon resource the label is plain padded text; otherwise the same padding moves
    // onto a row holding a 14dp icon, a 4dp gap and the text, and both forms truncate to one line.
    private fun labelChip(p1: Any?, p2: Any?): Any? {
        val iconRes = first as Int?
        val label = second as String
        return compose(p1, p2 as Int) {
            if (iconRes == null) {
                Text(
                    label,
                    Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelMedium,
                )
            } else {
                Row(
                    Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(painterResource(iconRes), null, Modifier.size(14.dp))
                    Spacer(Modifier.width(4.dp))
                    Text(
                        label,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
        }
    }

    // Applies the captured padding to a column and runs the caller's column content inside it, so
    // the content can use column-scoped modifiers.
    private fun paddedColumn(p1: Any?, p2: Any?): Any? {
        val padding = first as PaddingValues
        val content = second as @Composable ColumnScope.() -> Unit
        return compose(p1, p2 as Int) {
            Column(Modifier.padding(padding)) {
                content()
            }
        }
    }

    private fun growthHint(p1: Any?, p2: Any?): Any? {
        val state = first as PlannerState
        val progress = second as DailyProgress
        return compose(p1, p2 as Int) {
            val fullCount = state.settings.dailyFullCount.coerceIn(3, 5)
            val records = defaultRecords
            val completed = progress.completedToday
            // fullCount is clamped to 3..5, and the text shows the clamped value. Example:
            // a setting of 8 and 2 completed give 5 - 2 = 3; a setting of 1 and 0 completed give 3.
            val remaining = fullCount - completed
            // The hint is fixed text around the clamped count and the remaining count; a negative
            // remainder is shown as 0, so with a count of 4 and 6 completed, 4 - 6 = -2 displays
            // as 0.
            val text = "\u6bcf\u5929\u524d " + fullCount +
                " \u6b21\u5b8c\u6210\u662f\u5168\u989d\u6210\u957f\uff0c\u4e4b\u540e\u4f1a\u9012\u51cf\uff1b\u628a\u5b8c\u6210\u6539\u56de\u672a\u5b8c\u6210\u65f6\uff0c\u8be5\u6b21\u6210\u957f\u4f1a\u4e00\u5e76\u56de\u9000\u3002\u4eca\u5929\u8fd8\u5269 " +
                (if (remaining < 0) 0 else remaining) + " \u6b21\u5168\u989d\u3002"
            Text(
                text,
                Modifier.padding(12.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }

    private fun recordList(p1: Any?, p2: Any?): Any? {
        val entries = first as List<RecordEntry>
        val formatter = second as DateTimeFormatter
        return compose(p1, p2 as Int) {
            // An empty list shows a fixed explanatory message instead of an empty column.
            if (entries.isEmpty()) {
                Text(
                    "\u8fd8\u6ca1\u6709\u8bb0\u5f55\u3002\u89e6\u53d1\u4e00\u6b21\u5145\u7535\u6216\u5207\u6362\u5e94\u7528\u540e\u56de\u5230\u8fd9\u91cc\uff1b\u5982\u679c\u4ecd\u4e3a\u7a7a\uff0c\u8bf4\u660e\u4fe1\u53f7\u6ca1\u6709\u5230\u8fbe App\uff0c\u8bf7\u68c0\u67e5\u540e\u53f0\u76d1\u542c\u4e0e\u901a\u77e5\u6743\u9650\u3002",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            } else {
                // The list is capped at 420dp high and scrolls inside that box, keeping the
                // entries in the order they were given, 12dp apart.
                Column(
                    Modifier.heightIn(max = 420.dp).verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    for (entry in entries) {
                        Row(
                            Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            // The epoch-millisecond timestamp is placed in the device's default
                            // time zone before formatting, so the same entry can show different
                            // clock times on devices set to different zones.
                            val time = formatter.format(
                                Instant.ofEpochMilli(entry.timestamp).atZone(ZoneId.systemDefault()),
                            )
                            Text(
                                time,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.labelSmall,
                            )
                            // Taking the remaining row width lets the title ellipsize rather than
                            // push the time column off screen.
                            Column(Modifier.weight(1f)) {
                                Text(
                                    entry.title,
                                    color = MaterialTheme.colorScheme.onSurface,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = MaterialTheme.typography.labelLarge,
                                )
                                Text(
                                    entry.detail,
                                    color = if (entry.success) successColor() else failureColor(),
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun actionButton(p1: Any?, p2: Any?): Any? {
        val context = first as Context
        val state = second as MutableState<*>
        return compose(p1, p2 as Int) {
            // The handler is remembered against the context only, so it keeps the state object
            // captured on first composition until the context changes.
            val onClick = remember(context) { DispatchAction(17, context, state) as () -> Unit }
            OutlinedButton(onClick = onClick, content = actionButtonContent)
        }
    }

    private fun textInput(p1: Any?, p2: Any?): Any? {
        val focusRequester = first as FocusRequester
        val text = second as MutableState<String>
        return compose(p1, p2 as Int) {
            // Remembered without keys, so the change callback is built once for this position in
            // the composition and keeps writing to the text state it first captured.
            val onValueChange = remember { ScreenCallback(24, text) as (String) -> Unit }
            // The focus requester is attached here so code holding it can move focus into the
            // field, and the field is kept to a single line.
            OutlinedTextField(
                value = text.value,
                onValueChange = onValueChange,
                modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                label = inputLabel,
                keyboardOptions = d0.e1_2(123),
                singleLine = true,
            )
        }
    }

    private fun confirmButton(p1: Any?, p2: Any?): Any? {
        val onConfirm = first as () -> Unit
        val name = second as String
        return compose(p1, p2 as Int) {
            // Enabled only when the name contains a non-whitespace character, so both "" and "   "
            // leave the button disabled.
            OutlinedButton(onClick = onConfirm, enabled = !name.isBlank(), content = confirmButtonContent)
        }
    }

    private fun themed(p1: Any?, p2: Any?): Any? {
        val palette = first as AppPalette
        val content = second as @Composable () -> Unit
        return compose(p1, p2 as Int) {
            // Wraps the given content in a Material theme that takes its colours from the palette
            // and its typography from `AppTypography`.
            MaterialTheme(colorScheme = palette.colorScheme, typography = AppTypography, content = content)
        }
    }

    private fun appScreen(p1: Any?, p2: Any?): Any? {
        val activity = first as MainActivity
        val section = second as State<Section>
        return compose(p1, p2 as Int) {
            // Reading `section.value` during composition makes this screen recompose when the
            // section state changes, while the exit callback is rebuilt only for a different
            // activity.
            val onExit = remember(activity) { ActivityCallback(6, activity) as () -> Unit }
            AppScreen(section.value, onExit)
        }
    }
}
