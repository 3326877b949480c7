/*
 * Continuation for TaskRepository.applyDateRange, re-entered with null, 0L, two nulls and itself;
 * its fields can hold a Task, start and end LocalDate values, an id, an index and a count.
 */
package app.battery.session;

import app.reminder2.Task;
import app.task.repository.TaskRepository;
import java.time.LocalDate;
import n5.c_2;

public final class RepoVContinuation extends c_2 {
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Bit 31 is set while the rest of label is kept, so 2 becomes 0x80000002.
        label |= Integer.MIN_VALUE;
        return taskRepository.applyDateRange(null, 0L, null, null, this);
    }

    public Task task;
    public final TaskRepository taskRepository;

    public LocalDate start;

    public int index;

    public int count;

    public LocalDate end;

    public long id;

    public int label;

    public RepoVContinuation(TaskRepository taskRepository, c_2 continuation) {
        super(continuation);
        this.taskRepository = taskRepository;
    }
}
