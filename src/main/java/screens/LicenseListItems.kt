package screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.ui.ComposeBridge
import app.ui.LicenseContent
import app.ui.OpenSourceEntry
import app.ui.SpaceItem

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
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) =
        ComposeBridge.emit(composer) { LicenseContent.LicenseItem(items[index] as OpenSourceEntry) }
}

/** The item after the licence rows. */
object HeaderContent {
    /** A bottom gap, so the last row does not touch the button below the list. */
    @JvmField
    val header: Function3<LazyItemScope, Composer, Int, Unit> = SpaceItem(8)
}
