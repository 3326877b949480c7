// Adapter: scopes.LaunchScope is kotlinx.coroutines.CoroutineScope.
package scopes

typealias LaunchScope = kotlinx.coroutines.CoroutineScope
