/*
 * Continuation for TaskRepository.resetWeekSchedule; on resume it records the value in result and
 * returns what resetWeekSchedule(this) returns.
 */
package app.battery.session;

import app.task.repository.TaskRepository;
import n5.c_2;

public final class RepoJContinuation extends c_2 {

    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only bit 31 changes, so label 2 becomes 0x80000002.
        label |= Integer.MIN_VALUE;
        return taskRepository.resetWeekSchedule(this);
    }

    public final TaskRepository taskRepository;

    public int label;

    public RepoJContinuation(TaskRepository taskRepository, c_2 continuation) {
        super(continuation);
        this.taskRepository = taskRepository;
    }
}
