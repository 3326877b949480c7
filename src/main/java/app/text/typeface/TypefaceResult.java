/*
 * Wraps a Typeface as a Compose State whose value never changes after construction; loaded is true
 * for every instance.
 */
package app.text.typeface;

import android.graphics.Typeface;

import androidx.compose.runtime.State;

public final class TypefaceResult implements State {

    public final Object typeface;
    public final boolean loaded = true;

    public TypefaceResult(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public final Object getValue() {
        return this.typeface;
    }
}
