package app.permission.ui

/** The action that closes an overlay behind a flag (kind 7: the calendar overlay's 返回): app.ui's HideDialogAction. */
typealias StateAction = app.ui.HideDialogAction
