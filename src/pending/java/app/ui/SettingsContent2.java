/*
 * Forwards a TaskDraft, the editing and expanded flags, and the option, plan, selection and extras
 * values with their change callbacks to EditorComponents.EditorContent.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.reminder2.Plan2;
import app.reminder2.TaskDraft;
import java.util.List;

public final class SettingsContent2 implements Function2 {
   public final TaskDraft taskDraft;
   public final boolean editing;
   public final Function0 onDismiss;
   public final Function1 onSave;
   public final List options;
   public final Object selection;
   public final Plan2 plan;
   public final Function1 onPlanChange;
   public final Function1 onSelectionChange;
   public final List extras;
   public final Function1 onExtrasChange;
   public final boolean expanded;

   /**
    * selection is accepted only as a List but held in an Object field, so the cast back to List in
    * invoke always succeeds, null included.
    */
   public SettingsContent2(TaskDraft taskDraft, boolean editing, Function0 onDismiss, Function1 onSave, List options, List selection, Plan2 plan, Function1 onPlanChange, Function1 onSelectionChange, List extras, Function1 onExtrasChange, boolean expanded, int variant) {
      this.taskDraft = taskDraft;
      this.editing = editing;
      this.onDismiss = onDismiss;
      this.onSave = onSave;
      this.options = options;
      this.selection = selection;
      this.plan = plan;
      this.onPlanChange = onPlanChange;
      this.onSelectionChange = onSelectionChange;
      this.extras = extras;
      this.onExtrasChange = onExtrasChange;
      this.expanded = expanded;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // changedArg is ignored; the flags are always v0.b_2.z(385), whatever the caller passes.
      int flags = v0.b_2.z(385);
      // Arguments reach EditorContent in field order; onPlanChange, onSelectionChange and
      // onExtrasChange are all Function1, so swapping two of them compiles without error.
      EditorComponents.EditorContent(this.taskDraft, this.editing, this.onDismiss, this.onSave, this.options, (List) this.selection, this.plan, this.onPlanChange, this.onSelectionChange, this.extras, this.onExtrasChange, this.expanded, composer, flags);
      return h5.o_2.a;
   }
}
