/*
 * Continuation for MappingCollector.emit: on resumption it saves the incoming value in result,
 * sets the sign bit of label and calls emit again, passing null for the value and itself.
 */
package app.battery.session;

import kotlin.coroutines.Continuation;

import app.permission.ui.MappingCollector;

public final class EmitCollectContinuation extends n5.c_2 {
public int label;
public Object result;
public final MappingCollector collector;

public EmitCollectContinuation(MappingCollector collector, Continuation continuation) {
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
