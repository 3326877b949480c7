package home

/** The app's view model, under the name the task and settings cards use: [app.permission.ui.ScheduleViewModel]. */
typealias AppViewModel = app.permission.ui.ScheduleViewModel
