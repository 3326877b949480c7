package collectors

/** The collector MainActivity's start task (CoroutineTask kind 10) hands the settings to: EventCollector kind 7. */
typealias ActivityCollector = app.monitor.EventCollector
