/*
 * Stateless FontFamily for sans-serif whose only behavior is printing as FontFamily.SansSerif.
 */
package app.text.typeface;

public final class SansSerifFontFamily extends FontFamily {
    @Override
    public final String toString() {
        return "FontFamily.SansSerif";
    }
}
