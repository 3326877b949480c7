// Stand-ins: foundation-layout's offset nodes (R8 names v.s0_2 OffsetNode, v.t0_2 OffsetPxNode,
// v.u0_2 another Dp offset node), its WindowInsetsHolder (v.j1_2) and InsetsListener. The library keeps
// these classes internal, so no adapter can reach them; each holds only the fields that the merged
// branches 11-14 of app.task.db.DaoCallback read. The app builds none of those branches.
package v

import android.view.View
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsAnimationCompat

class s0_2(var r: Dp, var s: Dp, var t: Boolean)

class t0_2(var r: (Density) -> IntOffset, var s: Boolean)

class u0_2(var r: Dp, var s: Dp, var v: Boolean)

abstract class InsetsListener :
    WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE),
    OnApplyWindowInsetsListener,
    View.OnAttachStateChangeListener

/** s counts the views that use the holder; t is the listener installed on the first. */
class j1_2(val t: InsetsListener?) {
    var s = 0
}
