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
import entity.TaskEntity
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

var sharedConfigA: t1.f_2? = null
var sharedConfigB: t1.f_2? = null

/**
 * A detached view can still name its parent through the view_tree_disjoint_parent tag.
 */
fun findViewTreeParent(view: View): ViewParent? = view.parent ?: (view.getTag(R.id.view_tree_disjoint_parent) as? ViewParent)

fun getSelectedText(value: TextFieldValue): AnnotatedString {
    // min and max keep this correct when the selection runs backwards.
    return value.annotatedString.subSequence(value.selection.min, value.selection.max)
}

fun getTextAfterSelection(value: TextFieldValue, count: Int): AnnotatedString {
    // Clamped to the text end, so a large count is allowed.
    return value.annotatedString.subSequence(
        value.selection.max,
        minOf(value.selection.max + count, value.annotatedString.text.length),
    )
}

fun getTextBeforeSelection(value: TextFieldValue, count: Int): AnnotatedString {
    // Clamped at 0, so a count larger than the cursor offset is allowed.
    return value.annotatedString.subSequence(
        maxOf(0, value.selection.min - count),
        value.selection.min,
    )
}

fun containsLinkAnnotation(text: AnnotatedString): Boolean {
    val length = text.text.length
    val annotations = text.annotations
    if (annotations != null) {
        val size = annotations.size
        for (index in 0 until size) {
            val range = annotations[index]
            if (range.item !is LinkAnnotation || !q2.h_2.b(0, length, range.start, range.end)) {
                continue
            }
            return true
        }
    }
    return false
}

fun interceptContinuation(continuation: Continuation<Any?>): Continuation<Any?> {
    return (continuation as? ContinuationImpl)?.intercepted() ?: continuation
}

/**
 * True only when every change comes from a mouse. An event with no changes gives true.
 */
fun allPressesReleased(event: PointerEvent): Boolean {
    return event.changes.all { it.type == PointerType.Mouse }
}

/**
 * These are the seven Character punctuation categories: connector, dash, start, end, other, and
 * initial and final quote.
 */
fun isPunctuationCodePoint(codePoint: Int): Boolean {
    val type = Character.getType(codePoint)
    return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
}

/**
 * CornerRadius packs x into the high 32 bits and y into the low bits, so this first requires x ==
 * y by raw float bits. Then all four corners must be equal.
 */
fun isUniformCornerRadius(rect: RoundRect): Boolean {
    val radius = rect.topLeftCornerRadius
    val packed = radius.packedValue
    return packed ushr 32 == (packed and 0xffffffffL) &&
        radius == rect.topRightCornerRadius &&
        radius == rect.bottomRightCornerRadius &&
        radius == rect.bottomLeftCornerRadius
}

/**
 * Priority order: lunar festival, then solar term, then the lunar day. On the first lunar day, the
 * month name plus "月" is shown instead.
 */
fun getLunarFestivalLabel(date: LocalDate): String {
    val festivals = Solar.fromYmd(date.year, date.monthValue, date.dayOfMonth).lunar.festivals
    var label: String? = festivals.firstOrNull()
    if (label == null) {
        label = Solar.fromYmd(date.year, date.monthValue, date.dayOfMonth).lunar.jieQi
        if (label.isBlank()) label = null
        if (label == null) {
            val lunar = Solar.fromYmd(date.year, date.monthValue, date.dayOfMonth).lunar
            if (lunar.dayInChinese == "初一") {
                return lunar.monthInChinese + "月"
            }
            return lunar.dayInChinese
        }
    }
    return label
}

/**
 * Repeats until group lies strictly between writer.v and writer.u, or both writer.v and group are
 * 0.
 */
fun advanceCursorToValid(writer: v0.e2_2, applier: v0.c_2, group: Int) {
    while (true) {
        val parent = writer.v
        if ((group <= parent || group >= writer.u) && (parent != 0 || group != 0)) {
            writer.L()
            if (writer.x(writer.v)) {
                applier.s()
            }
            writer.j()
        } else {
            return
        }
    }
}

/**
 * read returns -1 at end of input. The reader is left open for the caller.
 */
fun readAllText(reader: Reader): String {
    val stringWriter = StringWriter()
    val buffer = CharArray(8192)
    var read = reader.read(buffer)
    while (read >= 0) {
        stringWriter.write(buffer, 0, read)
        read = reader.read(buffer)
    }
    return stringWriter.toString()
}

