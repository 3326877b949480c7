/*
 * Creates a fresh state holder seeded from one field of a TaskDraft, with valueKind choosing the
 * field: 0 title, 1 note, 2 date, 3 start hour, 4 start minute, 5 duration, and any other value
 * category.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function0;

import app.reminder2.TaskDraft;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class TimeValueSupplier implements Function0 {
   public final int valueKind;
   public final TaskDraft draft;

   public TimeValueSupplier(TaskDraft draft, int valueKind) {
      this.valueKind = valueKind;
      this.draft = draft;
   }

   @Override
   public final Object invoke() {
      // Each call builds a new holder, so invoking twice gives two independent states that both
      // start from the draft's current values.
      Object result;
      switch (this.valueKind) {
         case 0:
            result = v0.b_2.s(this.draft.title);
            break;
         case 1:
            result = v0.b_2.s(this.draft.note);
            break;
         case 2:
            result = v0.b_2.s(this.draft.date);
            break;
         case 3:
            // Kinds 3 to 5 produce an int holder through mutableIntStateOf; the others pass the
            // raw field to v0.b_2.s.
            result = SnapshotIntStateKt.mutableIntStateOf(this.draft.getStartTime().getHour());
            break;
         case 4:
            result = SnapshotIntStateKt.mutableIntStateOf(this.draft.getStartTime().getMinute());
            break;
         case 5:
            // Duration kept between 5 minutes and one day.
            result = SnapshotIntStateKt.mutableIntStateOf(x5.a_2.k(this.draft.durationMinutes, 5, 1440));
            break;
         default:
            result = v0.b_2.s(this.draft.category);
      }

      return result;
   }
}
