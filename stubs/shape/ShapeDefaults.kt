// Hand-on adapter: shape.ShapeDefaults.roundedCorners(dp) is an invented readable name for
// foundation RoundedCornerShape(dp).
package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object ShapeDefaults {
    @JvmStatic
    fun roundedCorners(size: Int): RoundedCornerShape = RoundedCornerShape(size.dp)
}
