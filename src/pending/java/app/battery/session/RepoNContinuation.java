/*
 * Resumes TaskRepository.getTimeSlotsForDay: it saves the delivered value and calls
 * getTimeSlotsForDay(null, this), returning that call's result.
 */
package app.battery.session;

import app.task.repository.TaskRepository;
import n5.c_2;

public final class RepoNContinuation extends c_2 {

    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only bit 31 is added to label, so 2 becomes 0x80000002.
        label |= Integer.MIN_VALUE;
        return taskRepository.getTimeSlotsForDay(null, this);
    }

    public final TaskRepository taskRepository;

    public int label;

    public RepoNContinuation(TaskRepository taskRepository, c_2 continuation) {
        super(continuation);
        this.taskRepository = taskRepository;
    }
}
