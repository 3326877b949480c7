/*
 * Stores the arguments for one call to CalendarComponents.showElapsedSince and repeats that call
 * each time it is invoked with a Composer and an Integer.
 */
package app.ui;

import app.permission.ui.CapsuleUiState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerHelpers;

/**
 * The six fields are passed in constructor order to showElapsedSince, just before the composer and
 * the flag value.
 */
public final class ContentHost implements Function2 {
    public final CapsuleUiState state;
    public final Function0 onA;
    public final Function0 onB;
    public final boolean enabledFlag;
    public final boolean visible;
    public final Function0 onC;

    public ContentHost(CapsuleUiState d, Function0 e, Function0 f, boolean g, boolean h, Function0 i, int i1) {
        this.state = d;
        this.onA = e;
        this.onB = f;
        this.enabledFlag = g;
        this.visible = h;
        this.onC = i;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // The first argument must be a Composer and the second an Integer, or the casts below
        // throw.
        Composer composer = (Composer) o1;
        ((Integer) o2).intValue();
        // The flags passed on are always updateChangedFlags(0x1), whatever Integer came in.
        int z = ComposerHelpers.updateChangedFlags(0x1);
        CalendarComponents.showElapsedSince(state, onA, onB, enabledFlag, visible, onC, composer, z);
        return Unit.INSTANCE;
    }
}
