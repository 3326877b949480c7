// Hand-on adapter: app.ui.ArgumentPair is an invented readable name for kotlin.Pair (its first and
// second handed to a two-argument callback).
package app.ui

typealias ArgumentPair = Pair<Any?, Any?>
