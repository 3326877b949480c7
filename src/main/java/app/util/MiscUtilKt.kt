/*
 * Gathers standalone helpers: slicing and shifting Compose text selections, a multi-value map
 * built on MutableScatterMap, conversions between the reminder models and their database rows, and
 * formatting of lunar dates, durations and numbers. No state is shared; each function works only
 * on its arguments. The map helpers share one layout: a key holds a single value until a second,
 * distinct value arrives, and then it holds a MutableScatterSet. The removal helpers delete the
 * key once its set is empty. The suppressions let the code reach members that Kotlin would
 * otherwise hide, such as the map's insert index and its key and value arrays.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:JvmName("MiscUtilKt")

package app.util
import v0.*

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.ViewParent
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.SecureFlagPolicy
import app.battery.BatteryReading
import com.milevo.app.R
import com.nlf.calendar.Solar
import app.task.db.PlanEntity
import app.task.db.TaskEntity
import app.task.db.TaskWithSteps
import app.reminder2.Category
import app.reminder2.Kind
import app.reminder2.Plan2
import app.reminder2.PlanColor
import app.reminder2.PlanType
import app.reminder2.Priority
import app.reminder2.RepeatMode
import app.reminder2.Task
import app.reminder2.TaskStatus
import app.reminder2.TaskStep
import java.io.Reader
import java.io.StringWriter
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.enums.EnumEntries
import kotlin.enums.EnumEntriesList
import kotlin.jvm.internal.Ref
import kotlin.math.absoluteValue
import kotlin.math.roundToInt
import o1.*
import q2.*
import m1.*
import g2.*
import q1.*

fun findViewTreeParent(view: View): ViewParent? = view.parent ?: (view.getTag(R.id.view_tree_disjoint_parent) as? ViewParent)

/**
 * The selection's min and max are used instead of start and end, so a selection dragged backwards
 * still gives a forward slice; a collapsed cursor gives an empty string.
 */
fun getSelectedText(value: TextFieldValue): AnnotatedString {
    return value.annotatedString.subSequence(value.selection.min, value.selection.max)
}

fun getTextAfterSelection(value: TextFieldValue, count: Int): AnnotatedString {
    // The end is clamped to the text length, so asking for more characters than remain returns
    // only what is left after the selection.
    return value.annotatedString.subSequence(
        value.selection.max,
        minOf(value.selection.max + count, value.annotatedString.text.length),
    )
}

fun getTextBeforeSelection(value: TextFieldValue, count: Int): AnnotatedString {
    // The start is clamped at 0, so with the selection at offset 3 and count 10 the slice is 0
    // until 3.
    return value.annotatedString.subSequence(
        maxOf(0, value.selection.min - count),
        value.selection.min,
    )
}

fun interceptContinuation(continuation: Continuation<Any?>): Continuation<Any?> {
    // Only ContinuationImpl instances are intercepted; any other continuation is returned
    // unchanged.
    return (continuation as? ContinuationImpl)?.intercepted() ?: continuation
}

fun allPressesReleased(event: PointerEvent): Boolean {
    // Returns true when every change comes from a mouse pointer, and also for an event with no
    // changes, since all over an empty list is true.
    return event.changes.all { it.type == PointerType.Mouse }
}

fun isPunctuationCodePoint(codePoint: Int): Boolean {
    // Matches Character.getType against seven fixed general-category codes; every other category
    // returns false.
    val type = Character.getType(codePoint)
    return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
}

fun isUniformCornerRadius(rect: RoundRect): Boolean {
    val radius = rect.topLeftCornerRadius
    val packed = radius.packedValue
    // The packed value is split into its upper and lower 32 bits, and the check requires both
    // halves of the top-left radius to be equal bit for bit. The other three corners must then
    // equal that radius.
    return packed ushr 32 == (packed and 0xffffffffL) &&
        radius == rect.topRightCornerRadius &&
        radius == rect.bottomRightCornerRadius &&
        radius == rect.bottomLeftCornerRadius
}

