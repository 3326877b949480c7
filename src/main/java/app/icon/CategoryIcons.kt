package app.icon

import app.reminder2.Category
import app.timeline.CoroutineHelper

/** Drawable of a category (the category editor rows), the one the live card shows for it. */
object CategoryIcons {
    @JvmStatic
    fun iconFor(category: Category): Int = CoroutineHelper.iconResOf(category)
}
