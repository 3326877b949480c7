// Hand-on adapter: v.a1_2 is R8's name for foundation-layout RowKt; a = rowMeasurePolicy.
package v;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class a1_2 {
    private a1_2() {}

    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
