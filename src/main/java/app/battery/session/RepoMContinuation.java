/*
 * Resumes TaskRepository.getTaskById by saving the value and calling getTaskById(0L, this); the
 * class keeps no id field of its own.
 */
package app.battery.session;

import app.task.repository.TaskRepository;
import n5.c_2;

public final class RepoMContinuation extends c_2 {

    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Bit 31 is set, so label 1 becomes 0x80000001.
        label |= Integer.MIN_VALUE;
        return taskRepository.getTaskById(0L, this);
    }

    public final TaskRepository taskRepository;

    public int label;

    public RepoMContinuation(TaskRepository taskRepository, c_2 continuation) {
        super(continuation);
        this.taskRepository = taskRepository;
    }
}
