// Adapter: d1.j_2.d(key, block, composer) is rememberComposableLambda(key, true, block) called with an
// explicit Composer (androidx.compose.runtime.internal.ComposableLambdaKt).
package d1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class j_2 {
    private j_2() {}

    public static ComposableLambda d(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
