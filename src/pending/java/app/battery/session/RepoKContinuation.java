/*
 * Resumes TaskRepository.markOnce: the delivered value goes to result and markOnce(0L, this) is
 * called; an id field has room for the id.
 */
package app.battery.session;

import app.task.repository.TaskRepository;
import n5.c_2;

public final class RepoKContinuation extends c_2 {
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Bit 31 is set without touching the lower bits, so 0 becomes Integer.MIN_VALUE.
        label |= Integer.MIN_VALUE;
        return taskRepository.markOnce(0L, this);
    }

    public final TaskRepository taskRepository;

    public long id;

    public int label;

    public RepoKContinuation(TaskRepository taskRepository, c_2 continuation) {
        super(continuation);
        this.taskRepository = taskRepository;
    }
}
