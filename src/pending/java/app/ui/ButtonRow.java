/*
 * Presents a ReminderList and four callbacks in one of two ways. Mode 0 lays out content through
 * m2.i_2.e with a remembered DeferredInvoker built from the same five values; mode 1 passes them
 * straight to CalendarComponents.showTopBar. Which mode runs is fixed by the constructor called.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import app.runtime.DeferredInvoker;
import app.reminders.ReminderList;

public final class ButtonRow implements Function2 {
   public final int mode;
   public final ReminderList reminders;
   public final Function0 onPrimaryClick;
   public final Function1 onValueChange;
   public final Function1 onItemChange;
   public final Function0 onSecondaryClick;

   public ButtonRow(Function0 onPrimaryClick, ReminderList reminders, Function1 onValueChange, Function1 onItemChange, Function0 onSecondaryClick) {
      this.mode = 0;
      this.onPrimaryClick = onPrimaryClick;
      this.reminders = reminders;
      this.onValueChange = onValueChange;
      this.onItemChange = onItemChange;
      this.onSecondaryClick = onSecondaryClick;
   }

   // The trailing int only selects this overload; the mode is always 1.
   public ButtonRow(ReminderList reminders, Function0 onPrimaryClick, Function1 onValueChange, Function1 onItemChange, Function0 onSecondaryClick, int variant) {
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
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               androidx.compose.ui.Modifier modifier = v.c_2.l(androidx.compose.foundation.layout.c_2.c);
               float horizontalPadding = 20;
               // The padding object gets 20 in its first and third slots, with 8 and 32 in the
               // other two, and is built directly rather than through a helper as in ListContent.
               v.w0_2 padding = new v.w0_2(horizontalPadding, 8, horizontalPadding, 32);
               androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = v.i_2.g(14);
               // All five captured values are compared, so a new instance of any of them rebuilds
               // the DeferredInvoker; its final argument 2 is passed unchanged.
               boolean inputsChanged = composer.changed(this.onPrimaryClick);
               inputsChanged |= composer.changedInstance(this.reminders);
               inputsChanged |= composer.changed(this.onValueChange);
               inputsChanged |= composer.changed(this.onItemChange);
               inputsChanged |= composer.changed(this.onSecondaryClick);
               Object content = composer.rememberedValue();
               // When nothing changed and the slot does not hold v0.n_2.a, the cached invoker is
               // reused and keeps its original references.
               if (inputsChanged || content == v0.n_2.a) {
                  content = new DeferredInvoker(this.reminders, this.onPrimaryClick, this.onValueChange, this.onItemChange, this.onSecondaryClick, 2);
                  composer.updateRememberedValue(content);
               }

               m2.i_2.e(modifier, null, padding, arrangement, null, null, false, null, (Function1) content, composer, 24576, 490);
            } else {
               composer.skipToGroupEnd();
            }

            return h5.o_2.a;
         }
         default: {
            Composer composer = (Composer) composerArg;
            // This branch ignores changedArg and always passes v0.b_2.z(1).
            int flags = v0.b_2.z(1);
            CalendarComponents.showTopBar(this.reminders, this.onPrimaryClick, this.onValueChange, this.onItemChange, this.onSecondaryClick, composer, flags);
            return h5.o_2.a;
         }
      }
   }
}
