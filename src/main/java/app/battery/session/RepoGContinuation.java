/*
 * Continuation for TaskRepository.getTaskCount; when resumed it saves the value and calls
 * getTaskCount(0L, this), returning what that call returns.
 */
package app.battery.session;

import app.task.repository.TaskRepository;
import n5.c_2;

public final class RepoGContinuation extends c_2 {

    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR touches only bit 31, so label 0 becomes Integer.MIN_VALUE.
        label |= Integer.MIN_VALUE;
        return taskRepository.getTaskCount(0L, this);
    }

    public final TaskRepository taskRepository;

    public int label;

    public RepoGContinuation(TaskRepository taskRepository, c_2 continuation) {
        super(continuation);
        this.taskRepository = taskRepository;
    }
}
