// Hand-on adapter: d2.v_2 is R8's name for androidx.compose.ui.layout.LayoutCoordinates.
package d2

typealias v_2 = androidx.compose.ui.layout.LayoutCoordinates
