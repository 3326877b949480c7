// Adapter: `scope.d = block` is R8's write of RecomposeScopeImpl's restart block. Here it is an
// extension property on androidx.compose.runtime.ScopeUpdateScope whose setter hands the block on
// to the real updateScope(block); there is no readable block (the getter gives null).
package v0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

var ScopeUpdateScope.d: ((Composer, Int) -> Unit)?
    get() = null
    set(value) {
        if (value != null) updateScope(value)
    }
