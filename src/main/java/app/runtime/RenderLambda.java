/*
 * Function2 that re-invokes d_2.a with the four values captured at construction plus the Composer
 * it receives, then returns Unit.
 */
package app.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import input.d_2;

public final class RenderLambda implements Function2 {
    public final boolean flag;
    public final Function0 callback;
    public final int changed;
    public final int defaults;

    public RenderLambda(boolean flag, Function0 callback, int changed, int defaults) {
        this.flag = flag;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is used; the second is ignored.
        Composer composer = (Composer) obj;
        // re-runs the composable with the updated change flags
        int flags = v0.b_2.z(this.changed | 1);
        d_2.a(this.flag, this.callback, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
