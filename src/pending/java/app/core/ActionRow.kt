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
import kotlin.jvm.internal.Ref
import support.CoroutineHelper
import o1.*
import q2.*
import q1.*
import n1.*

/**
 * The kind field selects one of three unrelated lambdas. Each constructor fixes it and places its
 * arguments into longValue/first/second/third. invoke casts them back by that same layout, so the
 * two must stay in sync.
 */
class ActionRow private constructor(
    val kind: Int,
    val longValue: Long,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Function1<Any?, Any?> {

    constructor(packedRange: Long, boxes: FloatArray, arrayStart: Ref.IntRef, offsetY: Ref.FloatRef) :
        this(1, packedRange, boxes, arrayStart, offsetY)

    /**
     * textColor goes into longValue, not into first, which is why the argument order here differs
     * from the field order.
     */
    constructor(rect: n1.c_2, pathRef: Ref.ObjectRef<*>, textColor: Long, placeholderStyle: o1.k_2) :
        this(0, textColor, rect, pathRef, placeholderStyle)

    constructor(evaluator: TriggerEvaluator, systemSignal: SystemSignal, tasks: ArrayList<*>, nowMillis: Long) :
        this(2, nowMillis, evaluator, systemSignal, tasks)

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val rect = first as n1.c_2
            val pathRef = second as Ref.ObjectRef<*>
            val textColor = longValue
            val placeholderStyle = third as o1.k_2
            val drawScope = p1 as f2.m0_2
            drawScope.a()
            val translationX = rect.a
            val translationY = rect.b
            with(drawScope.d) {
                (e.a as d0.z0_2).y(translationX, translationY)
                try {
                    q1.d_2.N(drawScope, pathRef.element as o1.e_2, textColor, 0L, 0f, placeholderStyle, 0, 890)
                } finally {
                    (e.a as d0.z0_2).y(-translationX, -translationY)
                }
            }
            Unit
        }
        1 -> {
            val boxes = first as FloatArray
            val arrayStart = second as Ref.IntRef
            val offsetY = third as Ref.FloatRef
            val paragraphStyle = p1 as q2.p_2
            val spanStyle = paragraphStyle.b
            val textStyle = paragraphStyle.a
            val spanStyle2 = paragraphStyle.c
            val drawStyle = longValue
            // Clamp the packed range to this paragraph's span before mapping it to local offsets.
            // For example, range [5,12) on a paragraph covering [8,20) becomes [8,12).
            val startOffset = if (spanStyle > q2.k0_2.f(drawStyle)) {
                paragraphStyle.b
            } else {
                q2.k0_2.f(drawStyle)
            }
            val textStyle2 = if (spanStyle2 < q2.k0_2.e(drawStyle)) {
                spanStyle2
            } else {
                q2.k0_2.e(drawStyle)
            }
            val range = q2.c0_2.b(paragraphStyle.d(startOffset), paragraphStyle.d(textStyle2))
            var indexO = arrayStart.element
            val semanticsPropertyKey = textStyle.d
            val startOffsetX = q2.k0_2.f(range)
            val startOffsetY = q2.k0_2.e(range)
            val charSequence: Layout = semanticsPropertyKey.f
            val charSequenceLength = charSequence.text.length
            // These checks run before any write into boxes.
            if (startOffsetX < 0) {
                w2.a_2.a("startOffset must be > 0")
            }
            if (startOffsetX >= charSequenceLength) {
                w2.a_2.a("startOffset must be less than text length")
            }
            if (startOffsetY <= startOffsetX) {
                w2.a_2.a("endOffset must be greater than startOffset")
            }
            if (startOffsetY > charSequenceLength) {
                w2.a_2.a("endOffset must be smaller or equal to text length")
            }
            // Each character takes 4 floats (left, top, right, bottom), so 3 characters need 12
            // free slots from arrayStart.
            if (boxes.size - indexO < (startOffsetY - startOffsetX) * 4) {
                w2.a_2.a("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4")
            }
            val endOffset = startOffsetY
            val startLineNumber = charSequence.getLineForOffset(startOffsetX)
            // The end offset is exclusive, so the last character's line comes from endOffset - 1.
            val endLineNumber = charSequence.getLineForOffset(endOffset - 1)
            val textPaintPlugins = m2.f_2(semanticsPropertyKey)
            for (lineNumber in startLineNumber..endLineNumber) {
                val lineStart = charSequence.getLineStart(lineNumber)
                val lineEnd = semanticsPropertyKey.f(lineNumber)
                // Clip the range to this line so each character is measured on the line that holds
                // it.
                val lineStart2 = Math.max(startOffsetX, lineStart)
                val endOffsetForBaseline = Math.min(endOffset, lineEnd)
                val lineTop = semanticsPropertyKey.g(lineNumber)
                val lineBottom = semanticsPropertyKey.e(lineNumber)
                // Layout.getParagraphDirection returns 1 for left-to-right.
                val isLtr = charSequence.getParagraphDirection(lineNumber) == 1
                for (offset in lineStart2 until endOffsetForBaseline) {
                    val isRtl = charSequence.isRtlCharAt(offset)
                    val boundsStart: Float
                    val boundsEnd: Float
                    // The branches swap which offset feeds which edge so that boundsStart is the
                    // left x. For an RTL character in an RTL paragraph, the edge at offset + 1 is
                    // on the left.
                    if (!isLtr || isRtl) {
                        if (!isLtr || !isRtl) {
                            if (!isLtr && isRtl) {
                                boundsEnd = textPaintPlugins.a(offset, false, false, true)
                                boundsStart = textPaintPlugins.a(offset + 1, true, true, true)
                            } else {
                                boundsStart = textPaintPlugins.a(offset, false, false, false)
                                boundsEnd = textPaintPlugins.a(offset + 1, true, true, false)
                            }
                        } else {
                            boundsEnd = textPaintPlugins.a(offset, false, false, false)
                            boundsStart = textPaintPlugins.a(offset + 1, true, true, false)
                        }
                    } else {
                        boundsStart = textPaintPlugins.a(offset, false, false, true)
                        boundsEnd = textPaintPlugins.a(offset + 1, true, true, true)
                    }
                    boxes[indexO] = boundsStart
                    boxes[indexO + 1] = lineTop
                    boxes[indexO + 2] = boundsEnd
                    boxes[indexO + 3] = lineBottom
                    indexO += 4
                }
            }
            // Second pass: shift top and bottom by the accumulated offsetY so boxes from stacked
            // paragraphs share one vertical coordinate space.
            for (index in arrayStart.element until arrayStart.element + q2.k0_2.d(range) * 4 step 4) {
                val arrayIndex = index + 1
                boxes[arrayIndex] = boxes[arrayIndex] + offsetY.element
                val arrayIndex2 = index + 3
                boxes[arrayIndex2] = boxes[arrayIndex2] + offsetY.element
            }
            // Advance the shared cursor and the y offset, so successive calls for paragraphs in
            // order append after each other.
            arrayStart.element += q2.k0_2.d(range) * 4
            val f10 = offsetY.element
            offsetY.element = textStyle.b() + f10
            Unit
        }
        else -> {
            val systemSignal = second as SystemSignal
            var titleZh = systemSignal.detail
            val nearestPending = third as ArrayList<Task>
            val rule = p1 as ReminderRule
            val permissionResult = rule.trigger
            // 按触发类型的枚举序号决定往后看多远的待办
            val deltaMillis = when (permissionResult.ordinal) {
                0, 6 -> 30 * 60_000L
                1 -> 45 * 60_000L
                2, 3, 4 -> 60 * 60_000L
                5 -> 20 * 60_000L
                7 -> 120 * 60_000L
                else -> throw NoWhenBranchMatchedException()
            }
            val nearbyTasks =
                nearestPending.filter { it.isPending && it.startMillis > longValue && it.startMillis - longValue <= deltaMillis }
            val matched = nearbyTasks.minByOrNull { it.startMillis }.let { nextTask ->
                if (nextTask == null) {
                    null
                } else if (nextTask.prepareMinutes > 0 && longValue >= nextTask.prepareStartMillis || nextTask.prepareMinutes <= 0 && longValue >= nextTask.startMillis) {
                    null
                } else {
                    nextTask
                }
            }
            val linkedTask = if (rule.action == ReminderAction.ATTACH_TASK) {
                // The linked task is looked up by id with no window limit, but it still must be
                // pending and not yet reached by the same rule.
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
            // Only the action's own choice becomes resolvedTaskForRule, and only that feeds
            // targetTaskId below.
            val resolvedTaskForRule: Task? = when (rule.action.ordinal) {
                0 -> null
                1 -> linkedTask
                2 -> matched
                else -> throw NoWhenBranchMatchedException()
            }
            // 自定义动作的文案仍按最近的待办生成
            val shownTask = if (rule.action != ReminderAction.CUSTOM) resolvedTaskForRule else matched
            var messageText = rule.buildMessage().trim().toString()
            var elapsedLabel = ""
            if (messageText.isNotEmpty()) {
                // Placeholders are filled only when all three condition fields are blank;
                // otherwise the built message is kept as is.
                if (rule.conditionText.isBlank() && rule.conditionDetail.isBlank() && rule.conditionExtra.isBlank()) {
                    val taskTitle = shownTask?.title ?: ""
                    // Keeps at most the first 5 characters of startTime's string form.
                    val timeText = shownTask?.startTime?.toString()?.take(5) ?: ""
                    if (shownTask != null && shownTask.startMillis > longValue) {
                        // {minutes} stays empty unless the shown task is still in the future.
                        elapsedLabel = TimeFormats.formatElapsedMinutes(shownTask.startMillis - longValue)
                    }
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
                // Whole minutes rounded down, never below 1. Both 90 s left and an event that has
                // already started give 1.
                val leftMinutes = ((detailText - longValue) / 60_000L).coerceAtLeast(1L)
                messageText = "日历里「$calendarTitle」$timeLabel 开始，还有 $leftMinutes 分钟。"
            } else if (permissionResult == PermissionResult.APP_LAUNCH && shownTask == null) {
                val label = systemSignal.label
                // A non-blank label replaces the detail text as the app name.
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
                var taskInfo = ""
                if (shownTask != null) {
                    val timeLabel = TimeFormats.formatTime(shownTask.startTime)
                    val diffLabel = TimeFormats.formatElapsedMinutes(shownTask.startMillis - longValue)
                    taskInfo = "「${shownTask.title}」$timeLabel 开始，还有 $diffLabel"
                }
                // 按触发类型的枚举序号选文案
                messageText = when (permissionResult.ordinal) {
                    // Ordinal 6 has no case here and falls to the generic text.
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
            // A blank message means no suggestion at all.
            if (messageText.isBlank()) {
                null
            } else {
                TriggerSuggestion(
                    permissionResult = permissionResult,
                    ruleId = rule.ruleId,
                    ruleName = rule.displayName(),
                    priority = if (rule.highPriority) 3 else permissionResult.defaultPriority,
                    title = CoroutineHelper.titleFor(permissionResult),
                    message = rule.displayName(),
                    messageText = messageText,
                    targetTaskId = resolvedTaskForRule?.taskId,
                    matchedAtMillis = longValue,
                )
            }
        }
    }
}
