// Hand-on adapter: s0.y5_2 is R8's name for material3 TypographyKt; a = LocalTypography.
package s0;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class y5_2 {
    private y5_2() {}

    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();
}
