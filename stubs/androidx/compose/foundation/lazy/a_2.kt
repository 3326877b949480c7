// Hand-on adapter: androidx.compose.foundation.lazy.a_2 is R8's name for LazyItemScope.
package androidx.compose.foundation.lazy

typealias a_2 = LazyItemScope
