// Adapter helper: LaunchedEffect(key1, key2, block) called with an explicit Composer
// (androidx.compose.runtime.EffectsKt).
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;

final class RuntimeEffects {
    private RuntimeEffects() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }
}
