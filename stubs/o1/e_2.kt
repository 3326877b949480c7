// Hand-on adapter: o1.e_2 is R8's name for ui-graphics ImageBitmap.
package o1

typealias e_2 = androidx.compose.ui.graphics.ImageBitmap
