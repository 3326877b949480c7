// Adapter: d.j_2 is androidx.activity.compose.ManagedActivityResultLauncher; S(input) = launch(input).
package d

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher

typealias j_2 = ManagedActivityResultLauncher<Any?, Any?>

fun <I> ActivityResultLauncher<I>.S(input: I) = launch(input)
