// Not built: whole class moved here unchanged from src/pending/java/app/render/RenderContext.java. It is a copy of a
// Compose ui-text internal value pair over runtime.TaskStepEntity and emoji.LoadState, which nothing in the tree
// defines; nothing in the tree uses it.
package app.render;

import emoji.LoadState;

import runtime.TaskStepEntity;

/**
 * Holds the two values passed in; it has no behavior.
 */
public final class RenderContext {
    public final TaskStepEntity density;
    public final LoadState textStyle;

    public RenderContext(TaskStepEntity density, LoadState textStyle) {
        this.density = density;
        this.textStyle = textStyle;
    }
}
