// Adapter: text.StringUtils stands for kotlin.text statics; trim(text) hands on to StringsKt.trim(CharSequence),
// isBlank(text) to StringsKt.isBlank(CharSequence).
package text;

public final class StringUtils {
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    private StringUtils() {}
}
