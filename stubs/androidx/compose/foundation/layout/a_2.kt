// Hand-on adapter: androidx.compose.foundation.layout.a_2 is R8's name for BoxScope.
package androidx.compose.foundation.layout

typealias a_2 = BoxScope
