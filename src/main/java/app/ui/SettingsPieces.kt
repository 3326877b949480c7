package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.permission.ui.PlanCard
import app.reminder2.Task
import app.reminder2.TaskDraft
import calendar.PlanProgress
import java.util.Locale

/** Rows of the settings sections. Called by decompiled code with an explicit Composer. */
object SettingsRows {

    /** Switch row: title, explanation and a switch; with [divider] a line above it. */
    fun switchRow(
        title: String,
        subtitle: String,
        checked: Boolean,
        divider: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        ComposeBridge.emit(composer) { SettingRow(title, subtitle, checked, divider, onCheckedChange) }
    }

    /** Action row: title, explanation and a button; a danger row uses the error colour. */
    fun actionRow(
        title: String,
        subtitle: String,
        buttonText: String,
        danger: Boolean,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        ComposeBridge.emit(composer) {
            ComposeUi.deviceRow(title, subtitle, buttonText, danger, onClick)
        }
    }

    /** Space closing a group of rows. */
    fun sectionEnd(changed: Int, composer: Composer) {
        ComposeBridge.emit(composer) { Spacer(Modifier.height(4.dp)) }
    }
}

/** The same switch row under the name DualReminderContent uses. */
fun ToggleRow(
    title: String,
    subtitle: String,
    checked: Boolean,
    divider: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    composer: Composer,
    changed: Int,
) = SettingsRows.switchRow(title, subtitle, checked, divider, onCheckedChange, composer, changed)

/** Switch row of the settings sections: title, explanation and a switch; with [divider] a line above. */
@Composable
fun SettingRow(title: String, subtitle: String, checked: Boolean, divider: Boolean = false, onCheckedChange: (Boolean) -> Unit) {
    if (divider) HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
    CalendarComponents.drawLabelValueRow(title, subtitle, true, checked, onCheckedChange)
}

/** Chip button for callers that hold the Composer ("取消" of the device sheet). */
fun ToggleChip(label: String, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
    val isSelected = if (defaults and 2 != 0) false else selected
    ComposeBridge.emit(composer) { CalendarComponents.ToggleChip(label, isSelected, onClick) }
}

/** Quiet hours and cooldown ("防打扰"). */
@Composable
fun DoNotDisturbSection(settings: app.reminder2.AppSettings, viewModel: app.permission.ui.ScheduleViewModel) =
    CalendarComponents.DoNotDisturbSection(settings, viewModel)

/** Titled sections and fixed labels of the settings page. */
object ScreenComposables {

    /** Titled settings section card around a decompiled body. */
    fun section(
        title: String,
        modifier: Modifier?,
        content: (Composer, Int) -> Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        ComposeBridge.emit(composer) {
            CalendarComponents.SectionCard(title, modifier ?: Modifier, PaddingValues(16.dp)) { Slot(content) }
        }
    }

    /** Backup row buttons: "保存位置" and "导入备份". */
    @JvmField
    val leadingButtonContent: (RowScope, Composer, Int) -> Any? = TextLabel("保存位置")

    @JvmField
    val trailingButtonContent: (RowScope, Composer, Int) -> Any? = TextLabel("导入备份")

    /** Menu item of a custom range ("自定义范围"). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val customOptionItemContent: (Composer, Int) -> Any? = TodoLabelContent(10) as (Composer, Int) -> Any?

    /** The to-do filter bar (CalendarComponents.filterOptions). */
    fun todoFilterBar(
        state: app.permission.ui.TodoUiState?,
        plans: List<*>,
        onRange: Function1<*, *>,
        onCustomDays: Function1<*, *>,
        onGroup: Function1<*, *>,
        onCategory: Function1<*, *>,
        onPriority: Function1<*, *>,
        onPlan: Function1<*, *>,
        onLayout: Function1<*, *>,
        onOpenCustomDays: () -> Any?,
        composer: Composer,
        changed: Int,
    ) = CalendarComponents.filterOptions(
        state, plans, onRange, onCustomDays, onGroup, onCategory, onPriority, onPlan, onLayout, onOpenCustomDays,
        composer, changed,
    )
}

/** Label and value rows of the status cards. */
object InfoRows {

    /** Label and value; the colour default (mask bit 4) keeps the normal text colour. */
    fun infoRow(label: String, value: String, color: Long, composer: Composer, changed: Int, defaults: Int) =
        BatteryComposables.showValueRow(label, value, color, composer, changed, defaults)

    fun InfoRow(label: String, value: String, color: Long, composer: Composer, changed: Int, defaults: Int) =
        BatteryComposables.showValueRow(label, value, color, composer, changed, defaults)
}

/** Small labels of the charts and the delete dialog. */
object SessionChip {

    /** Axis caption of a chart in the given colour. */
    fun axisLabel(text: String, color: Long, composer: Composer, changed: Int) {
        ComposeBridge.emit(composer) {
            Text(text, style = MaterialTheme.typography.labelSmall, color = CalendarComponents.color(color))
        }
    }

    /** Tag in the delete dialog: whether the task repeats. */
    @JvmStatic
    @Composable
    fun Content(isRepeat: Boolean) {
        Text(
            if (isRepeat) "重复待办" else "单次待办",
            modifier = Modifier
                .background(MaterialTheme.colorScheme.secondaryContainer, RoundedCornerShape(50))
                .padding(horizontal = 10.dp, vertical = 4.dp),
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.onSecondaryContainer,
        )
    }
}

