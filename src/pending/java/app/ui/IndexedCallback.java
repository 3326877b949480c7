package app.ui;

public final class IndexedCallback implements v5.a_2 {
   public final int mode;
   public final v5.c_2 callback;
   public final int index;

   public IndexedCallback(int index, int mode, v5.c_2 callback) {
      this.mode = mode;
      this.callback = callback;
      this.index = index;
   }

   @Override
   public final Object invoke() {
      // Both modes box index and pass it to callback, so the choice of mode does not change the
      // outcome.
      switch (this.mode) {
         case 0:
            Integer boxedIndex = this.index;
            this.callback.invoke(boxedIndex);
            break;
         default:
            boxedIndex = this.index;
            this.callback.invoke(boxedIndex);
      }

      return h5.o_2.a;
   }
}
