/*
 * Starts work on the task inside activeTask, with action picking what is built: 0 makes a
 * ContinuationWorker carrying ProgressStatus.IN_PROGRESS, while 1 and any other value make a
 * PrepareTaskCoroutine that differs only in its final int, 1 versus 3.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import app.reminder2.ActiveTask;
import app.reminder2.ProgressStatus;
import app.reminder2.Task;
import app.permission.ui.PrepareTaskCoroutine;
import app.permission.ui.ScheduleViewModel;
import app.background.ContinuationWorker;

public final class DataLoadAction implements Function0 {
   public final int action;
   public final ScheduleViewModel viewModel;
   public final ActiveTask activeTask;

   public DataLoadAction(ScheduleViewModel viewModel, ActiveTask activeTask, int action) {
      this.action = action;
      this.viewModel = viewModel;
      this.activeTask = activeTask;
   }

   @Override
   public final Object invoke() {
      switch (this.action) {
         case 0:
            // activeTask.task is read at click time, not at construction, so the task is whatever
            // the holder has then; a null activeTask throws NullPointerException here.
            Task startedTask = this.activeTask.task;
            ProgressStatus status = ProgressStatus.IN_PROGRESS;
            f6.y_2.v(androidx.lifecycle.t0_2.g(this.viewModel), null, new ContinuationWorker(this.viewModel, startedTask, status, null, 6), 3);
            break;
         case 1:
            Task preparedTask = this.activeTask.task;
            f6.y_2.v(androidx.lifecycle.t0_2.g(this.viewModel), null, new PrepareTaskCoroutine(this.viewModel, preparedTask, null, 1), 3);
            break;
         default:
            Task otherTask = this.activeTask.task;
            f6.y_2.v(androidx.lifecycle.t0_2.g(this.viewModel), null, new PrepareTaskCoroutine(this.viewModel, otherTask, null, 3), 3);
      }

      return h5.o_2.a;
   }
}
