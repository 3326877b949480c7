/*
 * Turns activeState on, or first asks for confirmation, and never turns it off.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
   public final boolean disabled;
   public final boolean requireConfirm;
   public final MutableState activeState;
   public final MutableState confirmState;

   public ToggleAction(boolean disabled, boolean requireConfirm, MutableState activeState, MutableState confirmState) {
      this.disabled = disabled;
      this.requireConfirm = requireConfirm;
      this.activeState = activeState;
      this.confirmState = confirmState;
   }

   @Override
   public final Object invoke() {
      // activeState must hold a non-null Boolean. For example, inactive, enabled and
      // requireConfirm true sets only confirmState and leaves activeState false; disabled or
      // already active does nothing.
      if (!(Boolean) this.activeState.getValue() && !this.disabled) {
         if (this.requireConfirm) {
            this.confirmState.setValue(Boolean.TRUE);
         } else {
            this.activeState.setValue(Boolean.TRUE);
         }
      }

      return h5.o_2.a;
   }
}
