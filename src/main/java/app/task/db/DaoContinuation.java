/*
 * Holds the state of a suspended insertPlanWithTasks call between resumptions, with the fields
 * keeping its locals.
 */
package app.task.db;

import app.reminder2.Task;

public final class DaoContinuation extends n5.c_2 {

    public final PlanRepository repository;
    public int label;
    public Object result;
    public PlanRepository owner;
    public Task query;
    public long ts;

    public DaoContinuation(PlanRepository planRepository, n5.c_2 continuation) {
        super(continuation);
        this.repository = planRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering insertPlanWithTasks with this object as
        // its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.repository.insertPlanWithTasks(null, this);
    }
}
