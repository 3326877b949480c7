// Adapter: runtime.ComposerEmpty.INSTANCE is Compose's Composer.Empty (the "nothing remembered yet"
// marker).
package runtime;

public final class ComposerEmpty {
    public static final Object INSTANCE = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerEmpty() {}
}
