/*
 * Resumes MappingCollector.emit after a suspension: the resumed value goes into result, label gets
 * its sign bit set, and emit is re-entered with a null value and this object.
 */
package app.battery.session;

import kotlin.coroutines.Continuation;

import app.permission.ui.MappingCollector;

public final class CollectorEmitContinuation extends n5.c_2 {
public int label;
public Object result;
public final MappingCollector collector;

public CollectorEmitContinuation(MappingCollector collector, Continuation continuation) {
    super(continuation);
    this.collector = collector;
}

@Override
public final Object invokeSuspend(Object object) {
    this.result = object;
    this.label |= Integer.MIN_VALUE;
    return this.collector.emit(null, this);
}
}
