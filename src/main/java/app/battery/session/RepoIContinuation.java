/*
 * Continuation for TaskRepository.isBelowLimit; resuming stores the incoming value in result and
 * re-enters isBelowLimit with this object.
 */
package app.battery.session;

import app.task.repository.TaskRepository;
import n5.c_2;

public final class RepoIContinuation extends c_2 {

    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added; the rest of label is kept.
        label |= Integer.MIN_VALUE;
        return taskRepository.isBelowLimit(this);
    }

    public final TaskRepository taskRepository;

    public int label;

    public RepoIContinuation(TaskRepository taskRepository, c_2 continuation) {
        super(continuation);
        this.taskRepository = taskRepository;
    }
}
