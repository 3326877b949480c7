/*
 * An immutable pair of a health percentage and an integer weight, with value equality.
 */
package app.battery;

public final class HealthSample {

    public final float healthPct;
    public final int weight;

    /**
     * The constructor takes the weight first and the percentage second, the reverse of the field
     * order.
     */
    public HealthSample(int i, float f) {
        this.healthPct = f;
        this.weight = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthSample)) {
            return false;
        }
        HealthSample healthSample = (HealthSample) obj;
        // Float.compare makes two NaN values equal and tells 0.0 apart from -0.0, keeping equals
        // consistent with the hash.
        if (Float.compare(this.healthPct, healthSample.healthPct) != 0) {
            return false;
        }
        return this.weight == healthSample.weight;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.weight) + (Float.hashCode(this.healthPct) * 31);
    }

    @Override
    public final String toString() {
        return "HealthSample(healthPct=" + this.healthPct + ", weight=" + this.weight + ")";
    }
}
