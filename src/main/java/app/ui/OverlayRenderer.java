/*
 * Stores the full argument set for ComponentsKt.IconBadge and replays it each time it is invoked
 * with a Composer. The badge data, sizes, enabled flag and bit values all come from construction,
 * not from the call.
 */
package app.ui;

import app.reminder2.RuleType;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class OverlayRenderer implements Function2 {

    public final RuleType result;
    public final float width;
    public final float height;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public OverlayRenderer(RuleType result, float width, float height, boolean enabled, int changed, int defaults) {
        this.result = result;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    public final Object invoke(Object composer, Object flags) {
        // changed | 1 sets the lowest bit before v0.b_2.z. For example, changed 6 becomes 7, while
        // an odd value such as 5 stays 5.
        ComponentsKt.IconBadge(this.result, this.width, this.height, this.enabled, ((Composer) composer), v0.b_2.z(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
