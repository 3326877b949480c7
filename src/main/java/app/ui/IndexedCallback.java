/*
 * Reports its fixed index to callback, boxed as an Integer, each time it is invoked; both mode
 * branches make the same call, so mode does not change the outcome, and an index of 4 is sent as 4
 * on every click.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedCallback implements Function0 {
   public final int mode;
   public final Function1 callback;
   public final int index;

   public IndexedCallback(int index, int mode, Function1 callback) {
      this.mode = mode;
      this.callback = callback;
      this.index = index;
   }

   @Override
   public final Object invoke() {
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
