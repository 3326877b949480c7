/*
 * Continuation for TaskRepository.ensureOccurrences, re-entered with 0L, null and this object. Its
 * public fields have room for a start and end LocalDate, the fromEpoch and toEpoch longs, an
 * Iterator, a Mutex, a Function1 and several int counters.
 */
package app.battery.session;

import kotlin.jvm.functions.Function1;

import app.task.repository.TaskRepository;
import java.time.LocalDate;
import java.util.Iterator;
import n5.c_2;
import kotlinx.coroutines.sync.Mutex;

public final class RepoMContinuationTwo extends c_2 {

    public Function1 transform;

    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only bit 31 changes, so label 3 becomes 0x80000003.
        label |= Integer.MIN_VALUE;
        return taskRepository.ensureOccurrences(0L, null, this);
    }

    public final TaskRepository taskRepository;

    public LocalDate start;

    public Iterator iterator;

    public LocalDate end;

    public int index;

    public int step;

    public Mutex queue;

    public long toEpoch;

    public int count;

    public RepoMContinuationTwo(TaskRepository taskRepository, c_2 continuation) {
        super(continuation);
        this.taskRepository = taskRepository;
    }

    public int position;

    public int label;

    public long fromEpoch;
}
