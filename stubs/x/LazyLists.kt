// Hand-on adapter: x.v_2 is R8's name for foundation's LazyListState. x.o_2 stands in for an internal
// lazy-list type that app.task.db.StorageQueryFunction's second constructor takes and ignores.
package x

import androidx.compose.foundation.lazy.LazyListState

typealias v_2 = LazyListState

open class o_2
