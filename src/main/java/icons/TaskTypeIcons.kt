package icons

import app.reminder2.Category
import app.timeline.CoroutineHelper

/** Icon of a task's category on the cards: [CoroutineHelper.iconResOf] under the name the cards call. */
object TaskTypeIcons {
    @JvmStatic
    fun iconFor(category: Category): Int = CoroutineHelper.iconResOf(category)
}
