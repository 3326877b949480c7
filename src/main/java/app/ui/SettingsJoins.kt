package app.ui

// Pieces of the settings screens that stand in the tree under another name; the callers' names are
// joined to them here.

/** The dialogs' cancel and close actions (write the fixed value of their kind to a dialog flag). */
typealias StateClickLambda = ResetStateAction

/** The view model the settings and reschedule sheets hand to their content: [app.permission.ui.ScheduleViewModel]. */
typealias TaskViewModel = app.permission.ui.ScheduleViewModel
