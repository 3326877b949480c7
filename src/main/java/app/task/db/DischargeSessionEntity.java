/*
 * Immutable record of one session holding id, startTs, endTs, lastTs, startPct, endPct, startMah,
 * endMah and avgPowerW. copy builds an updated instance that always keeps startTs, endTs, startPct
 * and startMah from the source. It takes id, lastTs, endPct, endMah and avgPowerW from the
 * arguments unless their mask bit is set. equals, hashCode and toString cover all nine fields in
 * declaration order.
 */
package app.task.db;

public final class DischargeSessionEntity {

    public final long id;
    public final long startTs;
    public final long endTs;
    public final long lastTs;
    public final int startPct;
    public final int endPct;
    public final int startMah;
    public final int endMah;
    public final float avgPowerW;

    public DischargeSessionEntity(long id, long startTs, long endTs, long lastTs,
                                  int startPct, int endPct, int startMah, int endMah,
                                  float avgPowerW) {
        this.id = id;
        this.startTs = startTs;
        this.endTs = endTs;
        this.lastTs = lastTs;
        this.startPct = startPct;
        this.endPct = endPct;
        this.startMah = startMah;
        this.endMah = endMah;
        this.avgPowerW = avgPowerW;
    }

    // A set bit in mask keeps the source entity's value instead of the given argument
    public static DischargeSessionEntity copy(DischargeSessionEntity dischargeSessionEntity, long id, long lastTs, int endPct, int endMah, float avgPowerW, int mask) {
        long newId;
        // Bits are 1 for id, 8 for lastTs, 0x20 for endPct, 0x80 for endMah and 0x100 for
        // avgPowerW; no other bit is read. For example, mask 0x1A1 keeps id, lastTs, endPct,
        // endMah and avgPowerW, giving a field-for-field copy, while mask 0x100 replaces all of
        // them but avgPowerW.
        if ((mask & 1) != 0) {
            newId = dischargeSessionEntity.id;
        } else {
            newId = id;
        }
        long newLastTs;
        long newStartTs = dischargeSessionEntity.startTs;
        long newEndTs = dischargeSessionEntity.endTs;
        if ((mask & 8) != 0) {
            newLastTs = dischargeSessionEntity.lastTs;
        } else {
            newLastTs = lastTs;
        }
        int newStartPct = dischargeSessionEntity.startPct;
        int newEndPct = endPct;
        if ((mask & 0x20) != 0) {
            newEndPct = dischargeSessionEntity.endPct;
        }
        int newStartMah = dischargeSessionEntity.startMah;
        int newEndMah = endMah;
        if ((mask & 0x80) != 0) {
            newEndMah = dischargeSessionEntity.endMah;
        }
        float newAvgPowerW = avgPowerW;
        if ((mask & 0x100) != 0) {
            newAvgPowerW = dischargeSessionEntity.avgPowerW;
        }
        dischargeSessionEntity.getClass();
        return new DischargeSessionEntity(newId, newStartTs, newEndTs, newLastTs, newStartPct, newEndPct, newStartMah, newEndMah, newAvgPowerW);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DischargeSessionEntity)) return false;
        DischargeSessionEntity dischargeSessionEntity = (DischargeSessionEntity) obj;
        if (this.id != dischargeSessionEntity.id) return false;
        if (this.startTs != dischargeSessionEntity.startTs) return false;
        if (this.endTs != dischargeSessionEntity.endTs) return false;
        if (this.lastTs != dischargeSessionEntity.lastTs) return false;
        if (this.startPct != dischargeSessionEntity.startPct) return false;
        if (this.endPct != dischargeSessionEntity.endPct) return false;
        if (this.startMah != dischargeSessionEntity.startMah) return false;
        if (this.endMah != dischargeSessionEntity.endMah) return false;
        // Float.compare counts NaN as equal to NaN and -0.0f as different from 0.0f, matching the
        // Float.hashCode used for avgPowerW.
        return Float.compare(this.avgPowerW, dischargeSessionEntity.avgPowerW) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode(id) * 31 and feeds the later fields in declaration order with
        // 31 to the androidx.room.j_2 helpers, adding Float.hashCode(avgPowerW) at the end.
        return Float.hashCode(this.avgPowerW) + androidx.room.j_2.c(this.endMah, androidx.room.j_2.c(this.startMah, androidx.room.j_2.c(this.endPct, androidx.room.j_2.c(this.startPct, androidx.room.j_2.f(this.lastTs, androidx.room.j_2.f(this.endTs, androidx.room.j_2.f(this.startTs, Long.hashCode(this.id) * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "DischargeSessionEntity(id=" + this.id + ", startTs=" + this.startTs + ", endTs=" + this.endTs + ", lastTs=" + this.lastTs + ", startPct=" + this.startPct + ", endPct=" + this.endPct + ", startMah=" + this.startMah + ", endMah=" + this.endMah + ", avgPowerW=" + this.avgPowerW + ")";
    }
}
