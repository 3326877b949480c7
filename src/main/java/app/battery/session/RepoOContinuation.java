/*
 * Continuation for TaskRepository.upsertTask, re-entered with null and itself. Its fields can hold
 * a previous and a current Task, the TaskDraft, a TaskStatus, two step lists, a taskId, counters,
 * and startMillis and endMillis.
 */
package app.battery.session;

import app.reminder2.Task;
import app.reminder2.TaskDraft;
import app.reminder2.TaskStatus;
import app.task.repository.TaskRepository;
import java.util.List;
import n5.c_2;

public final class RepoOContinuation extends c_2 {

    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE keeps the low bits of label, so 1 gives 0x80000001.
        label |= Integer.MIN_VALUE;
        return taskRepository.upsertTask(null, this);
    }

    public final TaskRepository taskRepository;

    public Task previousTask;

    public TaskDraft draft;

    public TaskStatus status;

    public List steps;

    public int label;

    public long taskId;

    public int index;

    public Task task;

    public List existingSteps;

    public int count;

    public int position;

    public long startMillis;

    public long endMillis;

    public RepoOContinuation(TaskRepository taskRepository, c_2 continuation) {
        super(continuation);
        this.taskRepository = taskRepository;
    }
}
