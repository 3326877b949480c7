package mapping

import model.TriggerType
import signal.SignalKind

/**
 * The rule trigger type a signal can fire, or null for signals no rule listens to. Only the
 * "connected" / "soon" side of a signal pair triggers.
 */
fun triggerTypeFor(kind: SignalKind): TriggerType? = when (kind) {
    SignalKind.WIFI_CONNECTED -> TriggerType.WIFI
    SignalKind.BLUETOOTH_CONNECTED -> TriggerType.BLUETOOTH
    SignalKind.CALENDAR_SOON -> TriggerType.CALENDAR_SOON
    else -> null
}
