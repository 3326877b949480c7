/*
 * Continuation for TaskRepository.getTasksList; on resumption it keeps the incoming value in
 * result, sets label's sign bit and calls getTasksList again with itself as the only argument.
 */
package app.battery.session;

import app.task.repository.TaskRepository;

public final class TasksListContinuation extends n5.c_2 {
public int label;
public Object result;
public final TaskRepository repository;

public TasksListContinuation(TaskRepository repository, n5.c_2 continuation) {
    super(continuation);
    this.repository = repository;
}

@Override
public final Object invokeSuspend(Object object) {
    this.result = object;
    this.label |= Integer.MIN_VALUE;
    return this.repository.getTasksList(this);
}
}