/** Text computations of the plan cards. */
object Computer {

    /** "已完成 N / M · P%" for a plan with a goal; "已完成 N" without one. */
    @JvmStatic
    fun buildProgressSummary(progress: PlanProgress): String {
        val done = progress.done
        val goal = progress.goal
        if (goal <= 0) return "已完成 $done"
        val percent = (done * 100 / goal).coerceIn(0, 100)
        return String.format(Locale.CHINA, "已完成 %d / %d · %d%%", done, goal, percent)
    }
}

/** Chart geometry shared by the chart painters. */
object ChartKt {

    /** The y of [value] in a chart scaled to min..max (see computeBarOffset). */
    @JvmStatic
    fun valueToY(
        flat: Boolean,
        scope: androidx.compose.ui.graphics.drawscope.DrawScope,
        min: Float,
        range: Float,
        value: Float,
    ): Float = computeBarOffset(flat, scope, min, range, value)
}

/** Pieces of the task editor. */
object TaskEditor {

    /** Writes a flag held in a state. */
    @JvmStatic
    fun writeBoolean(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /** The editable draft of an existing task. */
    @JvmStatic
    fun toTask(task: Task): TaskDraft = TaskDraft(
        id = task.id,
        title = task.title,
        shortTitle = task.shortTitle,
        date = task.date,
        startTime = task.startTime,
        durationMinutes = task.durationMinutes,
        prepareMinutes = task.prepareMinutes,
        category = task.category,
        customCategory = task.customCategory,
        priority = task.priority,
        note = task.note,
        steps = task.steps.map { app.reminder2.TaskStepDraft(it.id, it.title, it.durationMinutes) },
        repeat = task.repeat,
        repeatDays = task.repeatDays,
        repeatCount = task.repeatCount,
        skipHolidays = task.skipHolidays,
        fromTemplate = task.fromTemplate,
        groupId = task.groupId,
        planId = task.planId,
        kind = task.kind,
    )

    /** Time dialog: the chosen time as title, the picker body, confirm and cancel. */
    @JvmStatic
    @Composable
    fun TimePicker(hour: Int, minute: Int, content: @Composable () -> Unit, onConfirm: () -> Unit, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onConfirm) { Text("确定") } },
            dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } },
            title = { Text(String.format(Locale.CHINA, "%02d:%02d", hour, minute)) },
            text = content,
        )
    }

    /** Counter button showing a count. */
    @JvmStatic
    @Composable
    fun CountItem(enabled: Boolean, count: Int, onClick: () -> Unit, modifier: Modifier = Modifier) {
        OutlinedButton(onClick = onClick, enabled = enabled, modifier = modifier) { Text("$count") }
    }

    /** Field label. */
    fun showLabeledText(label: String, composer: Composer, changed: Int) {
        ComposeBridge.emit(composer) {
            Text(label, style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }

    /** Small caption. */
    fun showCaptionText(label: String, composer: Composer, changed: Int) {
        ComposeBridge.emit(composer) {
            Text(label, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }

    /** Option label, in the primary colour while selected. */
    fun showProgressLabel(label: String, selected: Boolean, composer: Composer, changed: Int) {
        ComposeBridge.emit(composer) {
            Text(
                label,
                style = MaterialTheme.typography.labelLarge,
                color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
            )
        }
    }
}

/** Pieces of the category editor sheet and the statistics list. */
object SettingsComponents {

    /** "恢复默认顺序", the secondary button of the category sheet. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val secondaryButtonContent: (RowScope, Composer, Int) -> Any? = ScreenLabelContent(8) as (RowScope, Composer, Int) -> Any?

    /** Key of a target row while its position is being edited. */
    @JvmStatic
    fun targetKey(target: app.model.TodoTarget): String = ComposeUi.describeSource(target)

    /** Button that starts typing a new position. */
    fun sortButton(onClick: () -> Unit, composer: Composer, changed: Int) {
        ComposeBridge.emit(composer) {
            TextButton(onClick = onClick) { Text("排序") }
        }
    }

    /**
     * The sheet's secondary TextButton, called with the caller's composer (onClick, modifier,
     * enabled, shape, colors, contentPadding, content); the TextButton's own defaults fill in
     * what is null.
     */
    fun e(
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors?,
        contentPadding: PaddingValues?,
        content: (RowScope, Composer, Int) -> Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        ComposeBridge.emit(composer) {
            TextButton(
                onClick = onClick,
                modifier = modifier ?: Modifier,
                enabled = if (defaults and 4 != 0) true else enabled,
                shape = shape ?: ButtonDefaults.textShape,
                colors = colors ?: ButtonDefaults.textButtonColors(),
                contentPadding = contentPadding ?: ButtonDefaults.TextButtonContentPadding,
            ) { RowSlot(content) }
        }
    }

    /** Top and bottom space of the statistics list. */
    @JvmField
    val listHeaderContent: (LazyItemScope, Composer, Int) -> Any? = SpaceItem(8)

    @JvmField
    val listFooterContent: (LazyItemScope, Composer, Int) -> Any? = SpaceItem(24)
}
