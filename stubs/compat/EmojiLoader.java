// Adapter: compat.EmojiLoader stands for androidx.emoji2's EmojiCompat statics; isConfigured() and get() hand on
// to EmojiCompat.isConfigured() and EmojiCompat.get().
package compat;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiLoader {
    private EmojiLoader() {}

    public static boolean isConfigured() {
        return EmojiCompat.isConfigured();
    }

    public static EmojiCompat get() {
        return EmojiCompat.get();
    }
}
