// Adapter helper for v0.b_2.z: androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags is
// @PublishedApi internal in Kotlin, so it is called from Java.
package v0;

final class b_2Java {
    private b_2Java() {}

    static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
