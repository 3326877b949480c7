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
