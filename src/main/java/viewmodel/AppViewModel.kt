package viewmodel

/** The app's view model, under the name the settings sections use: [app.permission.ui.ScheduleViewModel]. */
typealias AppViewModel = app.permission.ui.ScheduleViewModel
