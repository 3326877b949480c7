// Not built: the kinds of app.compose.LambdaDispatcher (src/pending/java/app/compose/LambdaDispatcher.kt)
// that copy library internals or cast to classes nothing in the tree defines, moved here unchanged.
// R8 merged into that one class two-argument lambdas of Compose runtime's private snapshot observer
// (17, LiveFlagHolder), slot-table clean-up (28, SlotCleaner) and Recomposer (else, RecomposerCore),
// of the saveable list saver (4, saveable.SaveScope), of kotlinx.coroutines' flow-invariant check (19,
// FlowCollectorHolder / JobFields / ScopedWork), of Compose UI's focus search (21, FocusOwnerRef) and
// foundation's gesture animation launcher (22, Launcher / AnimateTask), all defined nowhere in the tree.
// Kinds 0, 1, 2 and 20 call content classes nothing defines (ClipboardViews / ClipboardTarget,
// DurationTarget / DurationValue, a DateRange with apply(flags, composer), blocks.ContentBlock). Kind 23
// launches capsule.RangeTask, which nothing defines. Kind 24 is the compiled twin of MainActivity's
// setContent body (com/milevo/app/MainActivity.kt builds its content itself); it needs runtime's
// collectAsState/produceState lambdas (callbacks.CollectTask, runtime.StateProducerTask), Themes and
// capsule.ContentLambda, which nothing defines; nothing builds kind 24. Each block is listed with the
// lines it had; kinds 3, 8-10, 12-14, 18 and 25-27 stay in the class.
// lines 101-104
            0 -> {
                ClipboardViews.show(captured as ClipboardTarget, arg1 as ComposerCore, RuntimeHelpers.updateChangedFlags(1))
                Unit
            }
// lines 105-108
            1 -> {
                (captured as DurationTarget).onDuration((arg2 as DurationValue).value)
                Unit
            }
// lines 109-112
            2 -> {
                (captured as DateRange).apply(RuntimeHelpers.updateChangedFlags(1), arg1 as ComposerCore)
                Unit
            }
// lines 120-137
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
// lines 267-297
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
// lines 310-351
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
// lines 352-355
            20 -> {
                (captured as ContentBlock).render(RuntimeHelpers.updateChangedFlags(1), arg1 as ComposerCore)
                Unit
            }
// lines 356-373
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
// lines 374-382
            22 -> {
                val launcher = captured as Launcher
                val x = arg1 as Float
                val y = arg2 as Float
                CoroutineLaunch.launch(launcher.scope(), null, AnimateTask(launcher, x, y, null), 3)
                // This returns true at once. The animation runs in the launched coroutine and is
                // not awaited.
                true
            }
// lines 383-389
            23 -> {
                val coordinator = captured as ReminderCoordinator
                val start = arg1 as Int
                val end = arg2 as Int
                CoroutineLaunch.launch(coordinator.scope, null, RangeTask(coordinator, start, end, null, 1), 3)
                Unit
            }
// lines 390-430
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
// lines 455-476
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
// lines 477-542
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
// imports used only by the blocks above
// line 6
import android.graphics.RectF
// line 9
import blocks.ContentBlock
// line 10
import callbacks.CollectTask
// line 11
import callbacks.DeferredAction
// line 13
import capsule.ContentLambda
// line 14
import capsule.RangeTask
// line 16
import app.textclassifier.ClipboardTarget
// line 17
import collection.FlatHashSet
// line 18
import com.milevo.app.MainActivity
// line 19
import composable.ComposableLambdas
// line 20
import composable.SlotCleaner
// line 21
import app.reminder.ReminderCoordinator
// line 22
import coroutines.CoroutineLaunch
// line 23
import coroutines.JobFields
// line 24
import coroutines.JobKeys
// line 25
import coroutines.ParentLink
// line 26
import coroutines.Suspension
// line 27
import coroutines.WorkJob
// line 29
import flows.FlowCollectorHolder
// line 30
import focus.FocusOwnerRef
// line 31
import geometry.DurationValue
// line 32
import gestures.AnimateTask
// line 33
import gestures.Launcher
// line 34
import graphics.RectConverters
// line 52
import runtime.ComposerConstants
// line 54
import runtime.RecomposerCore
// line 55
import runtime.RecomposerPhase
// line 56
import runtime.ReleasableEntry
// line 57
import runtime.RememberedEntry
// line 58
import runtime.RuntimeErrors
// line 60
import runtime.ScopeEntry
// line 61
import runtime.StateHolder
// line 62
import runtime.StateProducerTask
// line 63
import saveable.SaveScope
// line 64
import scopes.ScopedWork
// line 70
import snapshots.LiveFlagHolder
// line 72
import snapshots.StateObjectRef
// line 78
import wrappers.ScatterSetWrapper
// line 79
import java.util.ArrayList
// line 80
import kotlin.coroutines.CoroutineContext
// line 81
import kotlin.coroutines.EmptyCoroutineContext
// Kinds 5, 6, 7, 11, 15 and 16 call screens.SessionRows and screens.Screens, which nothing in the tree
// defines: the charge and discharge session rows exist as app.ui.showChargeSessionRow /
// showDischargeSessionRow (src/pending/java/app/ui/BatteryComposables.kt) and can take these kinds back
// once a composer form of them is in the build; showDetailCard, showUsagePermissionStatus, AppPickerDialog
// and ProgressSection exist nowhere. Nothing builds these kinds.
// lines 138-141
            5 -> {
                SessionRows.showDischargeSessionRow(captured as DischargeSessionEntity, arg1 as ComposerCore, RuntimeHelpers.updateChangedFlags(1))
                Unit
            }
// lines 142-145
            6 -> {
                SessionRows.showChargeSessionRow(captured as ChargeSessionEntity, arg1 as ComposerCore, RuntimeHelpers.updateChangedFlags(1))
                Unit
            }
// lines 146-149
            7 -> {
                Screens.showDetailCard(captured as ChargeStats, arg1 as ComposerCore, RuntimeHelpers.updateChangedFlags(1))
                Unit
            }
// lines 189-192
            11 -> {
                Screens.showUsagePermissionStatus(captured as ScheduleViewModel, arg1 as ComposerCore, RuntimeHelpers.updateChangedFlags(1))
                Unit
            }
// lines 259-262
            15 -> {
                Screens.AppPickerDialog(captured as SummaryCategory, arg1 as ComposerCore, RuntimeHelpers.updateChangedFlags(1))
                Unit
            }
// lines 263-266
            16 -> {
                Screens.ProgressSection(captured as CapsuleUiState, arg1 as ComposerCore, RuntimeHelpers.updateChangedFlags(1))
                Unit
            }
// imports used only by the blocks above
// line 12
import app.permission.ui.CapsuleUiState
// line 15
import app.permission.ui.ScheduleViewModel
// line 66
import screens.Screens
// line 67
import screens.SessionRows
// line 68
import app.task.db.ChargeSessionEntity
// line 69
import app.task.db.DischargeSessionEntity
// line 73
import app.battery.ChargeStats
// line 74
import calendar.SummaryCategory
