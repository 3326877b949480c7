/*
 * Keeps the state of a suspended saveTemplate call, holding its locals (owner, dao, items) between
 * resumptions.
 */
package app.task.db;

import app.reminder2.ScheduleSpec;
import java.util.List;

public final class RepositoryContinuation extends n5.c_2 {

    public final TemplateSaver saver;
    public TemplateSaver owner;
    public ScheduleSpec dao;
    public List items;
    public int label;
    public Object result;

    public RepositoryContinuation(TemplateSaver templateSaver, n5.c_2 continuation) {
        super(continuation);
        this.saver = templateSaver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set in label before saveTemplate is called again with null arguments and
        // this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.saver.saveTemplate(null, null, this);
    }
}
