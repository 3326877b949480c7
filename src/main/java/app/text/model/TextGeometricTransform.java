package app.text.model;

/**
 * Immutable value for horizontal text scale and skew, equal when both floats match; None is the
 * identity, scale 1 and skew 0.
 */
public final class TextGeometricTransform {

    public static final TextGeometricTransform None = new TextGeometricTransform(1.0f, 0.0f);

    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform(final float scaleX, final float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextGeometricTransform)) {
            return false;
        }

        TextGeometricTransform textGeometricTransform = (TextGeometricTransform) o;
        // Primitive float == treats 0.0f and -0.0f as equal and never matches a NaN field.
        if (this.scaleX != textGeometricTransform.scaleX) {
            return false;
        }

        return this.skewX == textGeometricTransform.skewX;
    }

    public final int hashCode() {
        // Combines as Float.hashCode(scaleX) * 31 + Float.hashCode(skewX).
        return Float.hashCode(this.skewX) + Float.hashCode(this.scaleX) * 31;
    }

    public final String toString() {
        return androidx.room.j_2.p(new StringBuilder("TextGeometricTransform(scaleX=").append(this.scaleX)
                .append(", skewX="), this.skewX, ')');
    }
}
