// Not built: whole class moved here unchanged from src/pending/java/app/text/model/ColorStyle.java. It is a copy of
// Compose ui-text's internal ColorStyle (implements the internal TextForegroundStyle, b3.o_2); the library keeps it
// internal and nothing in the tree uses it.
package app.text.model;

import o1.m_2;

public final class ColorStyle implements b3.o_2 {
    public final long value;

    public ColorStyle(final long value) {
        this.value = value;
        // A value of 16 is reported through w2.a_2.a. Per the message, callers should pass the
        // unspecified foreground style instead.
        if (value == 16) {
            w2.a_2.a("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColorStyle)) {
            return false;
        }

        ColorStyle colorStyle = (ColorStyle) o;
        // Compares through o1.p_2.d. hashCode hashes the raw long, so equal styles must share the
        // same long bits.
        if (!o1.p_2.d(this.value, colorStyle.value)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    public final String toString() {
        return "ColorStyle(value=" + o1.p_2.j(this.value) + ")";
    }

    @Override
    public final float c() {
        return o1.p_2.e(this.value);
    }

    @Override
    public final m_2 b() {
        // Always null here. This style carries only the color value.
        return null;
    }

    @Override
    public final long a() {
        return this.value;
    }
}
