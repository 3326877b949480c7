/*
 * Resume object for TaskRepository.getTaskSummaries that holds result and label; invokeSuspend
 * re-enters getTaskSummaries with itself.
 */
package app.battery.session;

import app.task.repository.TaskRepository;
import n5.c_2;

public final class RepoHContinuation extends c_2 {

    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting bit 31 leaves the lower 31 bits of label unchanged, so 2 becomes 0x80000002.
        label |= Integer.MIN_VALUE;
        return taskRepository.getTaskSummaries(this);
    }

    public final TaskRepository taskRepository;

    public int label;

    public RepoHContinuation(TaskRepository taskRepository, c_2 continuation) {
        super(continuation);
        this.taskRepository = taskRepository;
    }
}
