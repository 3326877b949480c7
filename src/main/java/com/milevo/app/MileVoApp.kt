package com.milevo.app

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.permission.ui.AppScreen
import app.reminder.ReminderCoordinator
import app.reminder2.Group

/**
 * The app's root: the home shell with its pages (AppScreen). initialWidgetPage is the page a
 * widget tap asked for, widgetTaps counts those taps; AppScreen selects the page on each tap when
 * the edition offers it. With nothing open, back leaves the app. The view model reaches the same
 * container through the Application.
 */
@Composable
fun MileVoApp(container: ReminderCoordinator, initialWidgetPage: Group?, widgetTaps: Int) {
    val activity = LocalActivity.current
    val onExit = remember(activity) { { activity?.finish(); Unit } }
    AppScreen(initialWidgetPage, onExit, widgetTaps)
}
