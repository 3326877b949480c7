// Adapter: v0.ComposerEmpty.EMPTY is Compose's Composer.Empty (the "nothing remembered yet" marker).
package v0

object ComposerEmpty {
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
