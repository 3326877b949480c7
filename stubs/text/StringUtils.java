// Adapter: text.StringUtils stands for kotlin.text statics; trim(text) hands on to StringsKt.trim(CharSequence).
package text;

public final class StringUtils {
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    private StringUtils() {}
}
