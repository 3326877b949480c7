package app.ui;

import app.background.DispatchFunction;
import app.compose.ActionDispatcher;
import app.permission.ui.DispatchAction;
import app.permission.ui.PlanCard;
import app.permission.ui.PlansUiState;
import app.permission.ui.ScheduleViewModel;
import app.permission.ui.StateSetter;

/**
 * Composable body with three outcomes. With no item it shows a single layout element. With an item
 * but no card it shows the reminder button. With a card it shows the task steps section.
 */
public final class ItemDeleteContent implements v5.e_2 {
    public final PlansUiState item;
    public final PlanCard itemState;
    public final v0.y0_2 nameState;

    public final v5.c_2 onSave;
    public final ScheduleViewModel dateState;
    public final v5.c_2 onDelete;
    public final v5.c_2 onEdit;
    public final v5.c_2 onDismiss;
    public final v5.e_2 titleContent;
    public final v5.e_2 actionContent;
    public final v0.y0_2 pendingState;
    public final v0.y0_2 errorState;
    public final v0.y0_2 resultState;

    public ItemDeleteContent(PlansUiState item, PlanCard itemState, v0.y0_2 nameState, ScheduleViewModel dateState, v5.e_2 titleContent, v5.c_2 onSave, v5.e_2 actionContent, v5.c_2 onDelete, v5.c_2 onEdit, v5.c_2 onDismiss, v0.y0_2 pendingState, v0.y0_2 errorState, v0.y0_2 resultState) {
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
        v0.r_2 composer = (v0.r_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            PlansUiState item = this.item;
            // Each branch starts with its own distinct key in composer.Z and ends with
            // composer.p(false). Keep the keys distinct and the calls paired.
            if (item == null) {
                composer.Z(-838739316);
                v.l_2.a(androidx.compose.foundation.layout.c_2.c, composer, 6);
                composer.p(false);
            } else {
                PlanCard card = this.itemState;
                v0.y0_2 nameState = this.nameState;
                v0.y0_2 pendingState = this.pendingState;
                v0.y0_2 errorState = this.errorState;
                v0.u0_2 empty = v0.n_2.a;
                if (card == null) {
                    composer.Z(-838644239);
                    boolean nameChanged = composer.f(nameState);
                    Object onNameChange = composer.O();
                    // The name setter is rebuilt when composer.f(nameState) is true or when the
                    // stored value is the empty marker. Otherwise the stored setter is reused.
                    if (nameChanged || onNameChange == empty) {
                        onNameChange = new StateSetter(9, nameState);
                        composer.j0(onNameChange);
                    }
                    v5.c_2 nameSetter = (v5.c_2) onNameChange;
                    Object onReset = composer.O();
                    // This action checks no input, so it is built only once, while the stored
                    // value is still the empty marker.
                    if (onReset == empty) {
                        onReset = new ResetFlagsAction(pendingState, errorState, 0);
                        composer.j0(onReset);
                    }
                    ComposeUi.ReminderButton(item, nameSetter, (v5.a_2) onReset, composer, 384);
                    composer.p(false);
                } else {
                    composer.Z(-838377143);
                    boolean nameChanged = composer.f(nameState);
                    Object chipObject = composer.O();
                    if (nameChanged || chipObject == empty) {
                        chipObject = new ChipAction(15, nameState);
                        composer.j0(chipObject);
                    }
                    v5.a_2 chipAction = (v5.a_2) chipObject;
                    // Every action below that captures card is also keyed on composer.h(card). A
                    // new card therefore yields new actions; a reused one would still hold the
                    // previous card.
                    boolean cardChanged = composer.h(card);
                    Object dispatchObject = composer.O();
                    if (cardChanged || dispatchObject == empty) {
                        dispatchObject = new DispatchFunction(card, pendingState, errorState, 4);
                        composer.j0(dispatchObject);
                    }
                    v5.a_2 dispatchAction = (v5.a_2) dispatchObject;
                    v5.e_2 titleContent = this.titleContent;
                    // The single | evaluates both composer.f and composer.h every time. This keeps
                    // the sequence of calls on the composer the same on every pass.
                    boolean titleChanged = composer.f(titleContent) | composer.h(card);
                    Object titleObject = composer.O();
                    if (titleChanged || titleObject == empty) {
                        titleObject = new DispatchAction(8, titleContent, card);
                        composer.j0(titleObject);
                    }
                    v5.a_2 titleAction = (v5.a_2) titleObject;
                    // This action also captures resultState, but it is rebuilt only when card
                    // changes.
                    boolean resultChanged = composer.h(card);
                    Object resultObject = composer.O();
                    if (resultChanged || resultObject == empty) {
                        resultObject = new DispatchAction(9, card, this.resultState);
                        composer.j0(resultObject);
                    }
                    v5.a_2 resultAction = (v5.a_2) resultObject;
                    v5.c_2 onSave = this.onSave;
                    // Keyed on both onSave and card, because the action captures both.
                    boolean saveChanged = composer.f(onSave) | composer.h(card);
                    Object saveObject = composer.O();
                    if (saveChanged || saveObject == empty) {
                        saveObject = new DispatchAction(10, onSave, card);
                        composer.j0(saveObject);
                    }
                    v5.a_2 saveAction = (v5.a_2) saveObject;
                    v5.e_2 actionContent = this.actionContent;
                    boolean actionChanged = composer.f(actionContent) | composer.h(card);
                    Object actionObject = composer.O();
                    if (actionChanged || actionObject == empty) {
                        actionObject = new ActionDispatcher(6, actionContent, card);
                        composer.j0(actionObject);
                    }
                    v5.c_2 actionHandler = (v5.c_2) actionObject;
                    // The order of arguments must match ComposeUi.TaskStepsSection. Several of
                    // them share the v5.a_2 type, so swapping them still compiles.
                    ComposeUi.TaskStepsSection(card, this.dateState, chipAction, dispatchAction, titleAction, resultAction, saveAction, actionHandler, this.onDelete, this.onEdit, this.onDismiss, composer, 0);
                    composer.p(false);
                }
            }
        } else {
            composer.U();
        }
        return h5.o_2.a;
    }
}
