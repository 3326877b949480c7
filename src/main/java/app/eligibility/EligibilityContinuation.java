/*
 * Holds the suspended state of TaskLiveNotifier.refreshNotification; on resumption, invokeSuspend
 * stores the incoming result, marks label and calls refreshNotification again with this object, so
 * that call can pick up where it stopped.
 */
package app.eligibility;

import java.time.LocalDate;
import n5.c_2;
import app.reminder2.AppSettings;

public final class EligibilityContinuation extends c_2 {
   public LocalDate date;
   public AppSettings session;
   public long startTime;
   public Object result;
   /**
    * invokeSuspend sets only the sign bit here and leaves the other bits unchanged.
    */
   public int label;

   public final TaskLiveNotifier source;

   public EligibilityContinuation(TaskLiveNotifier source, c_2 completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the call as resumed from this continuation
      this.label |= Integer.MIN_VALUE;
      return this.source.refreshNotification((long)0, this);
   }
}
