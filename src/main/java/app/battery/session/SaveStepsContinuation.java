/*
 * Continuation for TaskRepository.saveSteps, holding a step list, an iterator and a branch int
 * across a suspension; on resumption it stores the value in result, sets label's sign bit and
 * re-enters saveSteps.
 */
package app.battery.session;

import app.task.repository.TaskRepository;
import java.util.Iterator;
import java.util.List;

public final class SaveStepsContinuation extends n5.c_2 {
public List steps;
public int branch;
public Iterator iterator;
public int label;
public Object result;
public final TaskRepository repository;

public SaveStepsContinuation(TaskRepository repository, n5.c_2 continuation) {
    super(continuation);
    this.repository = repository;
}

@Override
public final Object invokeSuspend(Object object) {
    this.result = object;
    this.label |= Integer.MIN_VALUE;
    return this.repository.saveSteps(null, this);
}
}