/**
 * Values may be a single object or a set. Removing the last member of a set also drops the key, so
 * no key is ever left mapped to an empty set. Single values match by equals.
 */
fun removeIfMatches(map: MutableScatterMap<Any, Any>, key: Any, value: Any): Boolean {
    val current = map[key] ?: return false
    if (current is MutableScatterSet<*>) {
        val set = current as MutableScatterSet<Any>
        val removed = set.remove(value)
        if (removed && set.isEmpty()) {
            map.remove(key)
        }
        return removed
    }
    if (current == value) {
        map.remove(key)
        return true
    } else {
        return false
    }
}

/**
 * Same storage rule as removeIfMatches, but here single entries match by identity (===), not
 * equals.
 */
fun removeValueEverywhere(map: MutableScatterMap<Any, Any>, value: Any) {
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

/**
 * Unknown enum names fall back to defaults instead of failing. Epoch day 0 stands for "no date",
 * so a stored 1970-01-01 reads back as null. toStorageRow writes null back as 0.
 */
fun toLocalModel(entity: PlanEntity): Plan2 {
    val color = runCatching { PlanColor.valueOf(entity.color) }.getOrElse { PlanColor.CORAL }
    val type = runCatching { PlanType.valueOf(entity.type) }.getOrElse { PlanType.REPEAT }
    val startEpochDay = entity.startEpochDay
    val startDate = if (startEpochDay == 0L) null else LocalDate.ofEpochDay(startEpochDay)
    val endEpochDay = entity.endEpochDay
    val endDate = if (endEpochDay == 0L) null else LocalDate.ofEpochDay(endEpochDay)
    return Plan2(
        entity.id,
        entity.ownerUserId,
        entity.title,
        color,
        type,
        startDate,
        endDate,
        entity.day,
        entity.enabled,
    )
}

fun toStoredEntity(taskWithSteps: TaskWithSteps): Task {
    val entity = taskWithSteps.task
    val date = LocalDate.ofEpochDay(entity.epochDay)
    // LocalTime.ofSecondOfDay throws outside 0..86399, so minuteOfDay must lie in 0..1439.
    val time = LocalTime.ofSecondOfDay(entity.minuteOfDay * 60L)
    val category = runCatching { Category.valueOf(entity.category) }.getOrElse { Category.OTHER }
    val priority = runCatching { Priority.valueOf(entity.priority) }.getOrElse { Priority.NORMAL }
    val status = runCatching { TaskStatus.valueOf(entity.status) }.getOrElse { TaskStatus.IDLE }
    // Steps are ordered by position, whatever order the query returned them in.
    val steps = taskWithSteps.steps.sortedBy { it.position }.map {
        TaskStep(it.position, it.state, it.id, it.title)
    }
    val repeatMode = runCatching { RepeatMode.valueOf(entity.repeatMode) }.getOrElse { RepeatMode.ONCE }
    // "1,3,5" becomes MONDAY, WEDNESDAY, FRIDAY. Blank, non-numeric or out-of-range tokens are
    // dropped, so an empty string gives an empty set.
    val repeatDays = entity.repeatDaysOfWeek.split(',').mapNotNull {
        runCatching { DayOfWeek.of(it.trim().toInt()) }.getOrNull()
    }.toSet()
    val kind = runCatching { Kind.valueOf(entity.entryKind) }.getOrElse { Kind.NORMAL }
    return Task(
        entity.id, entity.ownerUserId, entity.title, date, time, entity.estimatedMinutes, entity.alarmMinutesBefore,
        category, entity.explicitCategory, priority, status, entity.note,
        steps, repeatMode, repeatDays, entity.repeatInterval, entity.allDay,
        entity.seriesId, entity.deleted, entity.sortKey,
        entity.updatedAtEpochMillis, kind
    )
}

fun toStorageRow(plan: Plan2): PlanEntity {
    return PlanEntity(
        plan.id,
        plan.ownerUserId,
        plan.title,
        plan.color.name,
        plan.type.name,
        plan.startDate?.toEpochDay() ?: 0L,
        plan.endDate?.toEpochDay() ?: 0L,
        plan.day,
        plan.enabled
    )
}

/**
 * Seconds of the task time are dropped. Repeat days are written sorted, e.g. "1,3,5", matching the
 * format toStoredEntity parses.
 */
fun toTaskEntity(task: Task): TaskEntity {
    val time = task.time
    return TaskEntity(
        task.id, task.ownerUserId, task.title, task.date.toEpochDay(), time.hour * 60 + time.minute,
        task.estimatedMinutes, task.alarmMinutesBefore, task.category.name, task.explicitCategory,
        task.priority.name, task.status.name, task.note, task.repeatMode.name,
        task.repeatDaysOfWeek.sortedBy { it.value }.joinToString(",") { it.value.toString() },
        task.repeatInterval, task.allDay, task.seriesId, 0, task.deleted, task.sortKey,
        task.updatedAtEpochMillis, task.entryKind.name
    )
}

/**
 * Decimals is fixed at 1 and rounds half up on the scaled value: 1.25 gives 12.5, then 13, then
 * "1.3". NaN and infinities return fixed strings.
 */
fun formatFloatTrimmed(value: Float): String {
    if (value.isNaN()) return "NaN"
    if (value.isInfinite()) return if (value < 0.0f) "-Infinity" else "Infinity"
    val decimals = maxOf(1, 0)
    val pow = Math.pow(10.0, decimals.toDouble()).toFloat()
    val scaled = value * pow
    val truncated = scaled.toInt()
    val rounded = (if (scaled - truncated >= 0.5f) (truncated + 1) else truncated) / pow
    return if (decimals > 0) rounded.toString() else rounded.toInt().toString()
}

// Moves [range] to account for the text in [deleted] having been removed.
fun unionTextRange(range: TextRange, deleted: TextRange): TextRange {
    var start = range.min
    var end = range.max
    if (deleted.min < range.max && range.min < deleted.max) {
        if (deleted.min <= range.min && range.max <= deleted.max) {
            start = deleted.min
            end = start
        } else if (range.min <= deleted.min && deleted.max <= range.max) {
            end -= deleted.length
        } else {
            val deletedStart = deleted.min
            if (start >= deleted.max || deletedStart > start) {
                end = deleted.min
            } else {
                start = deleted.min
                end -= deleted.length
            }
        }
    } else if (end > deleted.min) {
        start -= deleted.length
        end -= deleted.length
    }
    return TextRange(start, end)
}

/**
 * Depth-first walk driven by an explicit stack. Nodes with empty or inverted bounds are dropped
 * along with their whole subtree. Nodes without both the scroll action and a positive axis value
 * are not reported, but their children are pushed, so the walk looks through them. Reported nodes
 * get depth + 1, and their own subtree is walked by a recursive call.
 */
fun traverseSemanticsTree(node: n2.q_2, depth: Int, onCandidate: (TreeEntry) -> Unit) {
    val stack = mutableVectorOf<n2.q_2>()
    var children = node.i(false, false)
    while (true) {
        stack.addAll(stack.size, children)
        while (true) {
            if (stack.isEmpty()) return
            val child = stack.removeAt(stack.size - 1)
            val config = child.d
            if (n2.t_2.e(child) || config.d.containsKey(n2.v_2.i)) continue
            val coordinator = child.d()
                ?: throw androidx.room.j_2.j("Expected semantics node to have a coordinator.")
            val bounds = x1.d_2.T(d2.l1_2.f(coordinator))
            if (bounds.left < bounds.right && bounds.top < bounds.bottom) {
                val scrollBy = config.d[n2.k_2.e] as Function2<*, *, *>?
                val scrollAxis = config.d[n2.v_2.u] as n2.j_2?
                if (scrollBy == null || scrollAxis == null || (scrollAxis.b.invoke() as Number).toFloat() <= 0.0f) {
                    children = child.i(false, false)
                    // Leaving the inner loop sends control back to the outer loop, which appends
                    // these children to the stack that still holds pending siblings.
                    break
                }
                val childDepth = depth + 1
                onCandidate(TreeEntry(child, childDepth, bounds, coordinator))
                traverseSemanticsTree(child, childDepth, onCandidate)
            }
        }
    }
}

fun runSuspendBlock(block: suspend (Any?) -> Any?, receiver: Any?, completion: Continuation<Any?>): Any? {
    val context = completion.context
    val continuation = if (context === EmptyCoroutineContext) m5.d_2(completion) else m5.e_2(completion, context)
    return (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, continuation)
}

@Composable
fun drawPainterContent(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    Spacer(androidx.compose.ui.draw.a_2.a(modifier, onDraw))
}

@Composable
fun renderSearchField(offsetProvider: o0.k_2, alignment: Alignment, content: @Composable () -> Unit) {
    val positionProvider = remember(alignment, offsetProvider) { o0.j_2(alignment, offsetProvider) }
    f3.n_2.a(
        positionProvider,
        null,
        f3.d0_2(false, SecureFlagPolicy.Inherit, false),
        content,
    )
}

@Composable
fun renderLabeledImage(painter: Painter, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
    val semantics = if (contentDescription != null) {
        n2.n_2.a(
            Modifier,
            false,
            remember(contentDescription) { androidx.room.support.f_2(contentDescription, 1) },
        )
    } else {
        Modifier
    }
    Layout(
        androidx.compose.ui.draw.a_2.d(x1.d_2.q(modifier.then(semantics)), painter, contentScale, null, 2),
        p.k0_2.a,
    )
}

@Composable
fun renderBitmapImage(
    bitmap: o1.e_2,
    contentDescription: String?,
    modifier: Modifier,
    contentScale: ContentScale = d2.i_2.b,
) {
    // Width goes in the high 32 bits and height in the low 32 bits. The painter is rebuilt only
    // when the bitmap instance changes.
    val painter = remember(bitmap) {
        val packedSize = (bitmap.a.width.toLong() shl 32) or (bitmap.a.height.toLong() and 0xffffffffL)
        s1.a_2(bitmap, packedSize).also { it.g = 1 }
    }
    renderLabeledImage(painter, contentDescription, modifier, contentScale)
}

@Composable
fun renderModalSheet(
    modifier: Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
    content: LazyListScope.() -> Unit,
) {
    m3.a_2.b(
        modifier, state, contentPadding, true, flingBehavior, userScrollEnabled, overscrollEffect,
        horizontalAlignment, verticalArrangement, null, null, content,
    )
}

@Composable
fun renderLazyItemList(
    modifier: Modifier,
    state: y.u_2,
    slots: y.c_2,
    contentPadding: PaddingValues,
    flingBehavior: FlingBehavior,
    userScrollEnabled: Boolean,
    overscrollEffect: OverscrollEffect?,
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
    content: LazyGridScope.() -> Unit,
) {
    // The item provider is keyed only on state, so the latest content lambda is read through this
    // holder rather than by recreating it.
    val latestContent = rememberUpdatedState(content)
    val itemProviderLambda = remember(state) {
        val intervalContentState = derivedStateOf(v0.u0_2.g, e5.m8(15, latestContent))
        val itemProviderState = derivedStateOf(v0.u0_2.g, g1.c_2(12, intervalContentState, state))
        itemProviderState::value
    }
    val semanticState = remember(state) { y.x_2(state) }
    val coroutineScope = rememberCoroutineScope()
    val graphicsContext = g2.q1_2.g.current
    val stickyItems = if (!g2.q1_2.v.current) z.y0_2.a else null
    val measurePolicy = remember(
        state, slots, contentPadding, horizontalArrangement, verticalArrangement, graphicsContext,
    ) {
        y.l_2(
            state, contentPadding, itemProviderLambda, slots, verticalArrangement, horizontalArrangement,
            coroutineScope, graphicsContext, stickyItems,
        )
    }
    val orientation = Orientation.Vertical
    // The beyond-bounds modifier is added only when user scrolling is enabled.
    val beyondBoundsModifier = if (userScrollEnabled) {
        val beyondBoundsState = remember(state) { y.d_2(state) }
        androidx.compose.foundation.lazy.layout.a_2.a(beyondBoundsState, state.n, orientation)
    } else {
        Modifier
    }
    z.a0_2.a(
        itemProviderLambda,
        androidx.compose.foundation.a_2.k(
            androidx.compose.foundation.lazy.layout.a_2.b(
                modifier.then(state.k).then(state.l),
                itemProviderLambda,
                semanticState,
                orientation,
                userScrollEnabled,
            ).then(beyondBoundsModifier).then(state.m.i),
            state, orientation, userScrollEnabled, flingBehavior, state.f, false, overscrollEffect,
        ),
        state.o,
        measurePolicy,
    )
}

@Composable
fun renderPanelFrame(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
    content: LazyListScope.() -> Unit,
) {
    m3.a_2.b(
        modifier, state, contentPadding, false, flingBehavior, userScrollEnabled, overscrollEffect,
        null, null, verticalAlignment, horizontalArrangement, content,
    )
}

@Composable
fun renderDefaultPanel(
    modifier: Modifier,
    state: LazyListState,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    flingBehavior: FlingBehavior,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) {
    renderPanelFrame(
        modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior,
        userScrollEnabled, rememberOverscrollEffect(), content,
    )
}

fun createUniformRoundedRect(left: Float, top: Float, right: Float, bottom: Float, cornerRadius: CornerRadius): RoundRect {
    val radius = CornerRadius(cornerRadius.x, cornerRadius.y)
    return RoundRect(left, top, right, bottom, radius, radius, radius, radius)
}

@Composable
fun renderDirectionalBox(
    offsetProvider: o0.k_2,
    isStart: Boolean,
    direction: ResolvedTextDirection,
    crossed: Boolean,
    minTouchTargetSize: DpSize = DpSize.Unspecified,
    handleSize: Dp,
    modifier: Modifier,
) {
    // Start handle in LTR text, or in RTL text when the selection is crossed, sits on the left.
    // The end handle takes the opposite side.
    val isLeft = if (isStart) {
        direction == ResolvedTextDirection.Ltr && !crossed || direction == ResolvedTextDirection.Rtl && crossed
    } else {
        !(direction == ResolvedTextDirection.Ltr && !crossed || direction == ResolvedTextDirection.Rtl && crossed)
    }
    val alignment = if (isLeft) h1.a_2.b else h1.a_2.a
    val semanticsModifier = n2.n_2.a(
        modifier,
        false,
        remember(offsetProvider, isStart, isLeft) { o0.a_2(offsetProvider, isStart, isLeft) },
    )
    val viewConfiguration = g2.q1_2.s.current
    renderSearchField(
        offsetProvider,
        alignment,
        o0.e_2(viewConfiguration, minTouchTargetSize, isLeft, semanticsModifier, offsetProvider),
    )
}

@Composable
fun renderSurfaceBackground(modifier: Modifier, valueProvider: () -> Any?, isStart: Boolean) {
    Spacer(
        h1.a_2.a(
            androidx.compose.foundation.layout.c_2.p(modifier, o0.a0_2.a, o0.a0_2.b),
            o0.g_2(valueProvider, isStart),
        )
    )
}

@Composable
fun renderDisposableHost(modifier: Modifier, content: @Composable () -> Unit) {
    Layout(content, modifier, o0.e0_2.a)
}

suspend fun awaitIdleState(scope: AwaitPointerEventScope): PointerEvent {
    var event = scope.awaitPointerEvent(PointerEventPass.Main)
    while (!event.changes.all { z1.r_2.a(it) }) {
        event = scope.awaitPointerEvent(PointerEventPass.Main)
    }
    return event
}

/**
 * Counts consecutive clicks. A press within the double-tap timeout and within touch slop of the
 * previous press increments the count; anything else resets it to 1. Mouse presses scale the slop
 * by r.z_2.a.
 */
suspend fun handleScrollSettle(
    scope: AwaitPointerEventScope,
    observer: o0.f0_2,
    clicksCounter: f1.a0_2,
    down: PointerEvent,
) {
    val viewConfiguration = clicksCounter.b
    val previous = clicksCounter.c
    val current = down.changes[0]
    if (previous != null && current.uptimeMillis - previous.uptimeMillis < viewConfiguration.doubleTapTimeoutMillis) {
        val slop = if (previous.type == PointerType.Mouse) {
            viewConfiguration.touchSlop * r.z_2.a
        } else {
            viewConfiguration.touchSlop
        }
        if ((previous.position - current.position).getDistance() < slop) {
            clicksCounter.a++
        } else {
            clicksCounter.a = 1
        }
    } else {
        clicksCounter.a = 1
    }
    clicksCounter.c = current

    val change = down.changes[0]
    val clicks = clicksCounter.a
    // One click, two clicks, and three or more clicks each select a different adjustment.
    val adjustment = if (clicks == 1) o0.t_2.d else if (clicks == 2) o0.t_2.e else o0.t_2.f
    val position = change.position
    val manager = observer.d as o0.q0
    val started: Boolean
    if (manager.j() && manager.m().text.length != 0 && manager.d?.d() != null) {
        val focusRequester = manager.k
        if (focusRequester != null) {
            m1.n_2.b(focusRequester)
        }
        manager.n = position
        manager.s = -1
        manager.h(true)
        val range = observer.c(manager.m(), manager.n, true, adjustment)
        if (clicks >= 2) {
            observer.b = true
            observer.c = range
        }
        started = true
    } else {
        started = false
    }
    if (!started) return

    val consumeOnEnd = Ref.BooleanRef()
    // Changes are consumed at the end of a drag only for multi-click adjustments.
    consumeOnEnd.element = adjustment != o0.t_2.d
    val dragged = r.z_2.c(scope, change.id, androidx.room.support.c_2(observer, adjustment, consumeOnEnd, 15))
    if (dragged && consumeOnEnd.element) {
        scope.currentEvent.changes.forEach {
            if (z1.r_2.b(it)) {
                it.consume()
            }
        }
    }
    observer.b()
}

/**
 * Cancellation runs onCancel and is then rethrown so the coroutine still ends as cancelled.
 * Swallowing it would keep the gesture loop alive.
 */
suspend fun awaitGestureEnd(scope: AwaitPointerEventScope, observer: d0.q1_2, down: PointerEvent) {
    try {
        val firstChange = down.changes.first()
        val longPressChange = r.z_2.b(scope, firstChange.id) ?: return
        val position = longPressChange.position
        val viewConfiguration = scope.viewConfiguration
        val slop = if (firstChange.type == PointerType.Mouse) {
            viewConfiguration.touchSlop * r.z_2.a
        } else {
            viewConfiguration.touchSlop
        }
        // A long press that moved by touch slop or more from the first press is ignored without
        // notifying the observer.
        if (!((firstChange.position - position).getDistance() < slop)) return
        observer.c(position)
        val dragged = r.z_2.c(scope, longPressChange.id, d0.i1_2(observer, 1))
        if (dragged) {
            scope.currentEvent.changes.forEach {
                if (z1.r_2.b(it)) {
                    it.consume()
                }
            }
            observer.a()
        } else {
            observer.onCancel()
        }
    } catch (e: CancellationException) {
        observer.onCancel()
        throw e
    }
}

/**
 * Each value slot holds either a single value or a MutableScatterSet once a second distinct
 * instance arrives. Adding the same instance again changes nothing.
 */
fun appendValue(map: MutableScatterMap<Any, Any>, key: Any, value: Any) {
    // A negative result means the key is absent, and its bitwise inverse is the free slot. The key
    // and value are written straight into that slot.
    val index = map.findInsertIndex(key)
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

/**
 * Trace.beginSection rejects names longer than 127 characters, so longer names are cut.
 */
fun beginTrace(sectionName: String) {
    val name = if (sectionName.length > 127) sectionName.substring(0, 127) else sectionName
    Trace.beginSection(name)
}

fun createEmptyMap(): MutableScatterMap<Any, Any> {
    return MutableScatterMap()
}

/**
 * Takes the first emoji font provider whose app has ApplicationInfo.FLAG_SYSTEM. Flag 64 is
 * PackageManager.GET_SIGNATURES; each signature is collected as a certificate.
 */
fun findEmojiFontProvider(context: Context): z3.q_2? {
    var providerInfo: ProviderInfo? = null
    val packageManager = context.packageManager
    m3.a_2.j(packageManager, "Package manager required to locate emoji font provider")
    val resolveInfos = packageManager.queryIntentContentProviders(Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)
    val iterator = resolveInfos.iterator()
    while (iterator.hasNext()) {
        val info = iterator.next().providerInfo
        if (info != null) {
            val applicationInfo = info.applicationInfo
            if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
                providerInfo = info
                break
            }
        }
    }
    var request: o3.c_2? = null
    if (providerInfo != null) {
        try {
            val authority = providerInfo.authority
            val packageName = providerInfo.packageName
            val signatures = packageManager.getPackageInfo(packageName, 64).signatures
            val certificates = ArrayList<ByteArray>()
            for (signature in signatures) {
                certificates.add(signature.toByteArray())
            }
            request = o3.c_2(
                authority, packageName, "emojicompat-emoji-font", Collections.singletonList(certificates), null, null
            )
        } catch (e: PackageManager.NameNotFoundException) {
            // A package that disappears between query and lookup is logged, and the function then
            // returns null.
            Log.wtf("emoji2.text.DefaultEmojiConfig", e)
        }
    }
    return if (request != null) z3.q_2(z3.p_2(context, request)) else null
}

/**
 * Compiled suspend lambdas create their own continuation. Other blocks are wrapped according to
 * whether the completion has an empty context.
 */
fun createContinuation(
    receiver: Continuation<Any?>,
    completion: Continuation<Any?>,
    block: suspend (Any?) -> Any?,
): Continuation<Any?> {
    if (block is BaseContinuationImpl) {
        return block.create(receiver, completion)
    }
    val context = completion.context
    return if (context === EmptyCoroutineContext) {
        m5.b_2(completion, receiver, block)
    } else {
        m5.c_2(completion, context, block, receiver)
    }
}

/**
 * Draws into a bitmap that is shared across calls, so the returned bitmap is redrawn on the next
 * call. It is only replaced when ceil(radius) * 2 exceeds its size, so it can be larger than
 * requested. For example, radius 4.2 needs 10 px, and a cached 16 px bitmap is reused.
 */
fun getCachedDrawBuffer(scope: l1.c_2, radius: Float): o1.e_2 {
    val size = Math.ceil(radius.toDouble()).toFloat().toInt() * 2
    var imageBitmap = m3.a_2.a_3
    var canvas = m3.a_2.b
    var drawScope = m3.a_2.c
    if (imageBitmap == null || canvas == null || size > imageBitmap.a.width || size > imageBitmap.a.height) {
        imageBitmap = o1.f0_2.f(size, size, 1)
        m3.a_2.a_3 = imageBitmap
        canvas = o1.f0_2.a(imageBitmap)
        m3.a_2.b = canvas
    }
    if (drawScope == null) {
        drawScope = q1.b_2()
        m3.a_2.c = drawScope
    }
    val drawParams = drawScope.d
    val layoutDirection = scope.d.getLayoutDirection()
    val bitmap = imageBitmap.a
    val width = bitmap.width.toFloat()
    val height = bitmap.height.toFloat()
    val packedSize = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    // The draw parameters are swapped to target the cached canvas and restored afterwards, so the
    // shared draw scope is left as it was found.
    val previousDensity = drawParams.a
    val previousLayoutDirection = drawParams.b
    val previousCanvas = drawParams.c
    val previousSize = drawParams.d
    drawParams.a = scope
    drawParams.b = layoutDirection
    drawParams.c = canvas
    drawParams.d = packedSize
    canvas.n()
    val packedRadius = (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL)
    q1.d_2.M(drawScope, o1.p_2.b, 0L, drawScope.e(), 58)
    q1.d_2.M(drawScope, o1.f0_2.d(4278190080L), 0L, packedRadius, 120)
    q1.d_2.p(drawScope, o1.f0_2.d(4278190080L), radius, packedRadius, null, 120)
    canvas.k()
    drawParams.a = previousDensity
    drawParams.b = previousLayoutDirection
    drawParams.c = previousCanvas
    drawParams.d = previousSize
    return imageBitmap
}

fun <E : Enum<E>> createEnumEntries(entries: Array<E>): EnumEntries<E> {
    return EnumEntriesList(entries)
}

/**
 * 0 or less shows "不足 1 分", 45 gives "45 分", and 75 gives "1 小时 15 分".
 */
fun formatDurationMinutes(minutes: Int): String {
    return when {
        minutes <= 0 -> "不足 1 分"
        minutes < 60 -> "$minutes 分"
        else -> "${minutes / 60} 小时 ${minutes % 60} 分"
    }
}

/**
 * Locale.CHINA keeps a dot as the decimal mark on every device, so 3.14 gives "3.1 W".
 */
fun formatPowerWatts(watts: Float): String = "%.1f W".format(Locale.CHINA, *arrayOf<Any>(watts))
