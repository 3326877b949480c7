/*
 * A no-argument action that writes two states in a fixed order: first targetState, then flagState,
 * which is set to true. Variants 1, 2 and 3 write false to targetState. Every other variant,
 * negative ones included, writes null.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

// =====================================================================
// === 文件:app.ui.ResetFlagsAction.java ===
// =====================================================================
public final class ResetFlagsAction implements Function0 {
    /**
     * A raw MutableState that receives either null or Boolean.FALSE depending on variant, so
     * whatever reads it sees one of the two.
     */
    public final MutableState targetState;
    public final MutableState flagState;
    // Selects which of the merged actions this instance performs.
    public final int variant;

    public ResetFlagsAction(MutableState targetState, MutableState flagState, int variant) {
        this.variant = variant;
        this.targetState = targetState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                MutableState state = this.targetState;
                state.setValue(null);
                // flagState becomes true in every variant, always after targetState is written.
                this.flagState.setValue(Boolean.TRUE);
                return h5.o_2.a;
            }
            case 1: {
                MutableState state = this.targetState;
                // Variants 1 to 3 are identical; variant 2, for example, leaves targetState false
                // and flagState true.
                state.setValue(Boolean.FALSE);
                this.flagState.setValue(Boolean.TRUE);
                return h5.o_2.a;
            }
            case 2: {
                MutableState state = this.targetState;
                state.setValue(Boolean.FALSE);
                this.flagState.setValue(Boolean.TRUE);
                return h5.o_2.a;
            }
            case 3: {
                MutableState state = this.targetState;
                state.setValue(Boolean.FALSE);
                this.flagState.setValue(Boolean.TRUE);
                return h5.o_2.a;
            }
            default: {
                MutableState state = this.targetState;
                state.setValue(null);
                this.flagState.setValue(Boolean.TRUE);
                return h5.o_2.a;
            }
        }
    }

}
