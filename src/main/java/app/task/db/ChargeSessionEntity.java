/*
 * Immutable record of one session holding id, three timestamps (startTs, endTs, lastTs), start and
 * end values for Pct and Mah, and avgPowerW and peakPowerW. copy makes an updated instance that
 * always keeps startTs, endTs, startPct and startMah from the source. The other six fields come
 * from the arguments unless their mask bit is set. equals, hashCode and toString cover all ten
 * fields in declaration order.
 */
package app.task.db;

public final class ChargeSessionEntity {

    public final long id;
    public final long startTs;
    public final long endTs;
    public final long lastTs;
    public final int startPct;
    public final int endPct;
    public final int startMah;
    public final int endMah;
    public final float avgPowerW;
    public final float peakPowerW;

    public ChargeSessionEntity(long id, long startTs, long endTs, long lastTs,
                               int startPct, int endPct, int startMah, int endMah,
                               float avgPowerW, float peakPowerW) {
        this.id = id;
        this.startTs = startTs;
        this.endTs = endTs;
        this.lastTs = lastTs;
        this.startPct = startPct;
        this.endPct = endPct;
        this.startMah = startMah;
        this.endMah = endMah;
        this.avgPowerW = avgPowerW;
        this.peakPowerW = peakPowerW;
    }

    // A set bit in mask keeps the source entity's value instead of the given argument
    public static ChargeSessionEntity copy(ChargeSessionEntity chargeSessionEntity, long id, long lastTs, int endPct, int endMah, float avgPowerW, float peakPowerW, int mask) {
        long newId;
        // Bits are 1 for id, 8 for lastTs, 0x20 for endPct, 0x80 for endMah, 0x100 for avgPowerW
        // and 0x200 for peakPowerW; other bits are never read. For example, mask 0x301 keeps id,
        // avgPowerW and peakPowerW from the source and takes lastTs, endPct and endMah from the
        // arguments, while mask 0 takes all six from the arguments.
        if ((mask & 1) != 0) {
            newId = chargeSessionEntity.id;
        } else {
            newId = id;
        }
        long newLastTs;
        long newStartTs = chargeSessionEntity.startTs;
        long newEndTs = chargeSessionEntity.endTs;
        if ((mask & 8) != 0) {
            newLastTs = chargeSessionEntity.lastTs;
        } else {
            newLastTs = lastTs;
        }
        int newStartPct = chargeSessionEntity.startPct;
        int newEndPct = endPct;
        if ((mask & 0x20) != 0) {
            newEndPct = chargeSessionEntity.endPct;
        }
        int newStartMah = chargeSessionEntity.startMah;
        int newEndMah = endMah;
        if ((mask & 0x80) != 0) {
            newEndMah = chargeSessionEntity.endMah;
        }
        float newAvgPowerW = avgPowerW;
        if ((mask & 0x100) != 0) {
            newAvgPowerW = chargeSessionEntity.avgPowerW;
        }
        float newPeakPowerW = peakPowerW;
        if ((mask & 0x200) != 0) {
            newPeakPowerW = chargeSessionEntity.peakPowerW;
        }
        chargeSessionEntity.getClass();
        return new ChargeSessionEntity(newId, newStartTs, newEndTs, newLastTs, newStartPct, newEndPct, newStartMah, newEndMah, newAvgPowerW, newPeakPowerW);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ChargeSessionEntity)) return false;
        ChargeSessionEntity chargeSessionEntity = (ChargeSessionEntity) obj;
        if (this.id != chargeSessionEntity.id) return false;
        if (this.startTs != chargeSessionEntity.startTs) return false;
        if (this.endTs != chargeSessionEntity.endTs) return false;
        if (this.lastTs != chargeSessionEntity.lastTs) return false;
        if (this.startPct != chargeSessionEntity.startPct) return false;
        if (this.endPct != chargeSessionEntity.endPct) return false;
        if (this.startMah != chargeSessionEntity.startMah) return false;
        if (this.endMah != chargeSessionEntity.endMah) return false;
        // Float.compare makes NaN equal to itself and separates 0.0f from -0.0f, keeping equals
        // consistent with the Float.hashCode values used in hashCode.
        if (Float.compare(this.avgPowerW, chargeSessionEntity.avgPowerW) != 0) return false;
        return Float.compare(this.peakPowerW, chargeSessionEntity.peakPowerW) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, starting from Long.hashCode(id) * 31 and
        // passing 31 to each androidx.room.j_2 helper, with Float.hashCode(peakPowerW) added last.
        return Float.hashCode(this.peakPowerW) + androidx.room.j_2.b(this.avgPowerW, androidx.room.j_2.c(this.endMah, androidx.room.j_2.c(this.startMah, androidx.room.j_2.c(this.endPct, androidx.room.j_2.c(this.startPct, androidx.room.j_2.f(this.lastTs, androidx.room.j_2.f(this.endTs, androidx.room.j_2.f(this.startTs, Long.hashCode(this.id) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "ChargeSessionEntity(id=" + this.id + ", startTs=" + this.startTs + ", endTs=" + this.endTs + ", lastTs=" + this.lastTs + ", startPct=" + this.startPct + ", endPct=" + this.endPct + ", startMah=" + this.startMah + ", endMah=" + this.endMah + ", avgPowerW=" + this.avgPowerW + ", peakPowerW=" + this.peakPowerW + ")";
    }
}
