/*
 * Two composable wrappers, picked by which constructor built the instance. The five-argument
 * constructor sets variant 0, which calls TaskEditor.CountItem; the four-argument one sets variant
 * 1, which calls MiscUtilKt.renderSurfaceBackground. Both branches forward enabled, onClick and
 * modifier. The Integer given to invoke is read but does not affect either call.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import app.util.MiscUtilKt;

// =====================================================================
// === 文件:app.ui.SwitchContentWrapper.java ===
// =====================================================================
public final class SwitchContentWrapper implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;
    public final boolean enabled;
    public final Function0 onClick;
    // Selects which of the merged contents this instance renders.
    public final int variant;

    /**
     * Here flags reaches CountItem as its second argument, while the changed value for case 0
     * comes from the constant 385 through v0.b_2.z.
     */
    public SwitchContentWrapper(boolean enabled, int flags, Function0 onClick, androidx.compose.ui.Modifier modifier, int defaultFlags) {
        this.variant = 0;
        this.enabled = enabled;
        this.flags = flags;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    public SwitchContentWrapper(androidx.compose.ui.Modifier modifier, Function0 onClick, boolean enabled, int flags) {
        this.variant = 1;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object a1, Object a2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) a1;
                ((Integer) a2).intValue();
                int i = v0.b_2.z(385);
                TaskEditor.CountItem(this.enabled, this.flags, this.onClick, this.modifier, composer, i);
                break;
            }
            default: {
                Composer composer = (Composer) a1;
                ((Integer) a2).intValue();
                // In variant 1, flags supplies the changed value with bit 0 set, so 4 becomes 5
                // before v0.b_2.z.
                int i = v0.b_2.z(this.flags | 1);
                MiscUtilKt.renderSurfaceBackground(this.modifier, this.onClick, this.enabled, composer, i);
                break;
            }
        }
        return h5.o_2.a;
    }

}
