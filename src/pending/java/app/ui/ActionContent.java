/*
 * Shows one of two dialogs chosen by the constructor: mode 0 shows CalendarComponents.OptionList
 * for a ReminderRule and its options, and mode 1 shows CalendarComponents.HourRangeDialog for a
 * set of values and a CardFactory. Both share enabled and onDismiss.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.partner.CardFactory;
import app.reminder2.ReminderRule;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class ActionContent implements Function2 {
   public final int mode;
   public final boolean enabled;
   public final Function0 onDismiss;
   /**
    * target, values and extra are typed loosely because each constructor fills them differently:
    * mode 0 stores the rule, the options list and onSelect, while mode 1 stores onConfirm, the set
    * and the factory. The casts in invoke rely on this pairing.
    */
   public final Object target;
   public final Collection values;
   public final Object extra;

   // The leading int only selects this overload; the mode is always 1.
   public ActionContent(int variant, CardFactory factory, Set values, Function0 onDismiss, Function0 onConfirm, boolean enabled) {
      this.mode = 1;
      this.enabled = enabled;
      this.onDismiss = onDismiss;
      this.target = onConfirm;
      this.values = values;
      this.extra = factory;
   }

   // The trailing int only selects this overload; the mode is always 0.
   public ActionContent(ReminderRule rule, List options, boolean enabled, Function1 onSelect, Function0 onDismiss, int variant) {
      this.mode = 0;
      this.target = rule;
      this.values = options;
      this.enabled = enabled;
      this.extra = onSelect;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer;
      int flags;
      switch (this.mode) {
         case 0:
            composer = (Composer) composerArg;
            // The flags are fixed per branch, 27649 here and 1 in the other, and changedArg is
            // never read.
            flags = v0.b_2.z(27649);
            CalendarComponents.OptionList((ReminderRule) this.target, (List) this.values, this.enabled, (Function1) this.extra, this.onDismiss, composer, flags);
            return h5.o_2.a;
         default:
            composer = (Composer) composerArg;
            flags = v0.b_2.z(1);
            CalendarComponents.HourRangeDialog(this.enabled, this.onDismiss, (Function0) this.target, (Set) this.values, (CardFactory) this.extra, composer, flags);
            return h5.o_2.a;
      }
   }
}
