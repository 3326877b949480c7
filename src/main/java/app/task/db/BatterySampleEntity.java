/*
 * Holds one battery sample as an immutable value made of id, ts, levelPct, tempC, currentMa and
 * powerW. equals and hashCode cover all six fields, and the five-argument constructor supplies the
 * id.
 */
package app.task.db;

public final class BatterySampleEntity {

    public final long id;

    public final long ts;

    public final int levelPct;

    public final float tempC;

    public final int currentMa;

    public final float powerW;

    public BatterySampleEntity(final long id,
            final long ts,
            final int levelPct,
            final float tempC,
            final int currentMa,
            final float powerW) {
        this.id = id;
        this.ts = ts;
        this.levelPct = levelPct;
        this.tempC = tempC;
        this.currentMa = currentMa;
        this.powerW = powerW;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BatterySampleEntity)) return false;
        BatterySampleEntity batterySampleEntity = (BatterySampleEntity) obj;
        if (this.id != batterySampleEntity.id) return false;
        if (this.ts != batterySampleEntity.ts) return false;
        if (this.levelPct != batterySampleEntity.levelPct) return false;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==, so
        // equals agrees with Float.hashCode used in hashCode.
        if (Float.compare(this.tempC, batterySampleEntity.tempC) != 0) return false;
        if (this.currentMa != batterySampleEntity.currentMa) return false;
        return Float.compare(this.powerW, batterySampleEntity.powerW) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode(id) * 31, passes each later field in declaration order with 31
        // to the androidx.room.j_2 helpers, and adds Float.hashCode(powerW) last.
        return Float.hashCode(this.powerW) + androidx.room.j_2.c(this.currentMa, androidx.room.j_2.b(this.tempC, androidx.room.j_2.c(this.levelPct, androidx.room.j_2.f(this.ts, Long.hashCode(this.id) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "BatterySampleEntity(id=" + this.id + ", ts=" + this.ts + ", levelPct=" + this.levelPct + ", tempC=" + this.tempC + ", currentMa=" + this.currentMa + ", powerW=" + this.powerW + ")";
    }

    public BatterySampleEntity(final long ts,
            final int levelPct,
            final float tempC,
            final int currentMa,
            final float powerW) {
        // A sample built without an id gets 0L here; everything else passes through unchanged.
        this(0L, ts, levelPct, tempC, currentMa, powerW);
    }
}
