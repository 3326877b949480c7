// Hand-on adapter: v.w0_2 is R8's name for foundation-layout PaddingValuesImpl, built from
// (start, top, end, bottom) in dp; it hands every member on to the real PaddingValues.
package v

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class w0_2(start: Number, top: Number, end: Number, bottom: Number) :
    PaddingValues by PaddingValues(start.toFloat().dp, top.toFloat().dp, end.toFloat().dp, bottom.toFloat().dp)
