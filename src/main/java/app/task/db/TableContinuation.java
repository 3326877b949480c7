/*
 * Keeps the state of a suspended replacePlanTasks call, storing its two lists and owner between
 * resumptions.
 */
package app.task.db;

import java.util.List;

public final class TableContinuation extends n5.c_2 {

    public final PlanRepository repository;
    public PlanRepository owner;
    public List list;
    public List items;
    public int label;
    public Object result;

    public TableContinuation(PlanRepository planRepository, n5.c_2 continuation) {
        super(continuation);
        this.repository = planRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set, and replacePlanTasks is re-entered with null arguments and
        // this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.repository.replacePlanTasks(null, null, this);
    }
}
