package app.ui;

import android.content.Context;
import app.permission.ui.PermissionState;
import app.permission.ui.ScheduleViewModel;
import app.permission.ui.StateSetter;
import app.permission.ui.StateSetter;
import app.reminder2.AppSettings;
import app.reminder2.ReminderAction;
import app.reminder2.ReminderRule;
import app.runtime.ReminderStore;
import java.util.Iterator;
import java.util.List;

// =====================================================================
// === 文件:app.ui.ReminderScreenContent.java ===
// =====================================================================
public final class ReminderScreenContent implements v5.e_2 {
    public final boolean editable;
    public final AppSettings appSettings;
    public final ReminderStore firstStore;
    public final ReminderStore secondStore;
    public final ReminderStore thirdStore;
    public final ReminderStore fourthStore;
    public final Context context;
    public final ScheduleViewModel scheduleViewModel;
    public final v5.a_2 onBack;
    public final v0.y0_2 editingRule;
    public final v0.o2_2 rulesState;
    public final List defaultRules;
    public final v0.y0_2 permissionState;

    public ReminderScreenContent(boolean editable, AppSettings appSettings, ReminderStore firstStore, ReminderStore secondStore,
                                 ReminderStore thirdStore, ReminderStore fourthStore, Context context, ScheduleViewModel scheduleViewModel,
                                 v5.a_2 onBack, v0.y0_2 editingRule, v0.y0_2 rulesState, List defaultRules, v0.y0_2 permissionState) {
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

    /**
     * When editingRule holds a rule, this shows the title bar or the editor for it; when it is
     * null, it shows the settings list. Each Z call is closed by p(false) at the end of the same
     * branch, and the nested branch has its own pair, so edits must keep them matched.
     */
    @Override
    public final Object invoke(Object a1, Object a2) {
        v0.r_2 composer = (v0.r_2) a1;
        int changed = (Integer) a2;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            v0.y0_2 editingRule = this.editingRule;
            ReminderRule value = (ReminderRule) editingRule.getValue();
            v0.o2_2 permission = this.permissionState;
            v0.u0_2 empty = v0.n_2.a;
            if (value != null) {
                composer.Z(-1285640120);
                // A rule that is not CUSTOM gets only the title bar while editable is false. A
                // CUSTOM rule, or any rule when editable is true, opens the full editor.
                if (!this.editable && value.action != ReminderAction.CUSTOM) {
                    composer.Z(-1285510664);
                    // This close action captures only editingRule. It is built once, when O
                    // returns v0.n_2.a, and is never rebuilt.
                    Object closeAction = composer.O();
                    if (closeAction == empty) {
                        closeAction = new StateUpdateAction(28, editingRule);
                        composer.j0(closeAction);
                    }
                    CalendarComponents.showTitleBar(value, (v5.a_2) closeAction, composer, 48);
                    composer.p(false);
                } else {
                    composer.Z(-1285391531);
                    List rules = this.appSettings.reminderRules;
                    // true when no saved rule has the same id as the edited one
                    boolean isNew = true;
                    // An empty saved list leaves isNew true. Otherwise the scan stops at the first
                    // rule whose ruleId matches.
                    if (!rules.isEmpty()) {
                        Iterator iterator = rules.iterator();
                        while (iterator.hasNext()) {
                            ReminderRule rule = (ReminderRule) iterator.next();
                            if (rule.ruleId == value.ruleId) {
                                isNew = false;
                                break;
                            }
                        }
                    }
                    List rulesValue = (List) this.rulesState.getValue();
                    // The editor gets defaultRules when the rulesState list is empty. The null
                    // branch below passes rulesValue on even when it is empty.
                    List list = rulesValue.isEmpty() ? this.defaultRules : rulesValue;
                    PermissionState permissionValue = (PermissionState) permission.getValue();

                    // The single | runs all five h calls every time. With || the later calls would
                    // be skipped once one returns true.
                    boolean storesChanged = composer.h(this.firstStore) | composer.h(this.secondStore)
                            | composer.h(this.thirdStore) | composer.h(this.fourthStore) | composer.h(this.context);
                    Object permissionAction = composer.O();
                    if (storesChanged || permissionAction == empty) {
                        // This branch uses variant 1 and the list branch uses variant 0, which is
                        // what tells the two permission actions apart.
                        ReminderRulesPermissionAction action = new ReminderRulesPermissionAction(this.firstStore, this.secondStore,
                                this.thirdStore, this.fourthStore, this.context, 1);
                        composer.j0(action);
                        permissionAction = action;
                    }
                    v5.c_2 onPermission = (v5.c_2) (b6.e_2) permissionAction;
                    Object dismissAction = composer.O();
                    if (dismissAction == empty) {
                        dismissAction = new StateUpdateAction(29, editingRule);
                        composer.j0(dismissAction);
                    }
                    v5.a_2 onDismiss = (v5.a_2) dismissAction;

                    boolean viewModelChanged = composer.h(this.scheduleViewModel);
                    Object ruleCallback = composer.O();
                    if (viewModelChanged || ruleCallback == empty) {
                        ruleCallback = new d0.m_2(7, this.scheduleViewModel, editingRule);
                        composer.j0(ruleCallback);
                    }
                    v5.c_2 onRule = (v5.c_2) ruleCallback;
                    // ruleAction captures value, so it is rebuilt when the edited rule changes as
                    // well as when the view model does.
                    boolean ruleChanged = composer.h(this.scheduleViewModel) | composer.h(value);
                    Object ruleAction = composer.O();
                    if (ruleChanged || ruleAction == empty) {
                        ruleAction = new a0.e_2(this.scheduleViewModel, value, editingRule, 7);
                        composer.j0(ruleAction);
                    }
                    CalendarComponents.ReminderEditor(value, isNew, list, this.editable, permissionValue, onPermission, onDismiss, onRule, (v5.a_2) ruleAction, composer, 1572864);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                composer.Z(-1284589778);
                PermissionState permissionValue = (PermissionState) permission.getValue();
                List rulesValue = (List) this.rulesState.getValue();
                // onSelect depends only on editingRule and is built once, when O returns v0.n_2.a.
                Object selectCallback = composer.O();
                if (selectCallback == empty) {
                    selectCallback = new StateSetter(13, editingRule);
                    composer.j0(selectCallback);
                }
                v5.c_2 onSelect = (v5.c_2) selectCallback;

                boolean settingsChanged = composer.h(this.appSettings);
                Object settingsAction = composer.O();
                if (settingsChanged || settingsAction == empty) {
                    settingsAction = new StateSetter(11, this.appSettings, editingRule);
                    composer.j0(settingsAction);
                }
                v5.a_2 onSettings = (v5.a_2) settingsAction;

                // As in the editor branch, | makes every h call run, so all five dependencies are
                // checked on each pass.
                boolean storesChanged = composer.h(this.firstStore) | composer.h(this.secondStore)
                        | composer.h(this.thirdStore) | composer.h(this.fourthStore) | composer.h(this.context);
                Object permissionAction = composer.O();
                if (storesChanged || permissionAction == empty) {
                    permissionAction = new ReminderRulesPermissionAction(this.firstStore, this.secondStore, this.thirdStore,
                            this.fourthStore, this.context, 0);
                    composer.j0(permissionAction);
                }
                v5.c_2 onPermission = (v5.c_2) (b6.e_2) permissionAction;
                CalendarComponents.showSettingsContent(this.appSettings, permissionValue, rulesValue, this.editable, this.scheduleViewModel, this.onBack, onSelect, onSettings, onPermission, composer, 1572864);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        return h5.o_2.a;
    }

}
