package app.ui;

import app.reminder2.TaskDraft;
import java.util.List;

/**
 * Forwards its eight inputs to CalendarComponents.ReminderEditDialog. The variant constructor
 * argument is not stored.
 */
public final class ResultContent implements v5.e_2 {
   public final TaskDraft taskDraft;
   public final boolean editing;
   public final v5.a_2 onDismiss;
   public final v5.c_2 onSave;
   public final v5.c_2 onChange;
   public final List options;
   public final boolean enabled;
   public final v5.c_2 onSelect;

   public ResultContent(TaskDraft taskDraft, boolean editing, v5.a_2 onDismiss, v5.c_2 onSave, v5.c_2 onChange, List options, boolean enabled, v5.c_2 onSelect, int variant) {
      this.taskDraft = taskDraft;
      this.editing = editing;
      this.onDismiss = onDismiss;
      this.onSave = onSave;
      this.onChange = onChange;
      this.options = options;
      this.enabled = enabled;
      this.onSelect = onSelect;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      v0.r_2 composer = (v0.r_2) composerArg;
      // changedArg is ignored, and the flags always come from the constant 385, as in
      // SettingsContent2.
      int flags = v0.b_2.z(385);
      CalendarComponents.ReminderEditDialog(this.taskDraft, this.editing, this.onDismiss, this.onSave, this.onChange, this.options, this.enabled, this.onSelect, composer, flags);
      return h5.o_2.a;
   }
}
