// Hand-on adapter: d2.p0 is R8's name for androidx.compose.ui.layout.MeasurePolicy (the type of
// the box measure policy the lowered layout code keeps in a local).
package d2

typealias p0 = androidx.compose.ui.layout.MeasurePolicy
