/*
 * Supplies one reusable three-argument composable body for lazy list items. Each constructor fills
 * shared untyped slots with what one item needs, and invoke casts them back to draw the matching
 * section. Kind 0 hands a partner profile, settings and instant to-do state to TaskDetailSection,
 * and kind 1 hands to-do tasks, clock and progress to TimelineList. The ChargeStats constructor
 * sets chargeKind to its kind argument, and a value of zero or more sends invoke to the battery
 * overload instead. Both composable paths keep view-model callbacks in the composer's remembered
 * slots, so the order of those remember reads must stay the same on every composition.
 */
package app.ui
import v0.*

import androidx.compose.foundation.lazy.LazyItemScope
import app.battery.BatteryReading
import app.battery.ChargeStats
import app.decor.Components as CardComponents
import lambdas.ContentLambda
import app.battery.session.InstantTodo
import app.partner.CardFactory
import app.partner.PartnerState
import app.permission.ui.CapsuleUiState
import app.permission.ui.ScheduleViewModel
// The home page state these kinds read (its settings and clock) is the capsule state.
import app.permission.ui.TodoUiState
import app.reminder2.PartnerProfile
import app.reminder2.FilterSection
import calendar.TriggerSuggestion
import v0.Composer
import v0.ComposerEmpty
import v0.MutableState
import v0.State

/**
 * LazyColumn 中两处 item{} 共用的 3 参数内容 lambda（接收者、composer、$changed），按 kind 区分捕获项。
 * kind 0 渲染 TaskDetailSection；kind 1 渲染 TimelineList。
 * The constructor taking ChargeStats gives the battery page's items instead: its kind 0 is the
 * reading card, 1 the charging status, any other value the charge details (see chargeKind).
 */
class LazyItemContent : Function3<Any?, Any?, Any?, Any> {
    /**
     * Selects the body. The first two constructors fix it at 0 or 1, and the ChargeStats
     * constructor copies its argument, so there it always equals chargeKind.
     */
    @JvmField val kind: Int
    /**
     * model, extras, action and support are untyped slots whose meaning depends on kind. Kind 0
     * stores the profile, trigger suggestion, partner state and card factory; kind 1 stores the
     * to-do state, progress map, toggle callback and pending-task state. invoke casts each slot
     * back to that type, so a constructor and its branch must agree.
     */
    @JvmField val model: Any?
    @JvmField val uiState: CapsuleUiState?
    @JvmField val extras: Any?
    @JvmField val action: Any?
    @JvmField val viewModel: ScheduleViewModel?
    @JvmField val state: State<*>?
    @JvmField val support: Any?

    /** The battery statistics of the charge kinds (the constructor taking ChargeStats); null otherwise. */
    @JvmField val info: ChargeStats?

    /** Which charge body draws (0 card, 1 status, other details); -1 for the two kinds above. */
    @JvmField val chargeKind: Int

    /** kind 0：TaskDetailSection。 */
    constructor(
        profile: PartnerProfile,
        uiState: CapsuleUiState,
        triggerSuggestion: TriggerSuggestion?,
        viewModel: ScheduleViewModel,
        partnerState: PartnerState,
        cardFactory: CardFactory?,
        instantState: State<*>,
    ) {
        kind = 0
        model = profile
        this.uiState = uiState
        extras = triggerSuggestion
        this.viewModel = viewModel
        action = partnerState
        support = cardFactory
        state = instantState
        info = null
        // -1 keeps invoke on the when below; any value of zero or more would route this item to
        // the charge overload.
        chargeKind = -1
    }

    /**
     * kind 1：TimelineList。 The timeline's tasks come from the to-do state (ReminderRulesListContent's
     * TopicItem passes its TodoUiState first and the home state second).
     */
    constructor(
        capsule: TodoUiState,
        uiState: CapsuleUiState,
        taskProgress: Map<*, *>,
        onTaskToggle: Function1<*, *>,
        viewModel: ScheduleViewModel,
        timeState: State<*>,
        pendingTask: MutableState<*>,
    ) {
        kind = 1
        model = capsule
        this.uiState = uiState
        extras = taskProgress
        action = onTaskToggle
        this.viewModel = viewModel
        state = timeState
        support = pendingTask
        info = null
        chargeKind = -1
    }