fun getLunarFestivalLabel(date: LocalDate): String {
    // The label is chosen in order: the first lunar festival, then a non-blank solar term, then
    // the lunar day name.
    val festivals = Solar.fromYmd(date.year, date.monthValue, date.dayOfMonth).lunar.festivals
    var label: String? = festivals.firstOrNull()
    if (label == null) {
        label = Solar.fromYmd(date.year, date.monthValue, date.dayOfMonth).lunar.jieQi
        if (label.isBlank()) label = null
        if (label == null) {
            val lunar = Solar.fromYmd(date.year, date.monthValue, date.dayOfMonth).lunar
            // On 初一, the first day of a lunar month, the month name with 月 is shown instead of the
            // day name.
            if (lunar.dayInChinese == "初一") {
                return lunar.monthInChinese + "月"
            }
            return lunar.dayInChinese
        }
    }
    return label
}

fun readAllText(reader: Reader): String {
    val stringWriter = StringWriter()
    // Reads in 8192-character chunks until read returns -1. The reader is not closed, so the
    // caller still owns it.
    val buffer = CharArray(8192)
    var read = reader.read(buffer)
    while (read >= 0) {
        stringWriter.write(buffer, 0, read)
        read = reader.read(buffer)
    }
    return stringWriter.toString()
}

fun removeIfMatches(map: MutableScatterMap<Any, Any>, key: Any, value: Any): Boolean {
    // A stored value is either one object or a MutableScatterSet of objects, as written by
    // appendValue.
    val current = map[key] ?: return false
    if (current is MutableScatterSet<*>) {
        val set = current as MutableScatterSet<Any>
        val removed = set.remove(value)
        // The key is dropped when its last value goes, so the map never keeps an empty set.
        if (removed && set.isEmpty()) {
            map.remove(key)
        }
        return removed
    }
    // A single stored value is matched with equals, whereas removeValueEverywhere matches single
    // values by identity.
    if (current == value) {
        map.remove(key)
        return true
    } else {
        return false
    }
}

fun removeValueEverywhere(map: MutableScatterMap<Any, Any>, value: Any) {
    // Sets lose the value and are removed once empty; single entries are removed only when they
    // are the same instance.
    map.removeIf { _, entry ->
        if (entry is MutableScatterSet<*>) {
            val set = entry as MutableScatterSet<Any>
            set.remove(value)
            set.isEmpty()
        } else {
            entry === value
        }
    }
}

fun toLocalModel(entity: PlanEntity): Plan2 {
    // Unknown enum names fall back to a default instead of throwing.
    val color = runCatching { PlanColor.valueOf(entity.color) }.getOrElse { PlanColor.CORAL }
    val type = runCatching { PlanType.valueOf(entity.type) }.getOrElse { PlanType.REPEAT }
    val startEpochDay = entity.startEpochDay
    // Epoch day 0 is read as no date, matching toStorageRow, which writes 0 for a null date.
    val startDate = if (startEpochDay == 0L) null else LocalDate.ofEpochDay(startEpochDay)
    val endEpochDay = entity.targetEpochDay
    val endDate = if (endEpochDay == 0L) null else LocalDate.ofEpochDay(endEpochDay)
    return Plan2(
        entity.id,
        entity.title,
        entity.note,
        color,
        type,
        startDate,
        endDate,
        entity.createdAtEpochDay,
        entity.archived,
    )
}

