// Hand-on adapter: f2.h_2 is R8's type for the ComposeUiNode setter lambdas (SetMeasurePolicy,
// SetCompositeKeyHash, ...) and f2.i_2 for ComposeUiNode.Constructor, typed on Any? because
// ComposeUiNode is internal to Kotlin callers.
package f2

typealias h_2 = Function2<Any?, Any?, Unit>
typealias i_2 = Function0<Any?>
