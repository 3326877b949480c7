/*
 * Continuation for TaskRepository.computeDelayDays, where snapshot keeps a Task across the
 * suspension; on resumption the value goes into result, label's sign bit is set and
 * computeDelayDays is re-entered with null.
 */
package app.battery.session;

import app.reminder2.Task;
import app.task.repository.TaskRepository;

public final class DelayDaysContinuation extends n5.c_2 {
public int label;
public Object result;
public final TaskRepository repository;
public Task snapshot;

public DelayDaysContinuation(TaskRepository repository, n5.c_2 continuation) {
    super(continuation);
    this.repository = repository;
}

@Override
public final Object invokeSuspend(Object object) {
    this.result = object;
    this.label |= Integer.MIN_VALUE;
    return this.repository.computeDelayDays(null, this);
}
}
