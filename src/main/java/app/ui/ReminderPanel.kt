@file:JvmName("ReminderPanelKt")

package app.ui

import androidx.compose.runtime.Composable
import app.battery.ChargeStats
import app.permission.ui.ScheduleViewModel

// The battery panels under the names their restart lambdas (ActionRunner) call; the bodies are in
// BatteryComposables.kt.

/** Charge and discharge session preview. */
@Composable
fun ReminderPanel(stats: ChargeStats?, viewModel: ScheduleViewModel) = showSessionPanel(stats, viewModel)

/** Overlay permission and capsule status card. */
@Composable
fun ReminderList(stats: ChargeStats?, viewModel: ScheduleViewModel) = showOverlayPermissionCard(stats, viewModel)

/** Live session monitor. */
@Composable
fun ReminderSummary(stats: ChargeStats?, viewModel: ScheduleViewModel) = showCurrentSessionCard(stats, viewModel)
