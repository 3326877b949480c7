/*
 * Continuation for TaskRepository.moveStep, re-entered with 0L, 0 and this object; besides result
 * and label it has fields for an id, an Iterator, start and end indexes and counters.
 */
package app.battery.session;

import app.task.repository.TaskRepository;
import java.util.Iterator;
import n5.c_2;

public final class RepoWContinuation extends c_2 {

    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets only bit 31, so label 2 becomes 0x80000002.
        label |= Integer.MIN_VALUE;
        return taskRepository.moveStep(0L, 0, this);
    }

    public final TaskRepository taskRepository;

    public Iterator iterator;

    public int step;

    public int startIndex;

    public long id;

    public int count;

    public int position;

    public int endIndex;

    public int label;

    public RepoWContinuation(TaskRepository taskRepository, c_2 continuation) {
        super(continuation);
        this.taskRepository = taskRepository;
    }
}
