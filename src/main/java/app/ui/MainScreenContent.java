/*
 * Composes the main screen body: a remembered PlanScreenContent is handed as the Function1 content
 * of m2.i_2.e with fixed padding and spacing, and below it up to seven overlays are drawn, each
 * gated by its own Boolean MutableState. In order they are two dialogs, the plan ModeSelector, a
 * third dialog, the category sheet, the UserNoticeDialog and the LicenseDialog. Each overlay's
 * dismiss callback is a SetStateAction on the same state that gates it, with kinds 20 to 27 spread
 * over them. All callbacks are cached in the composer's remembered slots, so the order of the
 * remember calls inside each group must be kept.
 */
package app.ui;

import android.content.Context;


import app.permission.ui.ScreenContent;
import app.permission.ui.ScheduleViewModel;
import app.permission.ui.StateSetter;
import app.permission.ui.ViewModelPairAdapter;
import app.reminder2.AppSettings;
import app.reminder2.Plan;

import java.util.List;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MainScreenContent implements Function2 {
    public final Function0 firstAction;
    public final AppSettings settings;
    public final MutableState planState;
    public final String label;
    public final ManagedActivityResultLauncher firstLauncher;
    public final ScheduleViewModel viewModel;
    public final ManagedActivityResultLauncher secondLauncher;
    public final boolean flag;
    /**
     * Held as read-only State although the constructor receives MutableState, so this class only
     * reads these four and passes them on.
     */
    public final State firstState;
    public final State secondState;
    public final State thirdState;
    public final State fourthState;
    public final Context context;
    public final Function0 secondAction;
    public final int number;
    public final ManagedActivityResultLauncher thirdLauncher;
    public final MutableFloatState numberState;
    public final Function0 thirdAction;
    public final ManagedActivityResultLauncher fourthLauncher;
    /**
     * Seven of these eight states are read as Booleans to decide which overlay shows; extraState
     * is only forwarded to PlanScreenContent.
     */
    public final MutableState planSheetVisible;
    public final MutableState secondDialogVisible;
    public final MutableState thirdDialogVisible;
    public final MutableState extraState;
    public final MutableState firstDialogVisible;
    public final MutableState categorySheetVisible;
    public final MutableState confirmDialogVisible;
    public final MutableState licenseDialogVisible;

    public MainScreenContent(Function0 firstAction, AppSettings appSettings, MutableState planState, String str, ManagedActivityResultLauncher firstLauncher, ScheduleViewModel scheduleViewModel, ManagedActivityResultLauncher secondLauncher, boolean flag, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, Context context, Function0 secondAction, int number, ManagedActivityResultLauncher thirdLauncher, MutableFloatState numberState, Function0 thirdAction, ManagedActivityResultLauncher fourthLauncher, MutableState planSheetVisible, MutableState secondDialogVisible, MutableState thirdDialogVisible, MutableState extraState, MutableState firstDialogVisible, MutableState categorySheetVisible, MutableState confirmDialogVisible, MutableState licenseDialogVisible) {
        this.firstAction = firstAction;
        this.settings = appSettings;
        this.planState = planState;
        this.label = str;
        this.firstLauncher = firstLauncher;
        this.viewModel = scheduleViewModel;
        this.secondLauncher = secondLauncher;
        this.flag = flag;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.context = context;
        this.secondAction = secondAction;
        this.number = number;
        this.thirdLauncher = thirdLauncher;
        this.numberState = numberState;
        this.thirdAction = thirdAction;
        this.fourthLauncher = fourthLauncher;
        this.planSheetVisible = planSheetVisible;
        this.secondDialogVisible = secondDialogVisible;
        this.thirdDialogVisible = thirdDialogVisible;
        this.extraState = extraState;
        this.firstDialogVisible = firstDialogVisible;
        this.categorySheetVisible = categorySheetVisible;
        this.confirmDialogVisible = confirmDialogVisible;
        this.licenseDialogVisible = licenseDialogVisible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The first argument is the parameters-changed hint: only a changed value whose low two
        // bits are exactly 2 reports no change, e.g. changed = 2 may skip while 0, 1 or 3 report a
        // change; a skip lands in the else branch, which keeps the previous output through
        // skipToGroupEnd.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.c;
            // The same 20 goes in first and third position of v.w0_2, with 12 second and 40
            // fourth, so changing horizontalPadding moves both of those sides at once.
            float horizontalPadding = 20;
            v.w0_2 padding = new v.w0_2(horizontalPadding, 12, horizontalPadding, 40);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = v.i_2.g(14);
            // Nineteen inputs are compared, with changed by equality and changedInstance by
            // identity; the non-short-circuit | makes every comparison run each time. The
            // visibility MutableStates are not among them, so toggling an overlay alone keeps the
            // remembered PlanScreenContent.
            boolean invalid = composer.changed(this.firstAction) | composer.changedInstance(this.settings) | composer.changed(this.planState) | composer.changed(this.label) | composer.changedInstance(this.firstLauncher) | composer.changedInstance(this.viewModel) | composer.changedInstance(this.secondLauncher) | composer.changed(this.flag) | composer.changed(this.firstState) | composer.changed(this.secondState) | composer.changed(this.thirdState) | composer.changed(this.fourthState) | composer.changedInstance(this.context) | composer.changed(this.secondAction) | composer.changed(this.number) | composer.changedInstance(this.thirdLauncher) | composer.changed(this.numberState) | composer.changed(this.thirdAction) | composer.changedInstance(this.fourthLauncher);
            Object content = composer.rememberedValue();
            Object empty = v0.n_2.a;
            // When no input changed and the slot does not equal empty, the stored
            // PlanScreenContent is reused as is.
            if (invalid || content == empty) {
                // The argument order differs from this class's constructor (settings before
                // firstAction, planSheetVisible fourth, label fifth), so follow
                // PlanScreenContent's own parameter order when adding inputs.
                PlanScreenContent planScreenContent = new PlanScreenContent(this.settings, this.firstAction, this.planState, this.planSheetVisible, this.label, this.firstLauncher, this.viewModel, this.secondLauncher, this.flag, this.firstState, this.secondDialogVisible, this.thirdDialogVisible, this.context, this.secondState, this.thirdState, this.fourthState, this.secondAction, this.thirdLauncher, this.number, this.extraState, this.firstDialogVisible, this.numberState, this.categorySheetVisible, this.thirdAction, this.fourthLauncher, this.confirmDialogVisible, this.licenseDialogVisible);
                composer.updateRememberedValue(planScreenContent);
                content = planScreenContent;
            }
            // The remembered object is cast to Function1 here, so whatever is stored in this slot
            // must implement Function1.
            m2.i_2.e(modifier, null, padding, arrangement, null, null, false, null, (Function1) content, composer, 24582, 490);
            // Each overlay opens a replace group with its own key when shown and one with the
            // shared key 789353178 when hidden, so the shown and hidden shapes stay distinct
            // groups across recompositions.
            if ((Boolean) this.firstDialogVisible.getValue()) {
                composer.startReplaceGroup(835158499);
                Object onDismiss = composer.rememberedValue();
                // Remembered with no change key: built only when the slot equals empty and then
                // reused while this group stays in place.
                if (onDismiss == empty) {
                    onDismiss = new SetStateAction(26, this.firstDialogVisible);
                    composer.updateRememberedValue(onDismiss);
                }
                // The dialog content comes from two d1.j_2.d wrappers with fixed keys, one around
                // ScreenContent kind 10 and one around SettingsContentLambda kind 18, both holding
                // firstDialogVisible; title and text are CalendarComponents constants.
                s0.e4_2.a((Function0) onDismiss, d1.j_2.d(598287797, new ScreenContent(10, this.context, this.firstDialogVisible), composer), null, d1.j_2.d(-590504777, new SettingsContentLambda(18, this.firstDialogVisible), composer), CalendarComponents.FirstDialogTitle, CalendarComponents.FirstDialogText, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(789353178);
                composer.endReplaceGroup();
            }
            if ((Boolean) this.secondDialogVisible.getValue()) {
                composer.startReplaceGroup(836003993);
                Object onDismiss2 = composer.rememberedValue();
                if (onDismiss2 == empty) {
                    onDismiss2 = new SetStateAction(27, this.secondDialogVisible);
                    composer.updateRememberedValue(onDismiss2);
                }
                // Unlike the first dialog, the text slot is also a wrapped lambda,
                // StateContentLambda over firstState, and the other content is
                // PlaybackActionLambda kind 2, which takes that class's default branch.
                s0.e4_2.a((Function0) onDismiss2, d1.j_2.d(1837577438, new PlaybackActionLambda(this.viewModel, this.secondDialogVisible, 2), composer), null, d1.j_2.d(1869214560, new SettingsContentLambda(19, this.secondDialogVisible), composer), CalendarComponents.SecondDialogTitle, d1.j_2.d(-230813405, new StateContentLambda(this.firstState, 1), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(789353178);
                composer.endReplaceGroup();
            }
            if ((Boolean) this.planSheetVisible.getValue()) {
                composer.startReplaceGroup(836783953);
                // value is the plan that settings returns and value2 the plan currently held in
                // planState; ModeSelector receives the settings plan first.
                Plan value = this.settings.getPlan();
                Plan value2 = (Plan) this.planState.getValue();
                boolean planStateChanged = composer.changed(this.planState);
                // Each rememberedValue call reads the next slot of this group, so the blocks for
                // onSelect, onConfirm and onDismiss3 must keep this order and count.
                Object onSelect = composer.rememberedValue();
                if (planStateChanged || onSelect == empty) {
                    // Rebuilt whenever planState changes; StateSetter and SetStateAction are
                    // separate classes, so this kind 23 is unrelated to the SetStateAction kind 23
                    // of the confirm dialog.
                    onSelect = new StateSetter(23, this.planState);
                    composer.updateRememberedValue(onSelect);
                }
                Function1 onSelectPlan = (Function1) onSelect;
                boolean confirmInvalid = composer.changed(this.planState) | composer.changedInstance(this.settings) | composer.changedInstance(this.viewModel);
                Object onConfirm = composer.rememberedValue();
                if (confirmInvalid || onConfirm == empty) {
                    // MultiActionLambda kind 5 captures settings, viewModel, planSheetVisible and
                    // planState, and is rebuilt when planState, settings or viewModel changes;
                    // planSheetVisible is not part of that key.
                    onConfirm = new MultiActionLambda(this.settings, this.viewModel, this.planSheetVisible, this.planState, 5);
                    composer.updateRememberedValue(onConfirm);
                }
                Function0 onConfirmPlan = (Function0) onConfirm;
                Object onDismiss3 = composer.rememberedValue();
                if (onDismiss3 == empty) {
                    onDismiss3 = new SetStateAction(20, this.planSheetVisible);
                    composer.updateRememberedValue(onDismiss3);
                }
                CalendarComponents.ModeSelector(value, value2, onSelectPlan, onConfirmPlan, (Function0) onDismiss3, composer, 24576);
            } else {
                composer.startReplaceGroup(789353178);
            }
            // This single endReplaceGroup closes whichever group either branch opened, so it must
            // stay outside both branches; the later sheets and dialogs use the same pattern.
            composer.endReplaceGroup();
            if ((Boolean) this.thirdDialogVisible.getValue()) {
                composer.startReplaceGroup(837219503);
                Object onDismiss4 = composer.rememberedValue();
                if (onDismiss4 == empty) {
                    onDismiss4 = new SetStateAction(21, this.thirdDialogVisible);
                    composer.updateRememberedValue(onDismiss4);
                }
                s0.e4_2.a((Function0) onDismiss4, d1.j_2.d(965166876, new PlaybackActionLambda(this.viewModel, this.thirdDialogVisible, 1), composer), null, d1.j_2.d(996803998, new SettingsContentLambda(17, this.thirdDialogVisible), composer), CalendarComponents.ThirdDialogTitle, CalendarComponents.ThirdDialogText, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(789353178);
                composer.endReplaceGroup();
            }
            if ((Boolean) this.categorySheetVisible.getValue()) {
                composer.startReplaceGroup(838131988);
                // Categories are read from settings on every composition while the sheet is shown,
                // not from a remembered copy.
                List value3 = this.settings.getCategories();
                boolean viewModelChanged = composer.changedInstance(this.viewModel);
                Object onApply = composer.rememberedValue();
                if (viewModelChanged || onApply == empty) {
                    // Adapts viewModel.applyCategoryDraft, which takes two Lists, into the
                    // Function2 that showCategorySheet calls; rebuilt only when the viewModel
                    // instance changes.
                    onApply = new ViewModelPairAdapter(2, this.viewModel, ScheduleViewModel.class, "applyCategoryDraft", "applyCategoryDraft(Ljava/util/List;Ljava/util/List;)V", 0, 2);
                    composer.updateRememberedValue(onApply);
                }
                Function2 applyCategoryDraft = (Function2) onApply;
                Object onDismiss5 = composer.rememberedValue();
                if (onDismiss5 == empty) {
                    onDismiss5 = new SetStateAction(22, this.categorySheetVisible);
                    composer.updateRememberedValue(onDismiss5);
                }
                CalendarComponents.showCategorySheet(value3, applyCategoryDraft, (Function0) onDismiss5, composer, 384);
            } else {
                composer.startReplaceGroup(789353178);
            }
            composer.endReplaceGroup();
            if ((Boolean) this.confirmDialogVisible.getValue()) {
                composer.startReplaceGroup(838353545);
                Object onDismiss6 = composer.rememberedValue();
                if (onDismiss6 == empty) {
                    // Dismiss uses SetStateAction kind 23 and confirm kind 24, both on
                    // confirmDialogVisible; UserNoticeDialog receives false as its first argument.
                    onDismiss6 = new SetStateAction(23, this.confirmDialogVisible);
                    composer.updateRememberedValue(onDismiss6);
                }
                Function0 dismissAction = (Function0) onDismiss6;
                Object onConfirm2 = composer.rememberedValue();
                if (onConfirm2 == empty) {
                    onConfirm2 = new SetStateAction(24, this.confirmDialogVisible);
                    composer.updateRememberedValue(onConfirm2);
                }
                components.UserNoticeDialogKt.UserNoticeDialog(false, dismissAction, (Function0) onConfirm2, composer, 438);
            } else {
                composer.startReplaceGroup(789353178);
            }
            composer.endReplaceGroup();
            if ((Boolean) this.licenseDialogVisible.getValue()) {
                composer.startReplaceGroup(838551666);
                Object onDismiss7 = composer.rememberedValue();
                if (onDismiss7 == empty) {
                    // The license dialog's only callback is SetStateAction kind 25 on
                    // licenseDialogVisible, remembered once like the other dismiss actions.
                    onDismiss7 = new SetStateAction(25, this.licenseDialogVisible);
                    composer.updateRememberedValue(onDismiss7);
                }
                LicenseContent.LicenseDialog((Function0) onDismiss7, composer, 6);
            } else {
                composer.startReplaceGroup(789353178);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return h5.o_2.a;
    }
}
