package app.ui;

public final class ToggleAction implements v5.a_2 {
   public final boolean disabled;
   public final boolean requireConfirm;
   public final v0.y0_2 activeState;
   public final v0.y0_2 confirmState;

   public ToggleAction(boolean disabled, boolean requireConfirm, v0.y0_2 activeState, v0.y0_2 confirmState) {
      this.disabled = disabled;
      this.requireConfirm = requireConfirm;
      this.activeState = activeState;
      this.confirmState = confirmState;
   }

   @Override
   public final Object invoke() {
      // Nothing happens when the toggle is already active or disabled. Otherwise it asks for
      // confirmation first if that is required, or activates directly if not.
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
