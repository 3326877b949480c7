package app.ui;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.permission.ui.ScreenContent;
import app.permission.ui.ScheduleViewModel;
import app.permission.ui.StateSetter;
import app.permission.ui.ViewModelPairAdapter;
import app.reminder2.AppSettings;
import app.reminder2.Plan;

import java.util.List;

/**
 * Lays out the main column, then each dialog or sheet whose visibility holder is true. Every
 * holder is read again on each pass.
 */
public final class MainScreenContent implements v5.e_2 {
    public final v5.a_2 firstAction;
    public final AppSettings settings;
    public final v0.y0_2 planState;
    public final String label;
    public final d.j_2 firstLauncher;
    public final ScheduleViewModel viewModel;
    public final d.j_2 secondLauncher;
    public final boolean flag;
    public final v0.o2_2 firstState;
    public final v0.o2_2 secondState;
    public final v0.o2_2 thirdState;
    public final v0.o2_2 fourthState;
    public final Context context;
    public final v5.a_2 secondAction;
    public final int number;
    public final d.j_2 thirdLauncher;
    public final v0.c1_2 numberState;
    public final v5.a_2 thirdAction;
    public final d.j_2 fourthLauncher;
    public final v0.y0_2 planSheetVisible;
    public final v0.y0_2 secondDialogVisible;
    public final v0.y0_2 thirdDialogVisible;
    public final v0.y0_2 extraState;
    public final v0.y0_2 firstDialogVisible;
    public final v0.y0_2 categorySheetVisible;
    public final v0.y0_2 confirmDialogVisible;
    public final v0.y0_2 licenseDialogVisible;

