// Hand-on adapter: R8's type names in foundation-layout: v.q_2 ColumnScope, v.c1_2 RowScope,
// v.b1_2 and v.p_2 MeasurePolicy (row/column), v.d_2 Arrangement.Vertical, v.g_2
// Arrangement.HorizontalOrVertical, v.v0_2 PaddingValues.
package v

typealias q_2 = androidx.compose.foundation.layout.ColumnScope
typealias c1_2 = androidx.compose.foundation.layout.RowScope
typealias b1_2 = androidx.compose.ui.layout.MeasurePolicy
typealias p_2 = androidx.compose.ui.layout.MeasurePolicy
typealias d_2 = androidx.compose.foundation.layout.Arrangement.Vertical
typealias g_2 = androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
typealias v0_2 = androidx.compose.foundation.layout.PaddingValues
