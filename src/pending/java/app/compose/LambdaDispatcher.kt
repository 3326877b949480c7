package app.compose
import runtime.shouldExecute
import runtime.end
import runtime.currentLocalMap

import android.graphics.RectF
import arrange.Arrangements
import arrange.ColumnPolicies
import blocks.ContentBlock
import callbacks.CollectTask
import callbacks.DeferredAction
import app.permission.ui.CapsuleUiState
import capsule.ContentLambda
import capsule.RangeTask
import app.permission.ui.ScheduleViewModel
import app.textclassifier.ClipboardTarget
import collection.FlatHashSet
import com.milevo.app.MainActivity
import composable.ComposableLambdas
import composable.SlotCleaner
import app.reminder.ReminderCoordinator
import coroutines.CoroutineLaunch
import coroutines.JobFields
import coroutines.JobKeys
import coroutines.ParentLink
import coroutines.Suspension
import coroutines.WorkJob
import app.partner.FaceEffect
import flows.FlowCollectorHolder
import focus.FocusOwnerRef
import geometry.DurationValue
import gestures.AnimateTask
import gestures.Launcher
import graphics.RectConverters
import material.Palette
import material.PaletteLocal
import material.TextViews
import material.TypeScale
import material.TypeScaleLocal
import metrics.Direction
import metrics.PackedOffset
import metrics.PackedSize
import modifiers.Align2D
import modifiers.Alignments
import modifiers.HorizontalAlign
import modifiers.ModifierMaterializer
import modifiers.ModifierRoot
import modifiers.VerticalAlign
import node.NodeSetters
import app.reminder2.Category
import app.reminder2.ReminderRule
import runtime.ComposerConstants
import runtime.ComposerCore
import runtime.RecomposerCore
import runtime.RecomposerPhase
import runtime.ReleasableEntry
import runtime.RememberedEntry
import runtime.RuntimeErrors
import runtime.RuntimeHelpers
import runtime.ScopeEntry
import runtime.StateHolder
import runtime.StateProducerTask
import saveable.SaveScope
import scopes.ScopedWork
import screens.DateBoundary
import screens.Screens
import screens.SessionRows
import app.task.db.ChargeSessionEntity
import app.task.db.DischargeSessionEntity
import snapshots.LiveFlagHolder
import snapshots.ReminderList
import snapshots.StateObjectRef
import app.battery.ChargeStats
import calendar.SummaryCategory
import textstyle.TextAlignment
import app.battery.session.InstantTodo
import app.eligibility.ValidationResult
import wrappers.ScatterSetWrapper
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import material.*

/**
 * Several two-argument lambdas merged into one class; [kind] selects the body and
 * [captured] holds the value that body closes over.
 */
