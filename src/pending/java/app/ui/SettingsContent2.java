package app.ui;

import app.reminder2.Plan2;
import app.reminder2.TaskDraft;
import java.util.List;

/**
 * Forwards its twelve inputs unchanged to EditorComponents.EditorContent. The trailing variant
 * constructor argument is not stored.
 */
public final class SettingsContent2 implements v5.e_2 {
   public final TaskDraft taskDraft;
   public final boolean editing;
   public final v5.a_2 onDismiss;
   public final v5.c_2 onSave;
   public final List options;
   public final Object selection;
   public final Plan2 plan;
   public final v5.c_2 onPlanChange;
   public final v5.c_2 onSelectionChange;
   public final List extras;
   public final v5.c_2 onExtrasChange;
   public final boolean expanded;

   public SettingsContent2(TaskDraft taskDraft, boolean editing, v5.a_2 onDismiss, v5.c_2 onSave, List options, List selection, Plan2 plan, v5.c_2 onPlanChange, v5.c_2 onSelectionChange, List extras, v5.c_2 onExtrasChange, boolean expanded, int variant) {
      this.taskDraft = taskDraft;
      this.editing = editing;
      this.onDismiss = onDismiss;
      this.onSave = onSave;
      this.options = options;
      // selection is typed Object but is only ever assigned from the List parameter, which keeps
      // the List cast in invoke valid for every instance.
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
      v0.r_2 composer = (v0.r_2) composerArg;
      // changedArg is ignored, and the flags are always built from the constant 385.
      int flags = v0.b_2.z(385);
      EditorComponents.EditorContent(this.taskDraft, this.editing, this.onDismiss, this.onSave, this.options, (List) this.selection, this.plan, this.onPlanChange, this.onSelectionChange, this.extras, this.onExtrasChange, this.expanded, composer, flags);
      return h5.o_2.a;
   }
}
