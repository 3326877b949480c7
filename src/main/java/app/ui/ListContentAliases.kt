// Adapter: app.ui.a6_2 and app.ui.a3_2 are R8's names for the app's own list contents
// app.ui.SettingsContent (the calendar card: kind 0 in a SoftCard) and app.ui.ListItemContent2 (the
// lazy list's item rows). Kept beside those classes while they wait in pending.
package app.ui

typealias a6_2 = SettingsContent
typealias a3_2 = ListItemContent2
