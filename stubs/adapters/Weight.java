// Helper for the hand-on adapters: RowScope/ColumnScope Modifier.weight(weight, fill) builds the
// real LayoutWeightElement, which Kotlin code outside foundation-layout may not name.
package adapters;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

public final class Weight {
    private Weight() {}

    public static Modifier weight(Modifier modifier, float weight, boolean fill) {
        return modifier.then(new LayoutWeightElement(weight, fill));
    }
}