fun toStoredEntity(taskWithSteps: TaskWithSteps): Task {
    val entity = taskWithSteps.task
    val date = LocalDate.ofEpochDay(entity.epochDay)
    // startMinute is minutes after midnight, so 570 becomes 09:30. LocalTime.ofSecondOfDay throws
    // unless the value is between 0 and 1439.
    val time = LocalTime.ofSecondOfDay(entity.startMinute * 60L)
    val category = runCatching { Category.valueOf(entity.category) }.getOrElse { Category.OTHER }
    val priority = runCatching { Priority.valueOf(entity.priority) }.getOrElse { Priority.NORMAL }
    val status = runCatching { TaskStatus.valueOf(entity.status) }.getOrElse { TaskStatus.IDLE }
    // Steps are sorted by orderIndex, so the stored row order does not matter.
    val steps = taskWithSteps.steps.sortedBy { it.orderIndex }.map {
        TaskStep(it.id, it.orderIndex, it.title, it.durationMinutes)
    }
    val repeatMode = runCatching { RepeatMode.valueOf(entity.repeatRule) }.getOrElse { RepeatMode.ONCE }
    // For "1,x,9", 1 gives MONDAY, x fails toInt and 9 fails DayOfWeek.of, so the result is
    // {MONDAY}.
    val repeatDays = entity.repeatDays.split(',').mapNotNull {
        runCatching { DayOfWeek.of(it.trim().toInt()) }.getOrNull()
    }.toSet()
    val kind = runCatching { Kind.valueOf(entity.kind) }.getOrElse { Kind.NORMAL }
    return Task(
        entity.id, entity.title, entity.shortTitle, date, time, entity.durationMinutes, entity.prepareMinutes,
        category, entity.customCategory, priority, status, entity.note,
        steps, repeatMode, repeatDays, entity.repeatCount, entity.skipHolidays,
        entity.seriesId, entity.fromTemplate, entity.groupId,
        entity.planId, kind
    )
}

fun toStorageRow(plan: Plan2): PlanEntity {
    // Reverses toLocalModel: enums are stored by name, and a null date is stored as 0L.
    return PlanEntity(
        plan.id,
        plan.title,
        plan.note,
        plan.color.name,
        plan.type.name,
        plan.startDate?.toEpochDay() ?: 0L,
        plan.endDate?.toEpochDay() ?: 0L,
        plan.createdAtEpochDay,
        plan.archived
    )
}

fun toTaskEntity(task: Task): TaskEntity {
    val time = task.startTime
    return TaskEntity(
        task.id, task.title, task.shortTitle, task.date.toEpochDay(), time.hour * 60 + time.minute,
        task.durationMinutes, task.prepareMinutes, task.category.name, task.customCategory,
        task.priority.name, task.status.name, task.note, task.repeat.name,
        task.repeatDays.sortedBy { it.value }.joinToString(",") { it.value.toString() },
        task.repeatCount, task.skipHolidays, task.seriesId, 0, task.fromTemplate, task.groupId,
        task.planId, task.kind.name
    )
}

fun formatFloatTrimmed(value: Float): String {
    if (value.isNaN()) return "NaN"
    if (value.isInfinite()) return if (value < 0.0f) "-Infinity" else "Infinity"
    // decimals is always 1, so the value is rounded half up to tenths. For example, 2.46 scales to
    // 24.6, floors to 24 and rounds up to 25, giving "2.5".
    val decimals = maxOf(1, 0)
    val pow = Math.pow(10.0, decimals.toDouble()).toFloat()
    val scaled = value * pow
    // Flooring makes negative values round toward positive infinity on a tie: -2.44 scales to
    // -24.4, floors to -25 with a fraction of 0.6, and rounds to -24, giving "-2.4".
    val truncated = Math.floor(scaled.toDouble()).toInt()
    val rounded = (if (scaled - truncated >= 0.5f) (truncated + 1) else truncated) / pow
    return if (decimals > 0) rounded.toString() else rounded.toInt().toString()
}

