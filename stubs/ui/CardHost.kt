// Hand-on adapter: ui.CardHost is an invented readable name for Compose's SemanticsPropertyReceiver.
package ui

typealias CardHost = androidx.compose.ui.semantics.SemanticsPropertyReceiver
