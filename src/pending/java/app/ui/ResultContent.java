/*
 * Holds the state and callbacks for a reminder edit dialog as a two-argument composable lambda;
 * the constructor captures them once, and each invoke call passes them with the given Composer to
 * CalendarComponents.ReminderEditDialog.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.reminder2.TaskDraft;
import java.util.List;

/**
 * Forwards its eight inputs to CalendarComponents.ReminderEditDialog. The variant constructor
 * argument is not stored.
 */
public final class ResultContent implements Function2 {
   public final TaskDraft taskDraft;
   public final boolean editing;
   public final Function0 onDismiss;
   public final Function1 onSave;
   public final Function1 onChange;
   public final List options;
   public final boolean enabled;
   public final Function1 onSelect;

   /**
    * All fields are final and set only here, so every invoke call passes the same values; showing
    * new inputs needs a new instance.
    */
   public ResultContent(TaskDraft taskDraft, boolean editing, Function0 onDismiss, Function1 onSave, Function1 onChange, List options, boolean enabled, Function1 onSelect, int variant) {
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
      // composerArg must be a Composer, or this cast throws ClassCastException.
      Composer composer = (Composer) composerArg;
      // changedArg is ignored, and the flags always come from the constant 385, as in
      // SettingsContent2.
      int flags = v0.b_2.z(385);
      // The arguments follow the field declaration order, with composer and flags last.
      CalendarComponents.ReminderEditDialog(this.taskDraft, this.editing, this.onDismiss, this.onSave, this.onChange, this.options, this.enabled, this.onSelect, composer, flags);
      return h5.o_2.a;
   }
}
