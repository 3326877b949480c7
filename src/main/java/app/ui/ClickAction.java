/*
 * Runs one of three click responses chosen by action, each ending by handing a new
 * ClearDataCoroutine, ClearExpiredTodosAction or ContinuationWorker bound to the view model to
 * f6.y_2.v, together with androidx.lifecycle.t0_2.g(viewModel). Modes 0 and 1 treat state as a
 * Boolean flag and reset it to false first; any other mode treats state as holding a Uri.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

import android.net.Uri;
import app.permission.ui.ClearDataCoroutine;
import app.permission.ui.ClearExpiredTodosAction;
import app.permission.ui.ScheduleViewModel;
import app.background.ContinuationWorker;

public final class ClickAction implements Function0 {
   public final int action;
   public final ScheduleViewModel viewModel;
   public final MutableState state;

   public ClickAction(ScheduleViewModel viewModel, MutableState state, int action) {
      this.action = action;
      this.viewModel = viewModel;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (this.action) {
         case 0:
            this.state.setValue(Boolean.FALSE);
            f6.y_2.v(androidx.lifecycle.t0_2.g(this.viewModel), null, new ClearDataCoroutine(this.viewModel, null), 3);
            break;
         case 1:
            this.state.setValue(Boolean.FALSE);
            f6.y_2.v(androidx.lifecycle.t0_2.g(this.viewModel), null, new ClearExpiredTodosAction(this.viewModel, null), 3);
            break;
         default:
            // The Uri is cleared before the worker is built, so a second click finds null and
            // starts nothing.
            MutableState uriState = this.state;
            Uri uri = (Uri) uriState.getValue();
            uriState.setValue(null);
            if (uri != null) {
               f6.y_2.v(androidx.lifecycle.t0_2.g(this.viewModel), null, new ContinuationWorker(this.viewModel, uri, null, 3), 3);
            }
      }

      return h5.o_2.a;
   }
}
