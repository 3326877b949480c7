/*
 * Stateless FontFamily for the default family that prints as FontFamily.Default.
 */
package app.text.typeface;

public final class DefaultFontFamily extends FontFamily {
    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
