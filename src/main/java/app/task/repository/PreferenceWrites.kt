package app.task.repository

import androidx.datastore.preferences.core.MutablePreferences
import app.battery.session.SetBooleanPrefJob
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * TaskQueryLambda(value, branch) is the boolean preference write SetBooleanPrefJob(value, branch):
 * the branch picks the key (6 is metricOverlayEnabled). Returned in the form DataStore's edit takes.
 */
@Suppress("FunctionName")
fun TaskQueryLambda(value: Boolean, branch: Int): suspend (MutablePreferences) -> Unit {
    val write = SetBooleanPrefJob(value, null, branch)
    return { prefs -> suspendCoroutineUninterceptedOrReturn<Any?> { cont -> write.invoke(prefs, cont) } }
}
