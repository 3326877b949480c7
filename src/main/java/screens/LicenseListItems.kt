package screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.LicenseContent
import app.ui.OpenSourceEntry

/** Key of a licence-list entry (kind 0): its name, which is unique in the list. */
class ItemKeyFunction(@JvmField val kind: Int) : Function1<Any?, Any> {
    override fun invoke(item: Any?): Any = (item as OpenSourceEntry).name
}

/** Content type of the entry at an index of [items] (kind 0): every entry has the same one, null. */
class ItemTypeFunction(@JvmField val kind: Int, @JvmField val items: List<*>) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? = null
}

/** Row of the entry at an index of [items] (kind 0): the expandable licence row. */
class ItemContentFunction(@JvmField val kind: Int, @JvmField val items: List<*>) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    private val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        LicenseContent.LicenseItem(items[index] as OpenSourceEntry)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) =
        (content as Function4<LazyItemScope, Int, Composer, Int, Unit>).invoke(scope, index, composer, changed)
}

/** The item after the licence rows. */
object HeaderContent {
    private val gap: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(8.dp)) }

    /** A bottom gap, so the last row does not touch the button below the list. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val header: Function3<LazyItemScope, Composer, Int, Unit> = gap as Function3<LazyItemScope, Composer, Int, Unit>
}
