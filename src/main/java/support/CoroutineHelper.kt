package support

import app.reminder2.RuleType

/** Texts of the suggestions a trigger rule makes (app.core.ActionRow's rule kind). */
object CoroutineHelper {
    /** A suggestion's title is the title of its trigger type ("连上 WiFi", "打开应用", ...). */
    fun titleFor(type: RuleType): String = type.title
}
