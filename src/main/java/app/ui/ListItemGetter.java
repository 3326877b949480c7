/*
 * Takes an index, looks it up in items and returns null; all nine mode branches do the same steps,
 * so mode has no effect on the result.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ListItemGetter implements Function1 {
   public final int mode;
   public final List items;

   public ListItemGetter(int mode, List items) {
      this.mode = mode;
      this.items = items;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.mode) {
         case 0: {
            // value must be a Number: another type throws ClassCastException, null throws
            // NullPointerException on intValue, and a double such as 2.9 truncates to 2.
            int index = ((Number) value).intValue();
            // The element itself is discarded, but the lookup still throws
            // IndexOutOfBoundsException for an index below zero or at least items.size(), as
            // List.get requires.
            this.items.get(index);
            return null;
         }
         case 1: {
            int index = ((Number) value).intValue();
            this.items.get(index);
            return null;
         }
         case 2: {
            int index = ((Number) value).intValue();
            this.items.get(index);
            return null;
         }
         case 3: {
            int index = ((Number) value).intValue();
            this.items.get(index);
            return null;
         }
         case 4: {
            int index = ((Number) value).intValue();
            this.items.get(index);
            return null;
         }
         case 5: {
            int index = ((Number) value).intValue();
            this.items.get(index);
            return null;
         }
         case 6: {
            int index = ((Number) value).intValue();
            this.items.get(index);
            return null;
         }
         case 7: {
            int index = ((Number) value).intValue();
            this.items.get(index);
            return null;
         }
         default: {
            int index = ((Number) value).intValue();
            this.items.get(index);
            return null;
         }
      }
   }
}
