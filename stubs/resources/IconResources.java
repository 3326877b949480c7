// Hand-on adapter: resources.IconResources.painter(id, composer, changed) is an invented readable name
// for painterResource(id) (androidx.compose.ui.res.PainterResources_androidKt) called with an
// explicit Composer.
package resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class IconResources {
    private IconResources() {}

    public static Painter painter(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
