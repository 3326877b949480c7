/*
 * Continuation for TaskRepository.getTasksForDate: the resumed value is saved in result, the sign
 * bit of label is set, and getTasksForDate is called again with null and this object.
 */
package app.battery.session;

import app.task.repository.TaskRepository;

public final class TasksForDateContinuation extends n5.c_2 {
public int label;
public Object result;
public final TaskRepository repository;

public TasksForDateContinuation(TaskRepository repository, n5.c_2 continuation) {
    super(continuation);
    this.repository = repository;
}

@Override
public final Object invokeSuspend(Object object) {
    this.result = object;
    this.label |= Integer.MIN_VALUE;
    return this.repository.getTasksForDate(null, this);
}
}
