package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.battery.session.InstantTodo
import app.reminder2.ActiveTask
import app.reminder2.ProgressStatus
import app.reminder2.ReminderItem
import app.reminder2.UpcomingTask
import kotlinx.coroutines.delay
import java.time.format.DateTimeFormatter

/**
 * Cards of the today page (instant todo, active task, upcoming task, idle) and fixed items of the
 * todo and battery lists. The cards are called by decompiled code with an explicit Composer.
 */
object TodoUi {

    private val timeFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

    /** The current time, updated every second while shown. */
    @Composable
    private fun rememberNow(): Long {
        var now by remember { mutableLongStateOf(System.currentTimeMillis()) }
        LaunchedEffect(Unit) {
            while (true) {
                delay(1_000L)
                now = System.currentTimeMillis()
            }
        }
        return now
    }

    /** The running instant todo: [CountdownCardContent] in a card; its button completes it. */
    fun instantTodoCard(todo: InstantTodo, onComplete: () -> Unit, composer: Composer, changed: Int) {
        ComposeBridge.emit(composer) {
            val now = rememberNow()
            val minutes = ((now - todo.startedAtMillis) / 60_000L).coerceAtLeast(0L)
            Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(24.dp)) {
                Column(Modifier.padding(18.dp)) {
                    CountdownCardContent(
                        todo,
                        minutes,
                        MaterialTheme.colorScheme.error,
                        MaterialTheme.colorScheme.primary,
                        onComplete,
                    )
                }
            }
        }
    }

    /**
     * The active task: [TimerCard] with the countdown to its start (preparation window) or to its
     * end (in progress), and the share of the window already passed.
     */
    fun activeTaskCard(task: ActiveTask, onStart: () -> Unit, onFinish: () -> Unit, onSkip: () -> Unit, composer: Composer, changed: Int) {
        ComposeBridge.emit(composer) {
            val now = rememberNow()
            val ready = task.phase != ProgressStatus.IN_PROGRESS
            val window = (task.windowEndMillis - task.windowStartMillis).coerceAtLeast(1L)
            val progress = ((now - task.windowStartMillis).toFloat() / window).coerceIn(0f, 1f)
            val remaining = if (ready) task.task.startMillis - now else task.windowEndMillis - now
            TimerCard(
                task,
                if (ready) MaterialTheme.colorScheme.tertiary else MaterialTheme.colorScheme.primary,
                progress,
                ready,
                remaining,
                onStart,
                onFinish,
                onSkip,
            )
        }
    }

    /** The next task: its title and time, how long until it starts, open and start preparing. */
    fun upcomingTaskCard(upcoming: UpcomingTask, onPrepare: () -> Unit, onOpen: () -> Unit, composer: Composer, changed: Int) {
        ComposeBridge.emit(composer) {
            val task = upcoming.task
            val minutes = (upcoming.untilStartMillis / 60_000L).coerceAtLeast(0L)
            Card(onClick = onOpen, modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(24.dp)) {
                Column(Modifier.padding(18.dp)) {
                    Text("下一件事", style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary)
                    Spacer(Modifier.height(6.dp))
                    Text(task.title, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.SemiBold)
                    Text(
                        "${task.startTime.format(timeFormat)} 开始 · ${if (minutes >= 60) "${minutes / 60} 小时 ${minutes % 60} 分钟" else "$minutes 分钟"}后",
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                        TextButton(onClick = onPrepare) { Text("开始准备") }
                    }
                }
            }
        }
    }

    /**
     * Nothing running or coming: a short note, the start button (when [showStart]) and the filter
     * button. TodoItemBlock passes the partner's appearance as [selection] and its card theme as
     * [sort]; this card does not draw the partner.
     */
    fun idleCard(showStart: Boolean, onStart: () -> Unit, onFilter: () -> Unit, selection: Any?, sort: Any?, composer: Composer, changed: Int) {
        ComposeBridge.emit(composer) {
            Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(24.dp)) {
                Column(Modifier.padding(18.dp)) {
                    Text("现在没有要做的事", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
                    Spacer(Modifier.height(12.dp))
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                        if (showStart) {
                            FilledTonalButton(onClick = onStart) { Text("开始") }
                        }
                        OutlinedButton(onClick = onFilter) {
                            Text("筛选")
                        }
                    }
                }
            }
        }
    }

    /** Label of a category item (its identity text). */
    @JvmStatic
    fun reminderText(item: ReminderItem): String = ComposeUi.describeSource(item)

    /** "长按某个系列，可以一次删除整组待办" above the series of the todo list. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val seriesHint: @Composable LazyItemScope.() -> Unit = { ItemSlot(SlotRenderer(4) as (LazyItemScope, Composer, Int) -> Any?) }

    /** Bottom space of the todo list. */
    @JvmField
    val todoListFooter: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(96.dp)) }

    /** Top and bottom space of the battery detail list. */
    @JvmField
    val listHeader: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(8.dp)) }

    @JvmField
    val listFooter: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }
}
