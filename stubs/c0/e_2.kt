// Hand-on adapter: c0.e_2 is R8's name for foundation RoundedCornerShapeKt: field a = CircleShape,
// a(size) = RoundedCornerShape(size.dp). c0.d_2 is RoundedCornerShape.
package c0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

typealias d_2 = RoundedCornerShape

object e_2 {
    @JvmField
    val a: RoundedCornerShape = CircleShape

    @JvmStatic
    fun a(size: Number): RoundedCornerShape = RoundedCornerShape(size.toFloat().dp)
}
