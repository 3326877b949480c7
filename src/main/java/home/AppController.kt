package home

/** The start task of MainActivity (CoroutineTask kind 10) names the container AppController. */
typealias AppController = app.reminder.ReminderCoordinator
