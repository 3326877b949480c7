// Adapter: `modifier.d(other)` is R8's name for androidx.compose.ui.Modifier.then(other); here an
// extension on the real Modifier handing on to then. Callers import it (import h1.d).
package h1

import androidx.compose.ui.Modifier

fun Modifier.d(other: Modifier): Modifier = then(other)
