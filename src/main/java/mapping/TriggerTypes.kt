package mapping

import model.TriggerType
import signal.SignalKind

/**
 * The rule trigger type a signal can fire, or null for signals no rule listens to. Only the
 * "connected" / "soon" / "launched" side of a signal triggers.
 */
fun triggerTypeFor(kind: SignalKind): TriggerType? = when (kind) {
    SignalKind.WIFI_CONNECTED -> TriggerType.WIFI
    SignalKind.BLUETOOTH_CONNECTED -> TriggerType.BLUETOOTH
    SignalKind.CALENDAR_SOON -> TriggerType.CALENDAR_SOON
    SignalKind.APP_LAUNCHED -> TriggerType.APP_LAUNCH
    else -> null
}
