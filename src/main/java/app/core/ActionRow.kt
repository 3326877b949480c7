/*
 * Turns one reminder rule into an optional trigger suggestion for a fixed moment, using the system
 * signal and the task list held by the instance. The trigger type sets how far ahead to look, and
 * the earliest pending task in that window becomes the candidate. The rule's action then decides
 * which task is reported and linked. The text comes from the rule's own template when it has one,
 * otherwise from built-in wording per trigger type. A blank result yields null instead of a
 * suggestion.
 */
package app.core

import android.text.Layout
import app.reminder2.PermissionResult
import app.reminder2.ReminderAction
import app.reminder2.ReminderRule
import app.reminder2.Task
import app.text.typeface.TriggerEvaluator
import calendar.SystemSignal
import calendar.TimeFormats
import calendar.TriggerSuggestion
import com.milevo.app.R
import kotlin.jvm.internal.Ref
import support.CoroutineHelper
import o1.*
import q2.*
import q1.*
import n1.*

class ActionRow private constructor(
    val kind: Int,
    val longValue: Long,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Function1<Any?, Any?> {

    // Stores the evaluation moment as longValue and the evaluator, signal and task list in first,
    // second and third, with kind fixed at 2.
    constructor(evaluator: TriggerEvaluator, systemSignal: SystemSignal, tasks: ArrayList<*>, nowMillis: Long) :
        this(2, nowMillis, evaluator, systemSignal, tasks)

    // Every kind takes the single else branch; p1 must be a ReminderRule and second a
    // SystemSignal, or the casts throw ClassCastException.
    override fun invoke(p1: Any?): Any? = when (kind) {
        else -> {
            val systemSignal = second as SystemSignal
            var titleZh = systemSignal.detail
            val nearestPending = third as ArrayList<Task>
            val rule = p1 as ReminderRule
            val permissionResult = rule.trigger
            // 按触发类型的枚举序号决定往后看多远的待办
            val deltaMillis = when (permissionResult.ordinal) {
                // Window example: ordinal 1 gives 45 × 60,000 = 2,700,000 ms, so with longValue at
                // 10:00 a task at 10:40 qualifies and one at 10:50 does not; an ordinal outside
                // 0..7 throws.
                0, 6 -> 30 * 60_000L
                1 -> 45 * 60_000L
                2, 3, 4 -> 60 * 60_000L
                5 -> 20 * 60_000L
                7 -> 120 * 60_000L
                else -> throw NoWhenBranchMatchedException()
            }
            // Keeps pending tasks strictly after longValue and no further ahead than the window,
            // so a task starting exactly at longValue is excluded.
            val nearbyTasks =
                nearestPending.filter { it.isPending && it.startMillis > longValue && it.startMillis - longValue <= deltaMillis }
            // Only the earliest task is tried: if its preparation period (prepareMinutes > 0) has
            // already begun at longValue, the result is null, even when a later task in the window
            // would qualify.
            val matched = nearbyTasks.minByOrNull { it.startMillis }.let { nextTask ->
                if (nextTask == null) {
                    null
                } else if (nextTask.prepareMinutes > 0 && longValue >= nextTask.prepareStartMillis || nextTask.prepareMinutes <= 0 && longValue >= nextTask.startMillis) {
                    null
                } else {
                    nextTask
                }
            }
            // For ATTACH_TASK rules the task is looked up by linkedTaskId across the whole list,
            // with no window, and dropped if it is not pending or its preparation or start time
            // has been reached.
            val linkedTask = if (rule.action == ReminderAction.ATTACH_TASK) {
                nearestPending.firstOrNull { it.taskId == rule.linkedTaskId }.let { linkedTask2 ->
                    if (linkedTask2 == null || !linkedTask2.isPending || linkedTask2.prepareMinutes > 0 && longValue >= linkedTask2.prepareStartMillis || linkedTask2.prepareMinutes <= 0 && longValue >= linkedTask2.startMillis) {
                        null
                    } else {
                        linkedTask2
                    }
                }
            } else {
                null
            }
            // Action ordinals 0, 1 and 2 map to no task, the linked task and the nearest task;
            // this value, not shownTask, supplies the suggestion's taskId.
            val resolvedTaskForRule: Task? = when (rule.action.ordinal) {
                0 -> null
                1 -> linkedTask
                2 -> matched
                else -> throw NoWhenBranchMatchedException()
            }
            // 自定义动作的文案仍按最近的待办生成
            val shownTask = if (rule.action != ReminderAction.CUSTOM) resolvedTaskForRule else matched
            // A non-empty rule template takes precedence over all the built-in wording below.
            var messageText = rule.buildMessage().trim().toString()
            var elapsedLabel = ""
            if (messageText.isNotEmpty()) {
                // Placeholders are filled only when all three condition fields are blank;
                // otherwise the template is kept verbatim, braces included.
                if (rule.conditionText.isBlank() && rule.conditionDetail.isBlank() && rule.conditionExtra.isBlank()) {
                    val taskTitle = shownTask?.title ?: ""
                    // Takes the first five characters of the start time's string form; with no
                    // task, both title and time are empty and a blank title becomes a generic
                    // phrase.
                    val timeText = shownTask?.startTime?.toString()?.take(5) ?: ""
                    // The remaining-time label stays empty unless the task still lies ahead of
                    // longValue.
                    if (shownTask != null && shownTask.startMillis > longValue) {
                        elapsedLabel = TimeFormats.formatElapsedMinutes(shownTask.startMillis - longValue)
                    }
                    // The English and Chinese spellings of each placeholder receive the same
                    // value.
                    messageText = messageText
                        .replace("{task}", if (taskTitle.isBlank()) "接下来的安排" else taskTitle)
                        .replace("{待办}", if (taskTitle.isBlank()) "接下来的安排" else taskTitle)
                        .replace("{time}", timeText)
                        .replace("{时间}", timeText)
                        .replace("{minutes}", elapsedLabel)
                        .replace("{剩余}", elapsedLabel)
                        .trim()
                }
            } else if (permissionResult == PermissionResult.CALENDAR_SOON) {
                val detailText = systemSignal.eventStartMillis
                val calendarTitle = if (titleZh.isBlank()) "日历事件" else titleZh
                val timeLabel = TimeFormats.formatClock(detailText)
                // Whole minutes, rounded down and floored at 1: an event 150,000 ms ahead gives 2,
                // and one 30 s ahead or already started gives 1.
                val leftMinutes = ((detailText - longValue) / 60_000L).coerceAtLeast(1L)
                messageText = "日历里「$calendarTitle」$timeLabel 开始，还有 $leftMinutes 分钟。"
            } else if (permissionResult == PermissionResult.APP_LAUNCH && shownTask == null) {
                // A non-blank signal label overrides the signal detail as the name shown in the
                // message.
                val label = systemSignal.label
                if (!label.isBlank()) {
                    titleZh = label
                }
                messageText = if (titleZh.isBlank()) {
                    "打开应用了，先想一下今天最重要的一件事。"
                } else {
                    androidx.room.j_2.o(
                        "打开「",
                        titleZh,
                        "」了，今天最重要的一件事做完了吗？"
                    )
                }
            } else {
                // Task phrase shared by every ordinal branch below; it stays empty when there is
                // no task, and those branches then use their task-free wording.
                var taskInfo = ""
                if (shownTask != null) {
                    val timeLabel = TimeFormats.formatTime(shownTask.startTime)
                    val diffLabel = TimeFormats.formatElapsedMinutes(shownTask.startMillis - longValue)
                    taskInfo = "「${shownTask.title}」$timeLabel 开始，还有 $diffLabel"
                }
                // 按触发类型的枚举序号选文案
                messageText = when (permissionResult.ordinal) {
                    // Ordinal 6, and any ordinal not listed here, falls through to the generic
                    // line at the end.
                    0 -> if (shownTask == null) "已经连上 WiFi 了，先安顿一下。" else androidx.room.j_2.o(
                        "已经连上 WiFi 了。",
                        taskInfo,
                        "，不着急，先缓口气。"
                    )

                    1 -> if (shownTask == null) "戴上耳机啦，先听点喜欢的，慢慢进入状态。" else androidx.room.j_2.o(
                        "戴上耳机啦。",
                        taskInfo,
                        "，要不要先留一段安静的准备时间？"
                    )

                    2 -> if (shownTask == null) "蓝牙已经连上，出发前再确认一下随身物品。" else androidx.room.j_2.o(
                        "蓝牙已经连上。",
                        taskInfo,
                        "，要不要先准备一下？"
                    )

                    3 -> if (shownTask == null) "电在慢慢回来，也可以趁这会儿整理一下今天。" else androidx.room.j_2.o(
                        "电在慢慢回来。",
                        taskInfo,
                        "，可以顺手准备一下。"
                    )

                    4 -> if (shownTask == null) "拔掉电源了，出门前记得带上随身物品。" else androidx.room.j_2.o(
                        "拔掉电源了。出门前确认一下：",
                        taskInfo,
                        "。"
                    )

                    5 -> if (shownTask == null) "电话结束啦，先喝口水再继续。" else androidx.room.j_2.o(
                        "电话结束啦，接下来是",
                        taskInfo,
                        "。"
                    )

                    7 -> if (shownTask == null) "打开了应用，先停三秒：现在这件事真的更重要吗？" else androidx.room.j_2.o(
                        "今天最重要的一件事还没做完：",
                        taskInfo,
                        "。"
                    )

                    else -> "现在适合看一眼接下来的安排。"
                }
            }
            // A blank message, whether from the template or after substitution, suppresses the
            // suggestion entirely.
            if (messageText.isBlank()) {
                null
            } else {
                // Priority is 3 for high-priority rules, otherwise the trigger type's default;
                // atMillis records the moment the rule was evaluated.
                TriggerSuggestion(
                    type = permissionResult,
                    ruleId = rule.ruleId,
                    ruleName = rule.displayName(),
                    priority = if (rule.highPriority) 3 else permissionResult.defaultPriority,
                    iconRes = R.drawable.ic_notification,
                    title = CoroutineHelper.titleFor(permissionResult),
                    message = messageText,
                    taskId = resolvedTaskForRule?.taskId,
                    atMillis = longValue,
                )
            }
        }
    }
}
