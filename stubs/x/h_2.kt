// Hand-on adapter: x.h_2 is R8's name for foundation LazyListScope.
package x

typealias h_2 = androidx.compose.foundation.lazy.LazyListScope
