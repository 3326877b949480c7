// Adapter: composition.ComposerHelpers.stateOf(value) is Compose's mutableStateOf(value) with the
// default (structural equality) policy.
package composition;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class ComposerHelpers {
    private ComposerHelpers() {}

    public static <T> MutableState<T> stateOf(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
