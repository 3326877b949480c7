/*
 * Continuation for TaskRepository.refreshIdleTasks, with fields for a Task, an Iterator, an index
 * and an id besides result and label.
 */
package app.battery.session;

import app.reminder2.Task;
import app.task.repository.TaskRepository;
import java.util.Iterator;
import n5.c_2;

public final class RepoLContinuation extends c_2 {

    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // Here the continuation is the second argument, between 0L and null, not the last one as
        // in the other calls of this kind.
        return repository.refreshIdleTasks(0L, this, null);
    }

    public final TaskRepository repository;

    public Task task;

    public Iterator iterator;

    public int label;

    public int index;

    public long id;

    public RepoLContinuation(TaskRepository taskRepository, c_2 continuation) {
        super(continuation);
        repository = taskRepository;
    }
}
