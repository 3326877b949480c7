/*
 * Clears state and then runs action: mode 0 writes Boolean.FALSE, and any other mode writes null.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class ResetAction implements Function0 {
   public final int mode;
   public final Function0 action;
   public final MutableState state;

   public ResetAction(Function0 action, MutableState state, int mode) {
      this.mode = mode;
      this.action = action;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0:
            // state is written before action runs, so action already sees the cleared value.
            this.state.setValue(Boolean.FALSE);
            this.action.invoke();
            break;
         default:
            this.state.setValue(null);
            this.action.invoke();
      }

      return h5.o_2.a;
   }
}
