package prefs

/*
 * The boolean preference write under the names the settings toggles give it: PreferenceWrite(value,
 * continuation, key) and PreferenceEdit(value, continuation, key) are SetBooleanPrefJob, whose branch picks
 * the key (1 dualReminderEnabled, 6 metricOverlayEnabled, 7 metricOverlayHorizontal, 13 and above
 * reminderQuietEnabled with the default quiet window, ...). PreferenceReset(a, b, continuation, key) is the
 * two-int write SetIntPrefsJob (key 0: the metric overlay's x and y, -1 for "not placed"; other keys: the
 * quiet-hours start and end).
 */
typealias PreferenceWrite = app.battery.session.SetBooleanPrefJob
typealias PreferenceEdit = app.battery.session.SetBooleanPrefJob
typealias PreferenceReset = app.battery.session.SetIntPrefsJob
