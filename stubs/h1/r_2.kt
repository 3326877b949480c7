// Hand-on adapter: h1.r_2 is R8's name for ui Modifier, h1.i_2 for Alignment.Vertical and h1.h_2
// for Alignment.Horizontal.
package h1

typealias r_2 = androidx.compose.ui.Modifier
typealias i_2 = androidx.compose.ui.Alignment.Vertical
typealias h_2 = androidx.compose.ui.Alignment.Horizontal
