package callbacks

import android.app.Activity

/**
 * A callback bound to the activity. Kind 6 is the root screen's exit (back with nothing open):
 * it finishes the activity; no other kind is created.
 */
class ActivityCallback(private val kind: Int, private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
