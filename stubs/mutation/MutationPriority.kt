// Adapter: mutation.MutationPriority is an invented name for androidx.compose.foundation.MutatePriority.
package mutation

typealias MutationPriority = androidx.compose.foundation.MutatePriority
