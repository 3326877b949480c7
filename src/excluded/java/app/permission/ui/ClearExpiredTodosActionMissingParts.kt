// Not built: the class SaveSettingAction of src/pending/java/app/permission/ui/ClearExpiredTodosAction.kt,
// moved here unchanged. It writes an int setting through app.settings.PreferenceWrite(value, continuation,
// kind) and calls repository.settingsListener.onChanged(); neither the int preference-write block nor a
// settings listener exists anywhere in the tree (the tree's int writes, SetIntPrefsJob, take two values),
// and nothing in the build creates SaveSettingAction. ClearExpiredTodosAction stays. Each block is listed
// with the lines it had.
// class SaveSettingAction (lines 38-52)

class SaveSettingAction(
    private val owner: ScheduleViewModel,
    private val value: Int,
    private val kind: Int,
) {
    suspend operator fun invoke() {
        // edit suspends until the new value is persisted, so the listener below sees it.
        owner.repository.preferences.dataStore.edit(PreferenceWrite(value, null, kind))
        // Only setting 6 also notifies the repository's listener
        if (kind == 6) {
            owner.repository.settingsListener.onChanged()
        }
    }
}
// the imports only it uses (lines 3-3)
import androidx.datastore.preferences.core.edit
// the imports only it uses (lines 6-6)
import app.settings.PreferenceWrite
