/*
 * Base font family type with one shared static instance each of DefaultFontFamily and
 * SansSerifFontFamily.
 */
package app.text.typeface;

public abstract class FontFamily {
    public static final DefaultFontFamily defaultFamily = new DefaultFontFamily();
    public static final SansSerifFontFamily sansSerifFamily = new SansSerifFontFamily();
}
