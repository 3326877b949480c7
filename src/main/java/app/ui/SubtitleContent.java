/*
 * Renders an OpenSourceEntry in one of two ways, fixed by the constructor used: mode 0 shows
 * entry.notice as styled text, and mode 1 hands the whole entry to LicenseContent.LicenseItem.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class SubtitleContent implements Function2 {
   public final int mode;
   public final OpenSourceEntry entry;

   public SubtitleContent(OpenSourceEntry entry) {
      this.mode = 0;
      this.entry = entry;
   }

   // The trailing int only selects this overload; the mode is always 1.
   public SubtitleContent(OpenSourceEntry entry, int variant) {
      this.mode = 1;
      this.entry = entry;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.mode) {
         case 0: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // A null entry throws NullPointerException here when this branch runs.
               String notice = this.entry.notice;
               // Style and color are read from the composer on each executing pass through
               // consume, cast to Typography and ColorScheme, and taken from their getO and getS
               // fields.
               androidx.compose.ui.text.TextStyle style = s0.TypographyFields.getO((androidx.compose.material3.Typography) composer.consume(s0.y5_2.a));
               long color = s0.ColorSchemeFields.getS((androidx.compose.material3.ColorScheme) composer.consume(s0.s0_2.a));
               s0.t5.b(notice, androidx.compose.foundation.layout.b_2.i(h1.o_2.a, 12), color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65528);
            } else {
               composer.skipToGroupEnd();
            }
            break;
         }
         default: {
            Composer composer = (Composer) composerArg;
            // changedArg is not read in this branch; the flags are always v0.b_2.z(1).
            int flags = v0.b_2.z(1);
            LicenseContent.LicenseItem(this.entry, composer, flags);
         }
      }

      return h5.o_2.a;
   }
}
