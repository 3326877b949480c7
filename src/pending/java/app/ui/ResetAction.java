package app.ui;

public final class ResetAction implements v5.a_2 {
   public final int mode;
   public final v5.a_2 action;
   public final v0.y0_2 state;

   public ResetAction(v5.a_2 action, v0.y0_2 state, int mode) {
      this.mode = mode;
      this.action = action;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      // The state is reset before action runs. Mode 0 sets it to false, and any other mode sets it
      // to null.
      switch (this.mode) {
         case 0:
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
