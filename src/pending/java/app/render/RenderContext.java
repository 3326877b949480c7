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
