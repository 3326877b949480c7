/*
 * Holds one charging session (an id, start and end timestamps in milliseconds, and the start and
 * end battery percentages) and derives from it a length in whole minutes and a charge rate in
 * percent per minute. An end timestamp of 0 marks a session still open, and both derived values
 * then run up to the time the caller passes in. Equality and the hash cover all five fields.
 */
package app.battery;

import androidx.room.j_2;

public final class ChargeSessionView {

    public final long id;
    public final long startTs;
    public final long endTs;
    public final int startPct;
    public final int endPct;

    public ChargeSessionView(long id, long startTs, long endTs, int startPct, int endPct) {
        this.id = id;
        this.startTs = startTs;
        this.endTs = endTs;
        this.startPct = startPct;
        this.endPct = endPct;
    }

    public final int durationMinutes(long now) {
        long end = this.endTs;
        // An open session (end timestamp 0) is measured up to the given time.
        if (end == 0) {
            end = now;
        }
        // Integer division drops the partial minute, so 150000 ms gives 2. A span that comes out
        // negative, from an end before the start or a now earlier than the start, is clamped to 0.
        int i = (int) ((end - this.startTs) / 60000);
        if (i < 0) {
            return 0;
        }
        return i;
    }

    public final Float chargeRate(long now) {
        long end = this.endTs;
        if (end == 0) {
            end = now;
        }
        // The span is kept as fractional minutes. Under half a minute, including any negative
        // span, there is no rate and null is returned.
        float f = ((float) (end - this.startTs)) / 60000.0f;
        if (f < 0.5f) {
            return null;
        }
        // The absolute difference makes a falling level give a positive rate as well. For example,
        // 20% to 50% over 600000 ms is 10 minutes, so the rate is 3.0.
        return Float.valueOf(((float) Math.abs(this.endPct - this.startPct)) / f);
    }

    /** The name the cards and the live notification use for {@link #durationMinutes}. */
    public final int elapsedMinutes(long now) {
        return durationMinutes(now);
    }

    /** The name the cards and the live notification use for {@link #chargeRate}. */
    public final Float getChargeRate(long now) {
        return chargeRate(now);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChargeSessionView)) {
            return false;
        }
        ChargeSessionView other = (ChargeSessionView) obj;
        // The fields are compared one at a time, and the first mismatch returns false.
        if (this.id != other.id) {
            return false;
        }
        if (this.startTs != other.startTs) {
            return false;
        }
        if (this.endTs != other.endTs) {
            return false;
        }
        if (this.startPct != other.startPct) {
            return false;
        }
        return this.endPct == other.endPct;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.endPct) + j_2.c(this.startPct, j_2.f(this.endTs, j_2.f(this.startTs, Long.hashCode(this.id) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "ChargeSessionView(id=" + this.id + ", startTs=" + this.startTs + ", endTs=" + this.endTs + ", startPct=" + this.startPct + ", endPct=" + this.endPct + ")";
    }
}
