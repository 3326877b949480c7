@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui

// The idle card's card theme (ReminderRulesListContent passes a CardFactory here).
import app.partner.CardFactory as ActionHandler
import app.battery.session.InstantTodo
import app.permission.ui.DispatchAction as BoundAction
import app.permission.ui.ScheduleViewModel
import app.permission.ui.CapsuleUiState as TodoScreenState
import app.reminder2.ActiveTask
import app.reminder2.UpcomingTask
import androidx.compose.foundation.layout.Arrangement
import arrange.ColumnPolicies.measurePolicy as columnMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import kotlin.reflect.KFunction0
// The idle card's start: the day's reminders updated for the home state's date (kind 0).
import app.ui.DateLaunchAction as ScreenStateAction

/**
 * Content of a list item: a column with the card that matches the current state.
 */
class TodoItemBlock(
    private val summary: ActiveTask?,
    private val viewModel: ScheduleViewModel,
    private val details: UpcomingTask?,
    private val onDetailClick: (UpcomingTask) -> Unit,
    private val isEnabled: Boolean,
    private val settings: TodoScreenState,
    private val onFilter: () -> Unit,
    private val sortComparator: ActionHandler?,
    private val tasksState: State<*>,
) : (LazyItemScope, Composer, Int) -> Unit {

    @OptIn(InternalComposeApi::class)
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // When the change bits show that nothing relevant changed and the composer allows
        // skipping, the whole body is skipped at skipToGroupEnd.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // Column with 16.dp spacing between its children.
            val measurePolicy = columnMeasurePolicy(Arrangement.spacedBy(16.dp), Alignment.Start, composer, 6)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val modifier = composer.materialize(Modifier)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            // On first composition a new layout node is created; on later passes the existing node
            // is reused and only its properties are updated.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is written only when the node is new or the remembered hash
            // differs, which avoids redundant node updates.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                androidx.room.j_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(modifier, ComposeUiNode.SetModifier)

            val instantTodo = tasksState.value as InstantTodo?
            if (instantTodo == null) {
                // Each branch opens a replace group with its own key, so switching branches
                // replaces the slot contents instead of mixing remembered values.
                composer.startReplaceGroup(-907490351)
            } else {
                composer.startReplaceGroup(-907490350)
                val viewModelChanged = composer.changedInstance(viewModel)
                var completeAction = composer.rememberedValue()
                if (viewModelChanged || completeAction === Composer.Empty) {
                    // A bound reference to the repository's endFocusSession is rebuilt only when
                    // the view model instance changes.
                    val reference = viewModel.repository::endFocusSession
                    composer.updateRememberedValue(reference)
                    completeAction = reference
                }
                TodoUi.instantTodoCard(instantTodo, completeAction as KFunction0<Unit>, composer, 0)
            }
            composer.endReplaceGroup()

            val activeTask = summary
            if (activeTask != null) {
                composer.startReplaceGroup(-1830380206)
                // The three TaskAction kinds 0, 1 and 2 are remembered in this order and passed to
                // activeTaskCard in the same order. Swapping the order would hand each callback to
                // a different button.
                val firstChanged = composer.changedInstance(viewModel) or composer.changedInstance(activeTask)
                var firstAction = composer.rememberedValue()
                if (firstChanged || firstAction === Composer.Empty) {
                    firstAction = TaskAction(viewModel, activeTask, 0)
                    composer.updateRememberedValue(firstAction)
                }
                val secondChanged = composer.changedInstance(viewModel) or composer.changedInstance(activeTask)
                var secondAction = composer.rememberedValue()
                if (secondChanged || secondAction === Composer.Empty) {
                    secondAction = TaskAction(viewModel, activeTask, 1)
                    composer.updateRememberedValue(secondAction)
                }
                val thirdChanged = composer.changedInstance(viewModel) or composer.changedInstance(activeTask)
                var thirdAction = composer.rememberedValue()
                if (thirdChanged || thirdAction === Composer.Empty) {
                    thirdAction = TaskAction(viewModel, activeTask, 2)
                    composer.updateRememberedValue(thirdAction)
                }
                TodoUi.activeTaskCard(
                    activeTask,
                    firstAction as () -> Unit,
                    secondAction as () -> Unit,
                    thirdAction as () -> Unit,
                    composer,
                    0,
                )
                composer.endReplaceGroup()
            } else if (tasksState.value != null) {
                composer.startReplaceGroup(-1830369180)
                composer.endReplaceGroup()
            } else {
                val upcoming = details
                if (upcoming != null) {
                    composer.startReplaceGroup(-1830367513)
                    val dismissChanged = composer.changedInstance(viewModel) or composer.changedInstance(upcoming)
                    var dismissAction = composer.rememberedValue()
                    if (dismissChanged || dismissAction === Composer.Empty) {
                        dismissAction = BoundAction(27, viewModel, upcoming)
                        composer.updateRememberedValue(dismissAction)
                    }
                    // changed compares onDetailClick by equality, while changedInstance compares
                    // the view model and the task by identity.
                    val openChanged = composer.changed(onDetailClick) or composer.changedInstance(upcoming)
                    var openAction = composer.rememberedValue()
                    if (openChanged || openAction === Composer.Empty) {
                        openAction = BoundAction(28, onDetailClick, upcoming)
                        composer.updateRememberedValue(openAction)
                    }
                    TodoUi.upcomingTaskCard(upcoming, dismissAction as () -> Unit, openAction as () -> Unit, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1830358949)
                    // The start prompt is shown only when isEnabled is false.
                    val showStart = !isEnabled
                    val startChanged = composer.changedInstance(viewModel) or composer.changedInstance(settings)
                    var startAction = composer.rememberedValue()
                    if (startChanged || startAction === Composer.Empty) {
                        startAction = ScreenStateAction(viewModel, settings, 0)
                        composer.updateRememberedValue(startAction)
                    }
                    // The idle card takes its appearance from the screen settings and its theme
                    // from sortComparator.
                    val selection = settings.settings.partnerAppearance
                    TodoUi.idleCard(showStart, startAction as () -> Unit, onFilter, selection, sortComparator, composer, 0)
                    composer.endReplaceGroup()
                }
            }
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
