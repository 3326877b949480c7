// Adapter: pointer.PointerScope is an invented name for androidx.compose.ui.input.pointer.PointerInputScope.
package pointer

typealias PointerScope = androidx.compose.ui.input.pointer.PointerInputScope
