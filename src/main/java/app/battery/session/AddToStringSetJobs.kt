// Adapter: the two-argument AddToStringSetJob(value, store) that app.permission.ui.NameBatchLoader calls is
// the Java job AddToStringSetJob(value, store, null, 1) (take value out of the custom category set), handed on
// in the form DataStore's edit takes. Kept beside the job while it waits in pending.
@file:JvmName("AddToStringSetJobs")
package app.battery.session

import androidx.datastore.preferences.core.MutablePreferences
import store.SettingsRepository
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Suppress("FunctionName")
fun AddToStringSetJob(value: String, store: SettingsRepository): suspend (MutablePreferences) -> Unit {
    val job = AddToStringSetJob(value, store, null, 1)
    return { prefs -> suspendCoroutineUninterceptedOrReturn<Any?> { cont -> job.invoke(prefs, cont) } }
}
