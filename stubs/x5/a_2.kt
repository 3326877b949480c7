// Adapter: x5.a_2 is an R8-merged class of kotlin ranges/comparisons/math statics. k = coerceIn(Int),
// j = coerceIn(Float), o = compareValues, J = roundToInt(Float), P = IntSize.toSize() on packed values;
// q is the app's own SSID read merged into it (WifiStateReader.read).
package x5

import android.content.Context
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import app.net.WifiStateReader
import kotlin.math.roundToInt

object a_2 {
    @JvmStatic
    fun k(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic
    fun j(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic
    fun o(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a, b)

    @JvmStatic
    fun J(value: Float): Int = value.roundToInt()

    /** IntSize(packed).toSize(), both as their packed Long values (width in the high half). */
    @JvmStatic
    fun P(packedIntSize: Long): Long =
        IntSize((packedIntSize shr 32).toInt(), (packedIntSize and 0xffffffffL).toInt()).toSize().packedValue

    /** The SSID of the current Wi-Fi connection, "" when none is known. */
    @JvmStatic
    fun q(context: Context): String = WifiStateReader.read(context)
}
