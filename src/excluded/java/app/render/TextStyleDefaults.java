// Not built: whole class moved here unchanged from src/pending/java/app/render/TextStyleDefaults.java. It is a copy
// of Compose ui-text's internal emoji-compat load state holder (compat.EmojiLoader, emoji.LoadState: nothing in the
// tree defines them); nothing in the tree uses it.
package app.render;

import compat.EmojiLoader;

import emoji.LoadState;

public final class TextStyleDefaults {
    public static final LoadState defaultState;

    static {
        LoadState state = new LoadState(15, false);
        // The value is created only when EmojiLoader is configured; otherwise it stays null.
        state.value = EmojiLoader.isConfigured() ? state.createValue() : null;
        defaultState = state;
    }
}
