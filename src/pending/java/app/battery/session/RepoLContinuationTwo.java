/*
 * Continuation for TaskRepository.getTaskHistory, re-entered with 0L and itself; its fields have
 * room for a Task, a List of steps, and startMillis and endMillis.
 */
package app.battery.session;

import app.reminder2.Task;
import app.task.repository.TaskRepository;
import java.util.List;
import n5.c_2;

public final class RepoLContinuationTwo extends c_2 {

    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE keeps label's low bits, so 1 becomes 0x80000001.
        label |= Integer.MIN_VALUE;
        return taskRepository.getTaskHistory(0L, this);
    }

    public final TaskRepository taskRepository;

    public long endMillis;

    public Task task;

    public List steps;

    public int label;

    public long startMillis;

    public RepoLContinuationTwo(TaskRepository taskRepository, c_2 continuation) {
        super(continuation);
        this.taskRepository = taskRepository;
    }
}
