// Hand-on adapter: f2.h_2 is R8's type for the ComposeUiNode setter lambdas (SetMeasurePolicy,
// SetCompositeKeyHash, ...) and f2.i_2 for ComposeUiNode.Constructor.
package f2

import androidx.compose.ui.node.ComposeUiNode

typealias h_2 = Function2<ComposeUiNode, Any?, Unit>
typealias i_2 = Function0<ComposeUiNode>
