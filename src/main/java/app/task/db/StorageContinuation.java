/*
 * Keeps the state of a suspended deleteOlderThan call on BatteryDataCleanup between resumptions.
 */
package app.task.db;

public final class StorageContinuation extends n5.c_2 {

    public final BatteryDataCleanup repository;
    public BatteryDataCleanup owner;
    public int label;
    public Object result;
    public long ts;

    public StorageContinuation(BatteryDataCleanup batteryDataCleanup, n5.c_2 continuation) {
        super(continuation);
        this.repository = batteryDataCleanup;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // label gets its sign bit set, then deleteOlderThan is re-entered with 0L and this object
        // as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.repository.deleteOlderThan(0L, this);
    }
}