class LambdaDispatcher(
    @JvmField val kind: Int,
    @JvmField val captured: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * This takes its arguments in a different order, and the Int in the middle is not used.
     */
    constructor(captured: Any?, ignored: Int, kind: Int) : this(kind, captured)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        return when (kind) {
            0 -> {
                ClipboardViews.show(captured as ClipboardTarget, arg1 as ComposerCore, RuntimeHelpers.updateChangedFlags(1))
                Unit
            }
            1 -> {
                (captured as DurationTarget).onDuration((arg2 as DurationValue).value)
                Unit
            }
            2 -> {
                (captured as DateRange).apply(RuntimeHelpers.updateChangedFlags(1), arg1 as ComposerCore)
                Unit
            }
            3 -> {
                val chars = captured as CharArray
                // The search starts from the index in arg2 and is case-sensitive. A hit is
                // reported as its index with match length 1, and no hit as null.
                val index = (arg1 as CharSequence).indexOfAny(chars, arg2 as Int, false)
                if (index >= 0) Pair(index, 1) else null
            }
            4 -> {
                val block = captured as Function2<Any?, Any?, Any?>
                val scope = arg1 as SaveScope
                val original = block(scope, arg2) as List<*>
                // Null items are skipped, and when there is no registry no item is checked.
                for (index in 0 until original.size) {
                    val item = original[index]
                    if (item != null) {
                        val registry = scope.registry
                        if (registry != null && !registry.canBeSaved(item)) {
                            throw IllegalArgumentException("item at index $index can't be saved: $item")
                        }
                    }
                }
                // An empty list yields null. Otherwise the result is a new ArrayList holding the
                // items.
                if (original.isNotEmpty()) ArrayList(original) else null
            }
            5 -> {
                SessionRows.showDischargeSessionRow(captured as DischargeSessionEntity, arg1 as ComposerCore, RuntimeHelpers.updateChangedFlags(1))
                Unit
            }
            6 -> {
                SessionRows.showChargeSessionRow(captured as ChargeSessionEntity, arg1 as ComposerCore, RuntimeHelpers.updateChangedFlags(1))
                Unit
            }
            7 -> {
                Screens.showDetailCard(captured as ChargeStats, arg1 as ComposerCore, RuntimeHelpers.updateChangedFlags(1))
                Unit
            }
            8 -> {
                val effect = captured as FaceEffect
                val composer = arg1 as ComposerCore
                val flags = arg2 as Int
                // When shouldExecute is false, the whole group is skipped and its previous output
                // kept.
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    TextViews.text(effect.label, androidx.compose.foundation.layout.c_2.e(ModifierRoot.instance, 1.0f), 0L, 0L, null, 0L, null,
                            TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 48, 0, 130556)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val boundary = captured as DateBoundary
                val composer = arg1 as ComposerCore
                val flags = arg2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    TextViews.text(if (boundary == DateBoundary.START) "开始日期" else "结束日期",
                            androidx.compose.foundation.layout.b_2.i(ModifierRoot.instance, 16f), 0L, 0L, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, composer, 48, 0, 131068)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val reminders = captured as ReminderList
                val composer = arg1 as ComposerCore
                val flags = arg2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    TextViews.text(androidx.room.j_2.n(reminders.size, "将删除选中的 ", " 条规则，删除后无法恢复。"), null, 0L,
                            0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                Screens.showUsagePermissionStatus(captured as ScheduleViewModel, arg1 as ComposerCore, RuntimeHelpers.updateChangedFlags(1))
                Unit
            }
            12 -> {
                val rule = captured as ReminderRule
                val composer = arg1 as ComposerCore
                val flags = arg2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    TextViews.text(rule.displayName(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val category = captured as Category
                val composer = arg1 as ComposerCore
                val flags = arg2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    TextViews.text(category.title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val result = captured as ValidationResult
                val composer = arg1 as ComposerCore
                val flags = arg2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    // column layout node holding up to four messages
                    val modifier = androidx.compose.foundation.layout.b_2.i(ModifierRoot.instance, 10f)
                    val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(modifier, composer)
                    val factory = NodeSetters.factory
                    // startReusableNode is closed by end(true) and the replace group by
                    // end(false), so the two ends must stay in this reverse order.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeHelpers.applyValue(measurePolicy, composer, NodeSetters.setMeasurePolicy)
                    RuntimeHelpers.applyValue(localMap, composer, NodeSetters.setLocalMap)
                    val keySetter = NodeSetters.setKeyHash
                    // The key hash is written only on insert or when it differs from the
                    // remembered one.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        androidx.room.j_2.u(keyHash, composer, keyHash, keySetter)
                    }
                    RuntimeHelpers.applyValue(materialized, composer, NodeSetters.setModifier)
                    composer.startReplaceGroup(749230603)
                    // At most four messages are shown, and the rest are dropped.
                    for (message in result.messages.take(4)) {
                        val line = "· " + message
                        val style = (composer.consume(TypeScaleLocal.local) as TypeScale).caption
                        TextViews.text(line, null, (composer.consume(PaletteLocal.local) as Palette).secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                style, composer, 0, 0, 65530)
                    }
                    composer.end(false)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                Screens.AppPickerDialog(captured as SummaryCategory, arg1 as ComposerCore, RuntimeHelpers.updateChangedFlags(1))
                Unit
            }
            16 -> {
                Screens.ProgressSection(captured as CapsuleUiState, arg1 as ComposerCore, RuntimeHelpers.updateChangedFlags(1))
                Unit
            }
            17 -> {
                val holder = captured as LiveFlagHolder
                val changed = arg1 as Set<*>
                val pending = holder.pendingChanges
                // merge the applied set into the pending changes without locking
                while (true) {
                    val current = pending.get()
                    // pending holds null, one Set or a List of sets. Null plus A gives A, A plus B
                    // gives [A, B], and [A, B] plus C gives [A, B, C].
                    val next: Collection<*> = when (current) {
                        null -> changed
                        is Set<*> -> listOf(current, changed)
                        is List<*> -> current + listOf(changed)
                        else -> RuntimeErrors.fail("Unexpected notification")
                    }
                    // The compare-and-set is retried only while pending still holds the value next
                    // was built from. Once another thread changes it, the outer loop rebuilds
                    // next.
                    do {
                        if (pending.compareAndSet(current, next)) {
                            // Scheduling happens only after the merge succeeded, and only when
                            // shouldSchedule agrees.
                            if (holder.shouldSchedule()) {
                                holder.scheduler.invoke(DeferredAction(17, holder))
                            }
                            // This returns from invoke itself, ending both loops.
                            return Unit
                        }
                    } while (pending.get() === current)
                }
            }
            18 -> {
                val todo = captured as InstantTodo
                val composer = arg1 as ComposerCore
                val flags = arg2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    TextViews.text(androidx.room.j_2.o("「", todo.title, "」还没完成，先收尾这一件吧。"),
                            null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                val collector = captured as FlowCollectorHolder
                var count = arg1 as Int
                val element = arg2 as CoroutineContext.Element
                val key = element.key
                val collectElement = collector.collectContext[key]
                if (key === JobKeys.jobKey) {
                    val collectJob = collectElement as WorkJob?
                    var emissionJob = element as WorkJob?
                    var parentJob: WorkJob? = null
                    // walk up through scoped coroutines until the collector's job or a foreign job is reached
                    while (emissionJob != null) {
                        // Scoped jobs are climbed through via their parent handle. The walk stops
                        // at the collector's own job or at the first job that is not a ScopedWork.
                        if (emissionJob === collectJob || emissionJob !is ScopedWork) {
                            parentJob = emissionJob
                            break
                        }
                        val link = JobFields.parentHandle.get(emissionJob) as ParentLink?
                        emissionJob = link?.parent
                    }
                    // If the walk runs off the top, parentJob stays null, which passes only when
                    // collectJob is null too.
                    if (parentJob !== collectJob) {
                        throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + parentJob + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    }
                    // The job element counts toward the tally only when the collector context has
                    // a job as well.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // Int.MIN_VALUE makes the tally negative, and the later increments over one
                    // context cannot bring it back to zero or above.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                count
            }
            20 -> {
                (captured as ContentBlock).render(RuntimeHelpers.updateChangedFlags(1), arg1 as ComposerCore)
                Unit
            }
            21 -> {
                val owner = captured as FocusOwnerRef
                val bounds = RectConverters.toRect(arg1 as RectF)
                val other = RectConverters.toRect(arg2 as RectF)
                when (owner.mode) {
                    // Mode 15 accepts any overlap. Other modes need the center of bounds inside
                    // other, with left and top inclusive and right and bottom exclusive.
                    15 -> bounds.overlaps(other)
                    else -> {
                        val center = bounds.center()
                        // center packs x in the high 32 bits and y in the low 32 bits, both as
                        // float bits.
                        val centerX = Float.fromBits((center shr 32).toInt())
                        val centerY = Float.fromBits((center and 0xffffffffL).toInt())
                        (centerX >= other.left) and (centerX < other.right) and (centerY >= other.top) and (centerY < other.bottom)
                    }
                }
            }
            22 -> {
                val launcher = captured as Launcher
                val x = arg1 as Float
                val y = arg2 as Float
                CoroutineLaunch.launch(launcher.scope(), null, AnimateTask(launcher, x, y, null), 3)
                // This returns true at once. The animation runs in the launched coroutine and is
                // not awaited.
                true
            }
            23 -> {
                val coordinator = captured as ReminderCoordinator
                val start = arg1 as Int
                val end = arg2 as Int
                CoroutineLaunch.launch(coordinator.scope, null, RangeTask(coordinator, start, end, null, 1), 3)
                Unit
            }
            24 -> {
                val activity = captured as MainActivity
                val composer = arg1 as ComposerCore
                val flags = arg2 as Int
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    val widgetPage = activity.widgetPage
                    val context = EmptyCoroutineContext
                    val value = widgetPage.value
                    val empty = ComposerConstants.empty
                    val changed = composer.changed(context) or composer.changed(widgetPage)
                    // These three rememberedValue calls read consecutive slots, so their order
                    // must stay the same on every recomposition.
                    var collector = composer.rememberedValue()
                    // The collector is rebuilt when the context or widgetPage changes.
                    if (changed || collector === empty) {
                        collector = CollectTask(context, widgetPage, null, 26)
                        composer.updateRememberedValue(collector)
                    }
                    val collectBlock = collector as Function2<Any?, Any?, Any?>
                    var stateSlot = composer.rememberedValue()
                    // The state is created once, from the value read on first composition.
                    if (stateSlot === empty) {
                        stateSlot = RuntimeHelpers.mutableStateOf(value)
                        composer.updateRememberedValue(stateSlot)
                    }
                    val state = stateSlot as StateHolder
                    val blockChanged = composer.changed(collectBlock)
                    var producer = composer.rememberedValue()
                    // A changed collect block gets a new producer.
                    if (blockChanged || producer === empty) {
                        producer = StateProducerTask(collectBlock, state, null, 1)
                        composer.updateRememberedValue(producer)
                    }
                    // The effect is keyed on widgetPage and context.
                    RuntimeHelpers.launchedEffect(widgetPage, context, producer as Function2<Any?, Any?, Any?>, composer)
                    Themes.AppTheme(null, false, ComposableLambdas.remember(-336559617, ContentLambda(22, activity, state), composer), composer, 384, 3)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val alignment = captured as HorizontalAlign
                val size = arg1 as PackedSize
                val direction = arg2 as Direction
                // Offsets pack x in the high 32 bits and y in the low 32. Only the width (the high
                // half of size) is aligned, and y stays 0. For example, a width of 100 arrives as
                // 100 shl 32.
                val packed = (alignment.align(0, (size.packed shr 32).toInt(), direction).toLong() shl 32) or (0L and 0xffffffffL)
                PackedOffset(packed)
            }
            26 -> {
                val alignment = captured as VerticalAlign
                val size = arg1 as PackedSize
                // Only the height (the low half of size) is aligned, and x stays 0. The mask keeps
                // a negative y from spilling into the x half.
                val packed = (0L shl 32) or (alignment.align(0, (size.packed and 0xffffffffL).toInt()).toLong() and 0xffffffffL)
                PackedOffset(packed)
            }
            27 -> {
                val alignment = captured as Align2D
                val size = arg1 as PackedSize
                val direction = arg2 as Direction
                PackedOffset(alignment.align(0L, size.packed, direction))
            }
            28 -> {
                val cleaner = captured as SlotCleaner
                if (arg2 is RememberedEntry) {
                    // The removed set is created on first use.
                    var removed = cleaner.removedEntries
                    if (removed == null) {
                        removed = FlatHashSet()
                        cleaner.removedEntries = removed
                    }
                    removed.put(arg2)
                    cleaner.entryTracker.track(arg2)
                }
                // These checks are independent, so an entry of several kinds goes through each
                // matching branch.
                if (arg2 is ScopeEntry) {
                    cleaner.onScope(arg2)
                }
                if (arg2 is ReleasableEntry) {
                    arg2.release()
                }
                Unit
            }
            else -> {
                val recomposer = captured as RecomposerCore
                val changed = arg1 as Set<*>
                var continuation: Suspension? = null
                synchronized(recomposer.stateLock) {
                    // Phases ordered before Idle drop the change set without recording anything.
                    if ((recomposer.stateFlow.value as RecomposerPhase).compareTo(RecomposerPhase.Idle) >= 0) {
                        val invalidations = recomposer.snapshotInvalidations
                        if (changed is ScatterSetWrapper) {
                            val wrapped = changed.set
                            val elements = wrapped.elements
                            val metadata = wrapped.metadata
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var slot = metadata[i]
                                    // -0x7f7f7f7f7f7f7f80L is the bit pattern 0x8080808080808080
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // Full groups scan all 8 slots. On the last group (i ==
                                        // lastIndex), (0).inv() ushr 31 is 1, so count is 7, and
                                        // the loop then breaks because count != 8.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            // Only a control byte below 128 marks a stored
                                            // element. The byte for slot j sits in the low 8 bits
                                            // after j shifts.
                                            if ((slot and 0xffL) < 128L) {
                                                // Group i, slot j maps to element index i*8+j. For
                                                // example, group 2, slot 3 is element 19.
                                                val element = elements[(i shl 3) + j]
                                                // This is the same filter as the plain-set branch
                                                // below: a state object with isReadIn(1) false adds
                                                // no invalidation.
                                                if (element !is StateObjectRef || element.isReadIn(1)) {
                                                    invalidations.add(element)
                                                }
                                            }
                                            slot = slot shr 8
                                        }
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            for (element in changed) {
                                if (element is StateObjectRef && !element.isReadIn(1)) {
                                    continue
                                }
                                invalidations.add(element)
                            }
                        }
                        continuation = recomposer.deriveStateLocked()
                    }
                }
                // This is resumed after leaving the synchronized block, so the resumed work never
                // runs while stateLock is held.
                continuation?.resumeWith(Result.success(Unit))
                Unit
            }
        }
    }
}
