// Hand-on adapter: v.o_2 is R8's name for foundation-layout ColumnKt; a = columnMeasurePolicy.
package v;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class o_2 {
    private o_2() {}

    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
