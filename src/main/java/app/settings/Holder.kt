package app.settings

/** The settings store, as the battery monitor and the live notifier name it. */
typealias Holder = store.SettingsRepository
