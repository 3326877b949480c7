package app.ui

import androidx.compose.runtime.Composer
import app.task.db.ChargeSessionEntity
import app.task.db.DischargeSessionEntity

// The charge and discharge session rows in the form the Composer-holding callers use
// (session, composer, changed): each runs the row composable in the caller's composition.

fun showChargeSessionRow(session: ChargeSessionEntity, composer: Composer, changed: Int) {
    ComposeBridge.emit(composer) { showChargeSessionRow(session) }
}

fun showDischargeSessionRow(session: DischargeSessionEntity, composer: Composer, changed: Int) {
    ComposeBridge.emit(composer) { showDischargeSessionRow(session) }
}
