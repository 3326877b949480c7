/*
 * Continuation for TaskRepository.findEarliestDate: it saves the resumed value in result, sets the
 * sign bit of label, and calls findEarliestDate again with 0L and this object.
 */
package app.battery.session;

import app.task.repository.TaskRepository;

public final class EarliestDateContinuation extends n5.c_2 {
public int label;
public Object result;
public final TaskRepository repository;

public EarliestDateContinuation(TaskRepository repository, n5.c_2 continuation) {
    super(continuation);
    this.repository = repository;
}

@Override
public final Object invokeSuspend(Object object) {
    this.result = object;
    this.label |= Integer.MIN_VALUE;
    return this.repository.findEarliestDate(0L, this);
}
}
