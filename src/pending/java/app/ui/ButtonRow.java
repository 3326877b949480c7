package app.ui;

import app.runtime.DeferredInvoker;
import app.reminders.ReminderList;

/**
 * Behaviour depends on mode. Mode 0 lays out the column itself, and mode 1 hands everything to
 * CalendarComponents.showTopBar.
 */
public final class ButtonRow implements v5.e_2 {
   public final int mode;
   public final ReminderList reminders;
   public final v5.a_2 onPrimaryClick;
   public final v5.c_2 onValueChange;
   public final v5.c_2 onItemChange;
   public final v5.a_2 onSecondaryClick;

   /**
    * This mode 0 constructor takes onPrimaryClick and reminders in the opposite order to the mode
    * 1 constructor, so call sites must not mix them up.
    */
   public ButtonRow(v5.a_2 onPrimaryClick, ReminderList reminders, v5.c_2 onValueChange, v5.c_2 onItemChange, v5.a_2 onSecondaryClick) {
      this.mode = 0;
      this.onPrimaryClick = onPrimaryClick;
      this.reminders = reminders;
      this.onValueChange = onValueChange;
      this.onItemChange = onItemChange;
      this.onSecondaryClick = onSecondaryClick;
   }

   // The trailing int only selects this overload; the mode is always 1.
   public ButtonRow(ReminderList reminders, v5.a_2 onPrimaryClick, v5.c_2 onValueChange, v5.c_2 onItemChange, v5.a_2 onSecondaryClick, int variant) {
      this.mode = 1;
      this.reminders = reminders;
      this.onPrimaryClick = onPrimaryClick;
      this.onValueChange = onValueChange;
      this.onItemChange = onItemChange;
      this.onSecondaryClick = onSecondaryClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.mode) {
         case 0: {
            v0.r_2 composer = (v0.r_2) composerArg;
            int changed = (Integer) changedArg;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               androidx.compose.ui.Modifier modifier = v.c_2.l(androidx.compose.foundation.layout.c_2.c);
               float horizontalPadding = 20;
               v.w0_2 padding = new v.w0_2(horizontalPadding, 8, horizontalPadding, 32);
               androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = v.i_2.g(14);
               // Every field except mode is compared here, so a change to any of them replaces the
               // cached DeferredInvoker.
               boolean inputsChanged = composer.f(this.onPrimaryClick);
               inputsChanged |= composer.h(this.reminders);
               inputsChanged |= composer.f(this.onValueChange);
               inputsChanged |= composer.f(this.onItemChange);
               inputsChanged |= composer.f(this.onSecondaryClick);
               Object content = composer.O();
               if (inputsChanged || content == v0.n_2.a) {
                  content = new DeferredInvoker(this.reminders, this.onPrimaryClick, this.onValueChange, this.onItemChange, this.onSecondaryClick, 2);
                  composer.j0(content);
               }

               m2.i_2.e(modifier, null, padding, arrangement, null, null, false, null, (v5.c_2) content, composer, 24576, 490);
            } else {
               composer.U();
            }

            return h5.o_2.a;
         }
         default: {
            v0.r_2 composer = (v0.r_2) composerArg;
            // Mode 1 ignores changedArg and always forwards v0.b_2.z(1) as the flags.
            int flags = v0.b_2.z(1);
            CalendarComponents.showTopBar(this.reminders, this.onPrimaryClick, this.onValueChange, this.onItemChange, this.onSecondaryClick, composer, flags);
            return h5.o_2.a;
         }
      }
   }
}
