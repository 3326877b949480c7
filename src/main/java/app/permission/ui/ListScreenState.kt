package app.permission.ui

/** The to-do list screen's state as the list actions read it (its layout, list or grid). */
typealias ListScreenState = TodoUiState
