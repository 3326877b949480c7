/*
 * Chooses a screen from editingRule. When editingRule holds a ReminderRule, it shows either a
 * title bar, for a non-editable rule whose action is not CUSTOM, or
 * CalendarComponents.ReminderEditor. When editingRule holds null, it shows
 * CalendarComponents.showSettingsContent with the rule list. Each callback handed down is kept in
 * a composer slot and rebuilt only when an object it captures changes, so recomposition hands the
 * children the same callback objects. Fixed replace-group keys keep the two branches, and the two
 * editor modes, apart in the composition.
 */
package app.ui;

import android.content.Context;
import app.permission.ui.PermissionState;
import app.permission.ui.ScheduleViewModel;
import app.permission.ui.StateSetter;
import app.permission.ui.DispatchAction;
import app.reminder2.AppSettings;
import app.reminder2.ReminderAction;
import app.reminder2.ReminderRule;
import androidx.activity.compose.ManagedActivityResultLauncher;
import app.compose.ActionDispatcher;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// =====================================================================
// === 文件:app.ui.ReminderScreenContent.java ===
// =====================================================================
public final class ReminderScreenContent implements Function2 {
    /**
     * When false, a rule whose action is not CUSTOM opens with only the title bar. The same flag
     * also goes to the editor and to the settings content.
     */
    public final boolean editable;
    public final AppSettings appSettings;
    public final ManagedActivityResultLauncher firstStore;
    public final ManagedActivityResultLauncher secondStore;
    public final ManagedActivityResultLauncher thirdStore;
    public final ManagedActivityResultLauncher fourthStore;
    public final Context context;
    public final ScheduleViewModel scheduleViewModel;
    public final Function0 onBack;
    /**
     * Every callback built below captures this same MutableState, so opening or closing a rule
     * happens through it. A null value selects the list branch.
     */
    public final MutableState editingRule;
    /**
     * Read as a List. The editor branch replaces an empty list with defaultRules, while the list
     * branch passes the value on as is, even when empty.
     */
    public final State rulesState;
    public final List defaultRules;
    public final MutableState permissionState;

    public ReminderScreenContent(boolean editable, AppSettings appSettings, ManagedActivityResultLauncher firstStore, ManagedActivityResultLauncher secondStore,
                                 ManagedActivityResultLauncher thirdStore, ManagedActivityResultLauncher fourthStore, Context context, ScheduleViewModel scheduleViewModel,
                                 Function0 onBack, MutableState editingRule, MutableState rulesState, List defaultRules, MutableState permissionState) {
        this.editable = editable;
        this.appSettings = appSettings;
        this.firstStore = firstStore;
        this.secondStore = secondStore;
        this.thirdStore = thirdStore;
        this.fourthStore = fourthStore;
        this.context = context;
        this.scheduleViewModel = scheduleViewModel;
        this.onBack = onBack;
        this.editingRule = editingRule;
        this.rulesState = rulesState;
        this.defaultRules = defaultRules;
        this.permissionState = permissionState;
    }

