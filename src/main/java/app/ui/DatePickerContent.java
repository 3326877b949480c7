/*
 * Forwards a title, a date and confirm and dismiss callbacks to CalendarComponents.DatePickerRow
 * when invoked with a composer.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import java.time.LocalDate;

public final class DatePickerContent implements Function2 {
   public final String title;
   public final LocalDate date;
   public final Function0 onConfirm;
   public final Function0 onDismiss;
   public final int changedFlags;
   public final int defaultFlags;

   public DatePickerContent(String title, LocalDate date, Function0 onConfirm, Function0 onDismiss, int changedFlags, int defaultFlags) {
      this.title = title;
      this.date = date;
      this.onConfirm = onConfirm;
      this.onDismiss = onDismiss;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // The incoming changedArg is ignored; the stored changedFlags is used instead, with its
      // lowest bit forced on before v0.b_2.z, so 6 becomes 7 and 7 stays 7, while defaultFlags
      // passes through as stored.
      int flags = v0.b_2.z(this.changedFlags | 1);
      CalendarComponents.DatePickerRow(this.title, this.date, this.onConfirm, this.onDismiss, composer, flags, this.defaultFlags);
      return h5.o_2.a;
   }
}
