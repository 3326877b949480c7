/*
 * Removes stored data older than a cutoff by running two suspending database operations in turn,
 * each built from the same cutoff.
 */
package app.task.db

import androidx.room.support.d_2
import androidx.room.util.performSuspending

public abstract class BatteryDataCleanup() {
  public open suspend fun deleteOlderThan(cutoffEpoch: Long) {
    run {
      // The cast requires the instance to be a BatteryDataCleanupImpl. The second operation starts
      // only after the first one returns.
      performSuspending((this as BatteryDataCleanupImpl).__db, false, true, d_2(17, cutoffEpoch))
      performSuspending((this as BatteryDataCleanupImpl).__db, false, true, d_2(16, cutoffEpoch))
    }
  }

  public companion object {
    /** Deletes the task group [groupId], moving its tasks to no group (`deleteOlderThan`). */
    public suspend fun deleteGroup(owner: BatteryDataCleanup, groupId: Long) {
      owner.deleteOlderThan(groupId)
    }
  }
}
