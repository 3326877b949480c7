/*
 * Continuation for UsageTracker.recordDailyUsage; its fields hold that method's working values
 * across a suspension, such as dates, timestamps, a list, a Mutex and counters.
 */
package app.battery.session;

import kotlinx.coroutines.sync.Mutex;

import java.time.LocalDate;
import java.util.List;

public final class DateSelectionContinuation extends n5.c_2 {
public int $token;
public int count;
public long end;
public long begin;
public long timestamp;
public LocalDate date;
public Object index;
public Mutex label;
public int position;
public Object result;
public List start;
public final UsageTracker tracker;

public DateSelectionContinuation(UsageTracker tracker, n5.c_2 continuation) {
    super(continuation);
    this.tracker = tracker;
}

@Override
public final Object invokeSuspend(Object object) {
    this.index = object;
    // Here the resumed value goes into index and the sign bit is set on count, not on a field
    // named label.
    this.count |= Integer.MIN_VALUE;
    return this.tracker.recordDailyUsage(0L, this);
}
}
