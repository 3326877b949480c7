// Stand-ins for foundation's internal selection-handle semantics under invented readable names, used
// only by androidx.room.support.d_2 branch 3 (which the app never builds): ToggleRecord.key is the
// semantics key of the handle info, FlingKt the info (handle kind, packed position, anchor, visible),
// SinglesHeader the anchor.
package textclassifier

import androidx.compose.ui.semantics.SemanticsPropertyKey

data class FlingKt(
    val handle: compose.CapsuleDao,
    val position: Long,
    val anchor: SinglesHeader,
    val visible: Boolean,
)

enum class SinglesHeader { Left, Middle, Right }

object ToggleRecord {
    @JvmField val key = SemanticsPropertyKey<FlingKt>("SelectionHandleInfo")
}
