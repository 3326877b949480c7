/*
 * Calls one of four composables again with stored arguments, chosen by kind. Kind 0 calls
 * ComposeUi.showTimePicker, kind 1 ComposeUi.showTitledSection and kind 2 ComposeUi.CaptionText.
 * Any other kind calls LazyLayoutPinnableItem. The shared fields text, callback and contentState
 * are cast separately in each branch, so stored objects must match the casts of the chosen kind.
 * Kind 0 and the default branch set bit 0 of changedFlags via v0.b_2.z, while kinds 1 and 2 do
 * this to flags and pass changedFlags unchanged.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiDispatchContent implements Function2 {
    public final int kind;
    public final Object callback;
    public final Object text;
    public final int flags;
    public final Object contentState;

    public final int changedFlags;

    /**
     * This constructor sets kind 0, and its parameter types match that branch's casts to String,
     * Function0 and Function1.
     */
    public MultiDispatchContent(int flags, String text, Function0 callback, Function1 contentState, int changedFlags) {
        this.kind = 0;
        this.flags = flags;
        this.text = text;
        this.callback = callback;
        this.contentState = contentState;
        this.changedFlags = changedFlags;
    }

    /**
     * This constructor sets kind 3, which takes the default branch. text stays an Object and
     * becomes the pinnable item's key, and flags becomes its index.
     */
    public MultiDispatchContent(Object text, int flags, androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList callback, ComposableLambda contentState, int changedFlags) {
        this.kind = 3;
        this.text = text;
        this.flags = flags;
        this.callback = callback;
        this.contentState = contentState;
        this.changedFlags = changedFlags;
    }

    /**
     * kind is stored as given. Kind 1 expects v.v0_2 and d1.e_2, and kind 2 expects h1.r_2 and
     * c3.f_2. Any other value takes the default branch, which casts callback to LazyLayoutPinnedItemList.
     */
    public MultiDispatchContent(String text, Object callback, Object contentState, int flags, int changedFlags, int kind) {
        // kind is stored without a range check, so any value outside 0 to 2 reaches the default
        // branch.
        this.kind = kind;
        this.text = text;
        this.callback = callback;
        this.contentState = contentState;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                String text = (String) this.text;
                Function0 callback = (Function0) this.callback;
                Function1 content = (Function1) this.contentState;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = v0.b_2.z(this.changedFlags | 1);
                ComposeUi.showTimePicker(this.flags, text, callback, content, composer, changed);
                return h5.o_2.a;
            }
            case 1: {
                String text = (String) this.text;
                // For kind 1, callback must be a PaddingValues or this cast throws
                // ClassCastException.
                androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) this.callback;
                ComposableLambda content = (ComposableLambda) this.contentState;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Here flags gets bit 0: for example, 4 becomes 5 before v0.b_2.z. changedFlags
                // goes last, unchanged.
                ComposeUi.showTitledSection(text, padding, content, composer, v0.b_2.z(this.flags | 1), this.changedFlags);
                return h5.o_2.a;
            }
            case 2: {
                String text = (String) this.text;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.callback;
                // For kind 2, callback must be a Modifier and contentState a c3.f_2.
                c3.f_2 style = (c3.f_2) this.contentState;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ComposeUi.CaptionText(text, modifier, style, composer, v0.b_2.z(this.flags | 1), this.changedFlags);
                return h5.o_2.a;
            }
            default: {
                androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList scope = (androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList) this.callback;
                ComposableLambda content = (ComposableLambda) this.contentState;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = v0.b_2.z(this.changedFlags | 1);
                // text is passed as the key and flags as the index, and the ComposableLambda is
                // handed over as a Function2.
                androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(this.text, this.flags, scope, (Function2) content, composer, changed);
                return h5.o_2.a;
            }
        }
    }
}
