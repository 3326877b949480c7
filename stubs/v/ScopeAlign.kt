// Hand-on adapters: R8's name a for the ColumnScope/RowScope member Modifier.align(alignment),
// called as scope.a(modifier, alignment).
@file:JvmName("ScopeAlign")
package v

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

fun ColumnScope.a(modifier: Modifier, alignment: Alignment.Horizontal): Modifier = with(this) { modifier.align(alignment) }

fun RowScope.a(modifier: Modifier, alignment: Alignment.Vertical): Modifier = with(this) { modifier.align(alignment) }