    @Override
    public final Object invoke(Object a1, Object a2) {
        Composer composer = (Composer) a1;
        int changed = (Integer) a2;
        // When the low two bits of changed are 2, the composer may skip everything and call
        // skipToGroupEnd. Values 0, 1 and 3 always run the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MutableState editingRule = this.editingRule;
            ReminderRule value = (ReminderRule) editingRule.getValue();
            State permission = this.permissionState;
            // Each rememberedValue below is compared with this object by identity. On a match, a
            // new callback is built and stored with updateRememberedValue.
            Object empty = v0.n_2.a;
            if (value != null) {
                // Distinct group keys for each branch let the composer tell editing apart from the
                // list when editingRule switches between null and a rule.
                composer.startReplaceGroup(-1285640120);
                // For example, editable false with a CUSTOM rule still reaches the editor; only a
                // non-editable rule with any other action gets the title bar.
                if (!this.editable && value.action != ReminderAction.CUSTOM) {
                    composer.startReplaceGroup(-1285510664);
                    // This slot has no inputs, so the close action is built once and then reused,
                    // always capturing editingRule.
                    Object closeAction = composer.rememberedValue();
                    if (closeAction == empty) {
                        closeAction = new StateUpdateAction(28, editingRule);
                        composer.updateRememberedValue(closeAction);
                    }
                    CalendarComponents.showTitleBar(value, (Function0) closeAction, composer, 48);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1285391531);
                    // Whether the rule is new is decided by the saved rules in appSettings, not by
                    // rulesState.
                    List rules = this.appSettings.reminderRules;
                    // true when no saved rule has the same id as the edited one
                    boolean isNew = true;
                    // An empty saved list leaves isNew true. Otherwise the scan stops at the first
                    // rule whose id matches.
                    if (!rules.isEmpty()) {
                        Iterator iterator = rules.iterator();
                        while (iterator.hasNext()) {
                            ReminderRule rule = (ReminderRule) iterator.next();
                            if (rule.getId() == value.getId()) {
                                isNew = false;
                                break;
                            }
                        }
                    }
                    List rulesValue = (List) this.rulesState.getValue();
                    // An empty rulesState falls back to defaultRules; a non-empty list is used
                    // unchanged.
                    List list = rulesValue.isEmpty() ? this.defaultRules : rulesValue;
                    PermissionState permissionValue = (PermissionState) permission.getValue();

                    // The non-short-circuit | runs every changedInstance, so the composer records
                    // all five current instances even when an earlier one already differs.
                    boolean storesChanged = composer.changedInstance(this.firstStore) | composer.changedInstance(this.secondStore)
                            | composer.changedInstance(this.thirdStore) | composer.changedInstance(this.fourthStore) | composer.changedInstance(this.context);
                    Object permissionAction = composer.rememberedValue();
                    // The last constructor argument is 1 in the editor branch and 0 in the list
                    // branch; otherwise both branches build the action from the same inputs.
                    if (storesChanged || permissionAction == empty) {
                        ReminderRulesPermissionAction action = new ReminderRulesPermissionAction(this.firstStore, this.secondStore,
                                this.thirdStore, this.fourthStore, this.context, 1);
                        composer.updateRememberedValue(action);
                        permissionAction = action;
                    }
                    Function1 onPermission = (Function1) permissionAction;
                    // The dismiss action has no inputs, so it is created once and captures
                    // editingRule.
                    Object dismissAction = composer.rememberedValue();
                    if (dismissAction == empty) {
                        dismissAction = new StateUpdateAction(28, editingRule);
                        composer.updateRememberedValue(dismissAction);
                    }
                    Function0 onDismiss = (Function0) dismissAction;

                    // Rebuilt when the view model instance changes; it also captures editingRule.
                    boolean viewModelChanged = composer.changedInstance(this.scheduleViewModel);
                    Object ruleCallback = composer.rememberedValue();
                    if (viewModelChanged || ruleCallback == empty) {
                        ruleCallback = new ActionDispatcher(7, this.scheduleViewModel, editingRule);
                        composer.updateRememberedValue(ruleCallback);
                    }
                    Function1 onRule = (Function1) ruleCallback;
                    // Rebuilt when either the view model or the rule instance changes, so a new
                    // ReminderRule object gets a new action bound to it.
                    boolean ruleChanged = composer.changedInstance(this.scheduleViewModel) | composer.changedInstance(value);
                    Object ruleAction = composer.rememberedValue();
                    if (ruleChanged || ruleAction == empty) {
                        ruleAction = new a0.e_2(this.scheduleViewModel, value, editingRule, 7);
                        composer.updateRememberedValue(ruleAction);
                    }
                    CalendarComponents.ReminderEditor(value, isNew, list, this.editable, permissionValue, onPermission, onDismiss, onRule, (Function0) ruleAction, composer, 1572864);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1284589778);
                // Unlike the editor branch, the rule list here is not replaced by defaultRules
                // when empty.
                PermissionState permissionValue = (PermissionState) permission.getValue();
                List rulesValue = (List) this.rulesState.getValue();
                Object selectCallback = composer.rememberedValue();
                if (selectCallback == empty) {
                    // Built once with no inputs, capturing editingRule. It is the callback the
                    // settings content gets as onSelect.
                    selectCallback = new StateSetter(13, editingRule);
                    composer.updateRememberedValue(selectCallback);
                }
                Function1 onSelect = (Function1) selectCallback;

                boolean settingsChanged = composer.changedInstance(this.appSettings);
                Object settingsAction = composer.rememberedValue();
                if (settingsChanged || settingsAction == empty) {
                    // Rebuilt only when appSettings changes instance; it captures both appSettings
                    // and editingRule.
                    settingsAction = new DispatchAction(11, this.appSettings, editingRule);
                    composer.updateRememberedValue(settingsAction);
                }
                Function0 onSettings = (Function0) settingsAction;

                boolean storesChanged = composer.changedInstance(this.firstStore) | composer.changedInstance(this.secondStore)
                        | composer.changedInstance(this.thirdStore) | composer.changedInstance(this.fourthStore) | composer.changedInstance(this.context);
                Object permissionAction = composer.rememberedValue();
                if (storesChanged || permissionAction == empty) {
                    permissionAction = new ReminderRulesPermissionAction(this.firstStore, this.secondStore, this.thirdStore,
                            this.fourthStore, this.context, 0);
                    composer.updateRememberedValue(permissionAction);
                }
                Function1 onPermission = (Function1) permissionAction;
                CalendarComponents.showSettingsContent(this.appSettings, permissionValue, rulesValue, this.editable, this.scheduleViewModel, this.onBack, onSelect, onSettings, onPermission, composer, 1572864);
                composer.endReplaceGroup();
            }
        } else {
            // Skipping keeps this group's earlier output and reads no state, editingRule included.
            composer.skipToGroupEnd();
        }
        return h5.o_2.a;
    }

}
