/*
 * Continuation for TaskRepository.nextStepPosition, where snapshot keeps a TaskGroup across the
 * suspension; on resumption the value goes into result, label's sign bit is set and
 * nextStepPosition is re-entered with null.
 */
package app.battery.session;

import app.reminder2.TaskGroup;
import app.task.repository.TaskRepository;

public final class NextStepPositionContinuation extends n5.c_2 {
public int label;
public Object result;
public final TaskRepository repository;
public TaskGroup snapshot;

public NextStepPositionContinuation(TaskRepository repository, n5.c_2 continuation) {
    super(continuation);
    this.repository = repository;
}

@Override
public final Object invokeSuspend(Object object) {
    this.result = object;
    this.label |= Integer.MIN_VALUE;
    return this.repository.nextStepPosition(null, this);
}
}
