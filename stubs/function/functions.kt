// Adapter: invented names of the kotlin function interfaces, for Kotlin callers:
// ThreeArgFunction = Function3, ClickAction = Function0.
package function

typealias ThreeArgFunction = (Any?, Any?, Any?) -> Any?
typealias ClickAction = () -> Any?
