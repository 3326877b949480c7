// Not built: whole class moved here unchanged from src/pending/java/textstyle/TextStyleDefaults.java. It is a copy of
// material3's typography tokens (fifteen TextStyles built through TextStyle's synthetic copy$default); it reads
// textstyle.RepeatType.*FontSize etc., which nothing in the tree defines, and nothing in the tree uses it.
package textstyle;

import app.battery.db.l0_2;

/**
 * Holds only public static constants and is abstract, so it is never instantiated. Every value is
 * built once, when the class is first touched, by the static block below, which also pulls in
 * DefaultTextStyle and RepeatType before any field can be read.
 */
public abstract class TextStyleDefaults {

    /**
     * Each field is static and final, so Java requires it to be assigned exactly once in the
     * static block. A new style field therefore needs its own assignment there, or the class will
     * not compile.
     */
    public static final l0_2 defaultStyle;
    public static final l0_2 bodyStyle;
    public static final l0_2 buttonStyle;
    public static final l0_2 captionStyle;
    public static final l0_2 codeStyle;
    public static final l0_2 emphasisStyle;
    public static final l0_2 footnoteStyle;
    public static final l0_2 headingStyle;
    public static final l0_2 hintStyle;
    public static final l0_2 labelStyle;
    public static final l0_2 monoStyle;
    public static final l0_2 overlineStyle;
    public static final l0_2 quoteStyle;
    public static final l0_2 subtitleStyle;
    public static final l0_2 titleStyle;

    static {
        // The base style is read once into a local. All fifteen calls receive this same value as
        // their first argument.
        l0_2 textStyle = DefaultTextStyle.defaultTextStyle;
        // Every call passes positional arguments in one fixed order: the base, 0L, the size,
        // weight, family, letter spacing, null, the line height, null, and the same trailing int.
        // A new style must keep this order, because swapping two RepeatType values of the same
        // type would still compile.
        defaultStyle = l0_2.a(textStyle, 0L, RepeatType.defaultFontSize,
                RepeatType.defaultFontWeight, RepeatType.defaultFontFamily, RepeatType.defaultLetterSpacing, null, RepeatType.defaultLineHeight, null, 16645977);
        // The assignments run in a different order from the field declarations. No assignment
        // reads another style field, only the shared base and RepeatType, so the order here
        // changes nothing.
        headingStyle = l0_2.a(textStyle, 0L, RepeatType.headingFontSize,
                RepeatType.headingFontWeight, RepeatType.headingFontFamily, RepeatType.headingLetterSpacing, null, RepeatType.headingLineHeight, null, 16645977);
        titleStyle = l0_2.a(textStyle, 0L, RepeatType.titleFontSize,
                RepeatType.titleFontWeight, RepeatType.titleFontFamily, RepeatType.titleLetterSpacing, null, RepeatType.titleLineHeight, null, 16645977);
        bodyStyle = l0_2.a(textStyle, 0L, RepeatType.bodyFontSize,
                RepeatType.bodyFontWeight, RepeatType.bodyFontFamily, RepeatType.bodyLetterSpacing, null, RepeatType.bodyLineHeight, null, 16645977);
        labelStyle = l0_2.a(textStyle, 0L, RepeatType.labelFontSize,
                RepeatType.labelFontWeight, RepeatType.labelFontFamily, RepeatType.labelLetterSpacing, null, RepeatType.labelLineHeight, null, 16645977);
        captionStyle = l0_2.a(textStyle, 0L, RepeatType.captionFontSize,
                RepeatType.captionFontWeight, RepeatType.captionFontFamily, RepeatType.captionLetterSpacing, null, RepeatType.captionLineHeight, null, 16645977);
        emphasisStyle = l0_2.a(textStyle, 0L, RepeatType.emphasisFontSize,
                RepeatType.emphasisFontWeight, RepeatType.emphasisFontFamily, RepeatType.emphasisLetterSpacing, null, RepeatType.emphasisLineHeight, null, 16645977);
        // Each style takes all five of its values from the one RepeatType prefix matching its
        // field name, as subtitle does here. A wrong prefix on any single argument would quietly
        // give one style another style's metric.
        subtitleStyle = l0_2.a(textStyle, 0L, RepeatType.subtitleFontSize,
                RepeatType.subtitleFontWeight, RepeatType.subtitleFontFamily, RepeatType.subtitleLetterSpacing, null, RepeatType.subtitleLineHeight, null, 16645977);
        overlineStyle = l0_2.a(textStyle, 0L, RepeatType.overlineFontSize,
                RepeatType.overlineFontWeight, RepeatType.overlineFontFamily, RepeatType.overlineLetterSpacing, null, RepeatType.overlineLineHeight, null, 16645977);
        buttonStyle = l0_2.a(textStyle, 0L, RepeatType.buttonFontSize,
                RepeatType.buttonFontWeight, RepeatType.buttonFontFamily, RepeatType.buttonLetterSpacing, null, RepeatType.buttonLineHeight, null, 16645977);
        monoStyle = l0_2.a(textStyle, 0L, RepeatType.monoFontSize,
                RepeatType.monoFontWeight, RepeatType.monoFontFamily, RepeatType.monoLetterSpacing, null, RepeatType.monoLineHeight, null, 16645977);
        quoteStyle = l0_2.a(textStyle, 0L, RepeatType.quoteFontSize,
                RepeatType.quoteFontWeight, RepeatType.quoteFontFamily, RepeatType.quoteLetterSpacing, null, RepeatType.quoteLineHeight, null, 16645977);
        codeStyle = l0_2.a(textStyle, 0L, RepeatType.codeFontSize,
                RepeatType.codeFontWeight, RepeatType.codeFontFamily, RepeatType.codeLetterSpacing, null, RepeatType.codeLineHeight, null, 16645977);
        footnoteStyle = l0_2.a(textStyle, 0L, RepeatType.footnoteFontSize,
                RepeatType.footnoteFontWeight, RepeatType.footnoteFontFamily, RepeatType.footnoteLetterSpacing, null, RepeatType.footnoteLineHeight, null, 16645977);
        // This is the last of the fifteen assignments, one for each declared field. Removing a
        // field means deleting both its declaration and its line here.
        hintStyle = l0_2.a(textStyle, 0L, RepeatType.hintFontSize,
                RepeatType.hintFontWeight, RepeatType.hintFontFamily, RepeatType.hintLetterSpacing, null, RepeatType.hintLineHeight, null, 16645977);
    }
}
