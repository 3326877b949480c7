/*
 * Draws one row with an icon and label, choosing by mode between CalendarComponents.deviceInfoRow
 * with a String payload for mode 0 and CalendarComponents.ClickableItem with a Function0 payload
 * for any other mode.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class TextFieldRow implements Function2 {
   public final int mode;
   public final int icon;
   public final String label;
   public final int changedFlags;
   public final Object payload;

   /**
    * Argument order differs from field order: icon, changedFlags, mode, payload, label.
    */
   public TextFieldRow(int icon, int changedFlags, int mode, Object payload, String label) {
      this.mode = mode;
      this.icon = icon;
      this.label = label;
      this.payload = payload;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      switch (this.mode) {
         case 0:
            // payload must match mode; a Function0 here, or a String in the other branch, throws
            // ClassCastException.
            String value = (String) this.payload;
            int flags = v0.b_2.z(this.changedFlags | 1);
            CalendarComponents.deviceInfoRow(this.icon, this.label, value, composer, flags);
            return h5.o_2.a;
         default:
            Function0 onClick = (Function0) this.payload;
            int clickFlags = v0.b_2.z(this.changedFlags | 1);
            CalendarComponents.ClickableItem(this.icon, this.label, onClick, composer, clickFlags);
            return h5.o_2.a;
      }
   }
}