// Moves [range] to account for the text in [deleted] having been removed.
fun unionTextRange(range: TextRange, deleted: TextRange): TextRange {
    var start = range.min
    var end = range.max
    // The ranges overlap only when each starts before the other ends, so a deletion that just
    // touches an edge falls through to the shifting branch.
    if (deleted.min < range.max && range.min < deleted.max) {
        // When the deletion covers the whole range, the range collapses to a cursor at the
        // deletion start.
        if (deleted.min <= range.min && range.max <= deleted.max) {
            start = deleted.min
            end = start
        } else if (range.min <= deleted.min && deleted.max <= range.max) {
            // When the deletion lies inside the range, only the end moves: range 2..12 with 4..7
            // deleted becomes 2..9.
            end -= deleted.length
        } else {
            val deletedStart = deleted.min
            // When the deletion starts after the range start, the tail is cut: range 5..10 with
            // 8..12 deleted becomes 5..8.
            if (start >= deleted.max || deletedStart > start) {
                end = deleted.min
            } else {
                // When the deletion covers the head, the range starts at the deletion start and
                // its end moves back: range 5..10 with 3..7 deleted becomes 3..6.
                start = deleted.min
                end -= deleted.length
            }
        }
    } else if (end > deleted.min) {
        // A range wholly after the deletion moves left by the deleted length: range 10..20 with
        // 2..5 deleted becomes 7..17.
        start -= deleted.length
        end -= deleted.length
    }
    return TextRange(start, end)
}

@Composable
fun drawPainterContent(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    // Only a Spacer is laid out, carrying the modifier that a_2.a builds from both arguments.
    Spacer(androidx.compose.ui.draw.a_2.a(modifier, onDraw))
}

fun createUniformRoundedRect(left: Float, top: Float, right: Float, bottom: Float, cornerRadius: CornerRadius): RoundRect {
    // All four corners share one radius, so the result passes isUniformCornerRadius only when x
    // equals y.
    val radius = CornerRadius(cornerRadius.x, cornerRadius.y)
    return RoundRect(left, top, right, bottom, radius, radius, radius, radius)
}

fun appendValue(map: MutableScatterMap<Any, Any>, key: Any, value: Any) {
    val index = map.findInsertIndex(key)
    // A negative insert index means the key is absent, and its free slot is the bitwise inverse,
    // so -6 gives slot 5.
    val isNew = index < 0
    val existing = if (isNew) null else map.values[index]
    var stored: Any = value
    if (existing != null) {
        if (existing is MutableScatterSet<*>) {
            (existing as MutableScatterSet<Any>).add(value)
            stored = existing
        } else if (existing !== value) {
            val set = MutableScatterSet<Any>()
            set.add(existing)
            set.add(value)
            stored = set
        } else {
            stored = existing
        }
    }
    if (isNew) {
        val slot = index.inv()
        map.keys[slot] = key
        map.values[slot] = stored
    } else {
        map.values[index] = stored
    }
}

fun beginTrace(sectionName: String) {
    // Trace.beginSection rejects names longer than 127 characters, so longer names are cut. Each
    // call must be paired with Trace.endSection on the same thread.
    val name = if (sectionName.length > 127) sectionName.substring(0, 127) else sectionName
    Trace.beginSection(name)
}

fun createEmptyMap(): MutableScatterMap<Any, Any> {
    return MutableScatterMap()
}

fun <E : Enum<E>> createEnumEntries(entries: Array<E>): EnumEntries<E> {
    return EnumEntriesList(entries)
}

fun formatDurationMinutes(minutes: Int): String {
    // Zero or negative input gives the "less than 1 minute" text. For example, 45 gives "45 分" and
    // 135 gives "2 小时 15 分". An exact hour still shows the minutes, so 60 gives "1 小时 0 分".
    return when {
        minutes <= 0 -> "不足 1 分"
        minutes < 60 -> "$minutes 分"
        else -> "${minutes / 60} 小时 ${minutes % 60} 分"
    }
}

/**
 * Locale.CHINA fixes the decimal point, so 12.34f gives "12.3 W" whatever the device locale.
 */
fun formatPowerWatts(watts: Float): String = "%.1f W".format(Locale.CHINA, *arrayOf<Any>(watts))
