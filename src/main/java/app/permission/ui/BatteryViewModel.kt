package app.permission.ui

/**
 * What the rule editor (ReminderEditor.kt) reads of the app: its save, condition card and picker
 * checks all read the granted permissions, so it is the PermissionState of the rules page.
 */
typealias BatteryViewModel = PermissionState
