/*
 * Composes a body for an optional PlansUiState. With no item it draws v.l_2.a with a layout value
 * and mask 6. With an item but no PlanCard it shows ComposeUi.ReminderButton, and with both it
 * shows ComposeUi.TaskStepsSection. The callbacks handed to those composables are kept in the
 * composer's remembered slots. They are rebuilt when a state, function or card they capture
 * reports a change. Each path opens its own replace group with a distinct key, so slots remembered
 * under one path are not read back as another path's values.
 */
package app.ui;

import app.background.DispatchFunction;
import app.compose.ActionDispatcher;
import app.permission.ui.DispatchAction;
import app.permission.ui.PlanCard;
import app.permission.ui.PlansUiState;
import app.permission.ui.ScheduleViewModel;
import app.permission.ui.StateSetter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemDeleteContent implements Function2 {
    /**
     * A null item selects the placeholder path, and no other field is used then.
     */
    public final PlansUiState item;
    /**
     * A null card selects the ReminderButton path; a non-null card selects TaskStepsSection.
     */
    public final PlanCard itemState;
    public final MutableState nameState;

    /**
     * onSave is captured together with card in DispatchAction kind 10. onDelete, onEdit and
     * onDismiss go straight to TaskStepsSection without caching.
     */
    public final Function1 onSave;
    public final ScheduleViewModel dateState;
    public final Function1 onDelete;
    public final Function1 onEdit;
    public final Function1 onDismiss;
    public final Function2 titleContent;
    public final Function2 actionContent;
    /**
     * pendingState and errorState are captured by ResetFlagsAction or DispatchFunction.
     * resultState is captured only by DispatchAction kind 9.
     */
    public final MutableState pendingState;
    public final MutableState errorState;
    public final MutableState resultState;

    /**
     * The parameter order differs from the field order; for example, titleContent comes before
     * onSave here.
     */
    public ItemDeleteContent(PlansUiState item, PlanCard itemState, MutableState nameState, ScheduleViewModel dateState, Function2 titleContent, Function1 onSave, Function2 actionContent, Function1 onDelete, Function1 onEdit, Function1 onDismiss, MutableState pendingState, MutableState errorState, MutableState resultState) {
        this.item = item;
        this.itemState = itemState;
        this.nameState = nameState;
        this.dateState = dateState;
        this.titleContent = titleContent;
        this.onSave = onSave;
        this.actionContent = actionContent;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.onDismiss = onDismiss;
        this.pendingState = pendingState;
        this.errorState = errorState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // This is the same skip rule as the other content classes: when the low two bits of
        // changed equal 2, the whole body is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            PlansUiState item = this.item;
            if (item == null) {
                // The group keys -838739316, -838644239 and -838377143 keep the three paths apart
                // in the slot table.
                composer.startReplaceGroup(-838739316);
                v.l_2.a(androidx.compose.foundation.layout.c_2.c, composer, 6);
                composer.endReplaceGroup();
            } else {
                PlanCard card = this.itemState;
                MutableState nameState = this.nameState;
                MutableState pendingState = this.pendingState;
                MutableState errorState = this.errorState;
                // Any remembered slot equal to v0.n_2.a is treated as needing a new object.
                Object empty = v0.n_2.a;
                if (card == null) {
                    composer.startReplaceGroup(-838644239);
                    boolean nameChanged = composer.changed(nameState);
                    // Each rememberedValue call reads the next slot in call order. The sequence of
                    // reads must stay the same from one composition to the next. Moving or
                    // inserting one would hand a cached object to the wrong variable, and its cast
                    // would fail.
                    Object onNameChange = composer.rememberedValue();
                    // The name setter is rebuilt when composer.changed(nameState) is true or when the
                    // stored value is the empty marker. Otherwise the stored setter is reused.
                    if (nameChanged || onNameChange == empty) {
                        onNameChange = new StateSetter(9, nameState);
                        composer.updateRememberedValue(onNameChange);
                    }
                    Function1 nameSetter = (Function1) onNameChange;
                    Object onReset = composer.rememberedValue();
                    // onReset is created only when its slot equals v0.n_2.a. pendingState and
                    // errorState are not checked for change, so the first ResetFlagsAction is kept
                    // on later compositions.
                    if (onReset == empty) {
                        onReset = new ResetFlagsAction(pendingState, errorState, 0);
                        composer.updateRememberedValue(onReset);
                    }
                    ComposeUi.ReminderButton(item, nameSetter, (Function0) onReset, composer, 384);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-838377143);
                    boolean nameChanged = composer.changed(nameState);
                    Object chipObject = composer.rememberedValue();
                    // The chip action is keyed on nameState alone because it captures nothing
                    // else.
                    if (nameChanged || chipObject == empty) {
                        chipObject = new ChipAction(15, nameState);
                        composer.updateRememberedValue(chipObject);
                    }
                    Function0 chipAction = (Function0) chipObject;
                    // Every action below that captures card is also keyed on composer.changedInstance(card). A
                    // new card therefore yields new actions; a reused one would still hold the
                    // previous card.
                    boolean cardChanged = composer.changedInstance(card);
                    Object dispatchObject = composer.rememberedValue();
                    if (cardChanged || dispatchObject == empty) {
                        dispatchObject = new DispatchFunction(card, pendingState, errorState, 4);
                        composer.updateRememberedValue(dispatchObject);
                    }
                    Function0 dispatchAction = (Function0) dispatchObject;
                    Function2 titleContent = this.titleContent;
                    // A plain | is used instead of || so both checks always run. Each changed or
                    // changedInstance call also records the current value in the composer, and
                    // short-circuiting would skip that record.
                    boolean titleChanged = composer.changed(titleContent) | composer.changedInstance(card);
                    Object titleObject = composer.rememberedValue();
                    if (titleChanged || titleObject == empty) {
                        titleObject = new DispatchAction(8, titleContent, card);
                        composer.updateRememberedValue(titleObject);
                    }
                    Function0 titleAction = (Function0) titleObject;
                    // resultState is not part of this key; only a different card rebuilds this
                    // action.
                    boolean resultChanged = composer.changedInstance(card);
                    Object resultObject = composer.rememberedValue();
                    if (resultChanged || resultObject == empty) {
                        resultObject = new DispatchAction(9, card, this.resultState);
                        composer.updateRememberedValue(resultObject);
                    }
                    Function0 resultAction = (Function0) resultObject;
                    Function1 onSave = this.onSave;
                    boolean saveChanged = composer.changed(onSave) | composer.changedInstance(card);
                    Object saveObject = composer.rememberedValue();
                    if (saveChanged || saveObject == empty) {
                        saveObject = new DispatchAction(10, onSave, card);
                        composer.updateRememberedValue(saveObject);
                    }
                    Function0 saveAction = (Function0) saveObject;
                    Function2 actionContent = this.actionContent;
                    boolean actionChanged = composer.changed(actionContent) | composer.changedInstance(card);
                    Object actionObject = composer.rememberedValue();
                    if (actionChanged || actionObject == empty) {
                        // ActionDispatcher is used as a Function1, while the other cached actions
                        // here are Function0.
                        actionObject = new ActionDispatcher(6, actionContent, card);
                        composer.updateRememberedValue(actionObject);
                    }
                    Function1 actionHandler = (Function1) actionObject;
                    // dateState and the three Function1 fields are passed straight through, with
                    // mask 0.
                    ComposeUi.TaskStepsSection(card, this.dateState, chipAction, dispatchAction, titleAction, resultAction, saveAction, actionHandler, this.onDelete, this.onEdit, this.onDismiss, composer, 0);
                    composer.endReplaceGroup();
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        return h5.o_2.a;
    }
}
