package settings

import app.permission.ui.ScheduleViewModel
import app.reminder.ReminderCoordinator

/**
 * The settings toggles' host is the screens' view model: the metric overlay page launches
 * SettingToggleTask's ids 5-10 for it (as BooleanPreferenceUpdate(viewModel, enabled, null, id),
 * app/permission/ui/EventHandler.kt), the battery page ids 0 and 1.
 */
typealias SettingsHost = ScheduleViewModel

/** The host's coordinator, under the name the toggles reach it by. */
val SettingsHost.controller: ReminderCoordinator
    get() = repository