    public MainScreenContent(v5.a_2 firstAction, AppSettings appSettings, v0.y0_2 planState, String str, d.j_2 firstLauncher, ScheduleViewModel scheduleViewModel, d.j_2 secondLauncher, boolean flag, v0.y0_2 firstState, v0.y0_2 secondState, v0.y0_2 thirdState, v0.y0_2 fourthState, Context context, v5.a_2 secondAction, int number, d.j_2 thirdLauncher, v0.c1_2 numberState, v5.a_2 thirdAction, d.j_2 fourthLauncher, v0.y0_2 planSheetVisible, v0.y0_2 secondDialogVisible, v0.y0_2 thirdDialogVisible, v0.y0_2 extraState, v0.y0_2 firstDialogVisible, v0.y0_2 categorySheetVisible, v0.y0_2 confirmDialogVisible, v0.y0_2 licenseDialogVisible) {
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
        v0.r_2 composer = (v0.r_2) obj;
        int changed = (Integer) obj2;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            FillElement modifier = androidx.compose.foundation.layout.c_2.c;
            // The same value fills the first and third slots of v.w0_2. The other two are 12 and
            // 40.
            float horizontalPadding = 20;
            v.w0_2 padding = new v.w0_2(horizontalPadding, 12, horizontalPadding, 40);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = v.i_2.g(14);
            // Bitwise | rather than || makes every check run on each pass, even after one has
            // returned true. Only the fields named here are compared. planSheetVisible, the dialog
            // holders and extraState also reach PlanScreenContent, but a new reference to them
            // alone does not rebuild it.
            boolean invalid = composer.f(this.firstAction) | composer.h(this.settings) | composer.f(this.planState) | composer.f(this.label) | composer.h(this.firstLauncher) | composer.h(this.viewModel) | composer.h(this.secondLauncher) | composer.g(this.flag) | composer.f(this.firstState) | composer.f(this.secondState) | composer.f(this.thirdState) | composer.f(this.fourthState) | composer.h(this.context) | composer.f(this.secondAction) | composer.d(this.number) | composer.h(this.thirdLauncher) | composer.f(this.numberState) | composer.f(this.thirdAction) | composer.h(this.fourthLauncher);
            Object content = composer.O();
            v0.u0_2 empty = v0.n_2.a;
            // When every check is false and O did not return the marker, the PlanScreenContent
            // returned by O is reused as the column content.
            if (invalid || content == empty) {
                PlanScreenContent planScreenContent = new PlanScreenContent(this.settings, this.firstAction, this.planState, this.planSheetVisible, this.label, this.firstLauncher, this.viewModel, this.secondLauncher, this.flag, this.firstState, this.secondDialogVisible, this.thirdDialogVisible, this.context, this.secondState, this.thirdState, this.fourthState, this.secondAction, this.thirdLauncher, this.number, this.extraState, this.firstDialogVisible, this.numberState, this.categorySheetVisible, this.thirdAction, this.fourthLauncher, this.confirmDialogVisible, this.licenseDialogVisible);
                composer.j0(planScreenContent);
                content = planScreenContent;
            }
            m2.i_2.e(modifier, null, padding, arrangement, null, null, false, null, (v5.c_2) content, composer, 24582, 490);
            // Each block below is bracketed by Z with its own key and a matching p(false). The
            // hidden branch always uses 789353178. Keep every Z paired with exactly one p(false)
            // on each path.
            if ((Boolean) this.firstDialogVisible.getValue()) {
                composer.Z(835158499);
                Object onDismiss = composer.O();
                // These dismiss actions are built once with no field compared, so they keep the
                // state holder they were first given.
                if (onDismiss == empty) {
                    onDismiss = new SetStateAction(26, this.firstDialogVisible);
                    composer.j0(onDismiss);
                }
                s0.e4_2.a((v5.a_2) onDismiss, d1.j_2.d(598287797, new ScreenContent(10, this.context, this.firstDialogVisible), composer), null, d1.j_2.d(-590504777, new SettingsContentLambda(18, this.firstDialogVisible), composer), CalendarComponents.FirstDialogTitle, CalendarComponents.FirstDialogText, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276);
                composer.p(false);
            } else {
                composer.Z(789353178);
                composer.p(false);
            }
            if ((Boolean) this.secondDialogVisible.getValue()) {
                composer.Z(836003993);
                Object onDismiss2 = composer.O();
                if (onDismiss2 == empty) {
                    onDismiss2 = new SetStateAction(27, this.secondDialogVisible);
                    composer.j0(onDismiss2);
                }
                s0.e4_2.a((v5.a_2) onDismiss2, d1.j_2.d(1837577438, new PlaybackActionLambda(this.viewModel, this.secondDialogVisible, 2), composer), null, d1.j_2.d(1869214560, new SettingsContentLambda(19, this.secondDialogVisible), composer), CalendarComponents.SecondDialogTitle, d1.j_2.d(-230813405, new StateContentLambda(this.firstState, 1), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276);
                composer.p(false);
            } else {
                composer.Z(789353178);
                composer.p(false);
            }
            if ((Boolean) this.planSheetVisible.getValue()) {
                composer.Z(836783953);
                // value is the plan stored in settings, while value2 is whatever planState
                // currently holds.
                Plan value = this.settings.plan;
                Plan value2 = (Plan) this.planState.getValue();
                boolean planStateChanged = composer.f(this.planState);
                Object onSelect = composer.O();
                if (planStateChanged || onSelect == empty) {
                    onSelect = new StateSetter(23, this.planState);
                    composer.j0(onSelect);
                }
                v5.c_2 onSelectPlan = (v5.c_2) onSelect;
                // The confirm action is rebuilt when planState, settings or viewModel returns
                // true. planSheetVisible is captured as well but never compared.
                boolean confirmInvalid = composer.f(this.planState) | composer.h(this.settings) | composer.h(this.viewModel);
                Object onConfirm = composer.O();
                if (confirmInvalid || onConfirm == empty) {
                    onConfirm = new PlanConfirmAction(this.settings, this.viewModel, this.planSheetVisible, this.planState, 5);
                    composer.j0(onConfirm);
                }
                v5.a_2 onConfirmPlan = (v5.a_2) onConfirm;
                Object onDismiss3 = composer.O();
                if (onDismiss3 == empty) {
                    onDismiss3 = new SetStateAction(20, this.planSheetVisible);
                    composer.j0(onDismiss3);
                }
                CalendarComponents.ModeSelector(value, value2, onSelectPlan, onConfirmPlan, (v5.a_2) onDismiss3, composer, 24576);
            } else {
                composer.Z(789353178);
            }
            // Here p(false) follows the if/else and closes whichever branch ran. Moving it into
            // only one branch would leave the other Z unmatched.
            composer.p(false);
            if ((Boolean) this.thirdDialogVisible.getValue()) {
                composer.Z(837219503);
                Object onDismiss4 = composer.O();
                if (onDismiss4 == empty) {
                    onDismiss4 = new SetStateAction(21, this.thirdDialogVisible);
                    composer.j0(onDismiss4);
                }
                s0.e4_2.a((v5.a_2) onDismiss4, d1.j_2.d(965166876, new PlaybackActionLambda(this.viewModel, this.thirdDialogVisible, 1), composer), null, d1.j_2.d(996803998, new SettingsContentLambda(17, this.thirdDialogVisible), composer), CalendarComponents.ThirdDialogTitle, CalendarComponents.ThirdDialogText, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276);
                composer.p(false);
            } else {
                composer.Z(789353178);
                composer.p(false);
            }
            if ((Boolean) this.categorySheetVisible.getValue()) {
                composer.Z(838131988);
                List value3 = this.settings.categories;
                boolean viewModelChanged = composer.h(this.viewModel);
                Object onApply = composer.O();
                if (viewModelChanged || onApply == empty) {
                    // The name and JVM descriptor must match a ScheduleViewModel method that takes
                    // two Lists and returns void. Renaming or retyping that method means changing
                    // both strings here.
                    onApply = new ViewModelPairAdapter(2, this.viewModel, ScheduleViewModel.class, "applyCategoryDraft", "applyCategoryDraft(Ljava/util/List;Ljava/util/List;)V", 0, 2);
                    composer.j0(onApply);
                }
                v5.e_2 applyCategoryDraft = (v5.e_2) onApply;
                Object onDismiss5 = composer.O();
                if (onDismiss5 == empty) {
                    onDismiss5 = new SetStateAction(22, this.categorySheetVisible);
                    composer.j0(onDismiss5);
                }
                CalendarComponents.showCategorySheet(value3, applyCategoryDraft, (v5.a_2) onDismiss5, composer, 384);
            } else {
                composer.Z(789353178);
            }
            composer.p(false);
            if ((Boolean) this.confirmDialogVisible.getValue()) {
                composer.Z(838353545);
                Object onDismiss6 = composer.O();
                if (onDismiss6 == empty) {
                    onDismiss6 = new SetStateAction(23, this.confirmDialogVisible);
                    composer.j0(onDismiss6);
                }
                v5.a_2 dismissAction = (v5.a_2) onDismiss6;
                Object onConfirm2 = composer.O();
                if (onConfirm2 == empty) {
                    onConfirm2 = new SetStateAction(24, this.confirmDialogVisible);
                    composer.j0(onConfirm2);
                }
                // The dismiss and confirm actions are separate SetStateAction kinds on the same
                // holder, each kept in its own slot.
                PlannerUiKt.showConfirmDialog(false, dismissAction, (v5.a_2) onConfirm2, composer, 438);
            } else {
                composer.Z(789353178);
            }
            composer.p(false);
            if ((Boolean) this.licenseDialogVisible.getValue()) {
                composer.Z(838551666);
                Object onDismiss7 = composer.O();
                if (onDismiss7 == empty) {
                    onDismiss7 = new SetStateAction(25, this.licenseDialogVisible);
                    composer.j0(onDismiss7);
                }
                LicenseContent.LicenseDialog((v5.a_2) onDismiss7, composer, 6);
            } else {
                composer.Z(789353178);
            }
            composer.p(false);
        } else {
            composer.U();
        }
        return h5.o_2.a;
    }
}