    /**
     * The charge kinds: kind picks one of three bodies. Any value other than 0 or 1 falls to the
     * charge details.
     */
    constructor(info: ChargeStats?, kind: Int) {
        // The overload's when reads kind, so for example kind 5 draws the charge details.
        this.kind = kind
        chargeKind = kind
        this.info = info
        // Every slot of the other kinds stays null; the charge overload reads only info and kind.
        model = null
        uiState = null
        extras = null
        action = null
        viewModel = null
        state = null
        support = null
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        // The arguments arrive untyped through Function3, so a wrong type throws
        // ClassCastException here before anything is drawn.
        scope as LazyItemScope
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // The charge kinds (the constructor taking ChargeStats) draw the charge bodies below.
        if (chargeKind >= 0) {
            invoke(scope, composer, changed)
            // Returning here keeps a charge item out of the when below, whose branches dereference
            // slots that this item left null.
            return Unit
        }
        // Kind 0 goes to the task section; every other kind, which the first two constructors only
        // ever set to 1, goes to the timeline.
        return when (kind) {
            0 -> {
                val uiState = uiState!!
                val viewModel = viewModel!!
                val state = state!!
                val profile = model as PartnerProfile
                var triggerSuggestion = extras as TriggerSuggestion?
                val partnerState = action as PartnerState
                val cardFactory = support as CardFactory?
                if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
                    val name = profile.name
                    val selection = uiState.settings.partnerAppearance
                    // A non-null instant to-do both drops the trigger suggestion and produces the
                    // message below.
                    val instant = state.value as InstantTodo?
                    // 有即时待办时不再传入触发建议
                    if (instant != null) {
                        triggerSuggestion = null
                    }
                    val current = state.value as InstantTodo?
                    val message = if (current != null) "当前有即时待办，「" + current.title + "」紧急优先！" else null
                    val empty = ComposerEmpty.EMPTY
                    // Each callback is keyed on viewModel. A changed view model, or the EMPTY
                    // marker on first composition, replaces the stored function reference;
                    // otherwise the earlier instance is reused, so TaskDetailSection gets a stable
                    // callback.
                    val acceptChanged = composer.changed(viewModel)
                    var accept = composer.rememberedValue()
                    if (acceptChanged || accept === empty) {
                        val reference = viewModel::acceptSuggestion
                        composer.updateRememberedValue(reference)
                        accept = reference
                    }
                    val dismissChanged = composer.changed(viewModel)
                    var dismiss = composer.rememberedValue()
                    if (dismissChanged || dismiss === empty) {
                        val reference = viewModel::dismissSuggestion
                        composer.updateRememberedValue(reference)
                        dismiss = reference
                    }
                    // This is the third remembered slot in order. Adding or moving a remember step
                    // shifts which stored value each rememberedValue call returns.
                    val callbackChanged = composer.changed(viewModel)
                    var callback = composer.rememberedValue()
                    if (callbackChanged || callback === empty) {
                        // A tap on the partner bubble is the quick backup (ScopeLaunchAction kind 1).
                        callback = ScopeLaunchAction(viewModel, 1)
                        composer.updateRememberedValue(callback)
                    }
                    // The casts hold because each slot above stores either a viewModel function
                    // reference or the ScopeLaunchAction.
                    TaskDetailSection(partnerState, name, selection, cardFactory, triggerSuggestion,
                        callback as Function0<*>, accept as Function0<*>, dismiss as Function0<*>,
                        message, composer, 0)
                } else composer.skipToGroupEnd()
                Unit
            }
            else -> {
                val uiState = uiState!!
                val viewModel = viewModel!!
                val state = state!!
                val capsule = model as TodoUiState
                val taskProgress = extras as Map<*, *>
                val onTaskToggle = action as Function1<*, *>
                val pendingTask = support as MutableState<Any?>
                // This is the same skip test as kind 0, with the same bit meanings.
                if (composer.shouldExecute(changed and 1, (changed and 17) != 16)) {
                    val tasks = capsule.tasks
                    val nowMillis = uiState.nowMillis
                    // The clock state is read as a nullable Long, separately from
                    // uiState.nowMillis, and both go to TimelineList.
                    val time = state.value as Long?
                    val empty = ComposerEmpty.EMPTY
                    // toggle and restore follow the same viewModel-keyed remember steps as kind
                    // 0's accept and dismiss.
                    val toggleChanged = composer.changed(viewModel)
                    var toggle = composer.rememberedValue()
                    if (toggleChanged || toggle === empty) {
                        val reference = viewModel::toggle
                        composer.updateRememberedValue(reference)
                        toggle = reference
                    }
                    val restoreChanged = composer.changed(viewModel)
                    var restore = composer.rememberedValue()
                    if (restoreChanged || restore === empty) {
                        val reference = viewModel::restore
                        composer.updateRememberedValue(reference)
                        restore = reference
                    }
                    // This slot has no key. The lambda is built only while the slot is still EMPTY
                    // and is then kept for later compositions, writing the chosen task into
                    // pendingTask.
                    var setter = composer.rememberedValue()
                    if (setter === empty) {
                        setter = { task: Any? -> pendingTask.value = task }
                        composer.updateRememberedValue(setter)
                    }
                    TimelineList(tasks, nowMillis, time, taskProgress, onTaskToggle,
                        toggle as Function1<*, *>, restore as Function1<*, *>, setter as Function1<*, *>,
                        composer, 12582912)
                } else composer.skipToGroupEnd()
                Unit
            }
        }
    }

    /**
     * Draws the charge bodies by kind, using the same bit test on i2 as the main invoke. When that
     * test fails, composer.U() is called instead of drawing.
     */
    fun invoke(lazyItemScope: androidx.compose.foundation.lazy.a_2, composer: v0.r_2, i2: Int) {
        when (kind) {
            0 -> {
                if (composer.R(i2 and 1, (i2 and 17) != 16)) {
                    // A null info passes a null reading to the card's content lambda.
                    val reading: BatteryReading? = info?.reading
                    CardComponents.card(
                        null, 0L, null,
                        d1.j_2.d(-1624631413, ContentLambda(1, reading), composer),
                        composer, 3072, 7
                    )
                } else {
                    composer.U()
                }
            }
            1 -> {
                if (composer.R(i2 and 1, (i2 and 17) != 16)) {
                    // A null info or null reading counts as not charging, since only true compares
                    // equal here.
                    val charging: Boolean = info?.reading?.charging == true
                    StatusComponents.statusCard(charging, composer, 0)
                } else {
                    composer.U()
                }
            }
            else -> {
                if (composer.R(i2 and 1, (i2 and 17) != 16)) {
                    // info is passed through as is, null included.
                    CalendarComponents.chargeDetails(info, composer, 0)
                } else {
                    composer.U()
                }
            }
        }
    }
}
