// Not built: whole class moved here unchanged from src/pending/java/app/render/DeferredValue.java. It is a copy of
// Compose ui-text's internal ShaderBrushSpan shader thunk, over graphics.Brush/ShaderBrush names nothing in the tree
// defines; nothing in the tree uses it.
package app.render;

import kotlin.jvm.functions.Function0;

import graphics.Brush;
import graphics.ShaderBrush;

/**
 * Builds the shader only when invoked.
 */
public final class DeferredValue implements Function0 {
    public final Brush brush;
    public final long size;

    public DeferredValue(Brush brush, long size) {
        this.brush = brush;
        this.size = size;
    }

    @Override
    public final Object invoke() {
        // The brush must be a ShaderBrush, or the cast throws ClassCastException.
        return ((ShaderBrush) this.brush).createShader(this.size);
    }
}
