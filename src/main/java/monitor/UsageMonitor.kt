package monitor

/** The coordinator's name for the per-app usage and power tracker. */
typealias UsageMonitor = app.battery.session.UsageTracker
