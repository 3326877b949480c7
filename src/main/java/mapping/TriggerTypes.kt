package mapping

import model.TriggerType
import signal.SignalKind

/**
 * The rule trigger type a signal can fire, or null for signals no rule listens to. Of a signal pair only
 * the "connected" / "plugged" side triggers, apart from the power rules, which have one type each.
 */
fun triggerTypeFor(kind: SignalKind): TriggerType? = when (kind) {
    SignalKind.WIFI_CONNECTED -> TriggerType.WIFI
    SignalKind.HEADSET_PLUGGED -> TriggerType.HEADSET
    SignalKind.BLUETOOTH_CONNECTED -> TriggerType.BLUETOOTH
    SignalKind.POWER_CONNECTED -> TriggerType.POWER_CONNECTED
    SignalKind.POWER_DISCONNECTED -> TriggerType.POWER_DISCONNECTED
    SignalKind.CALL_ENDED -> TriggerType.CALL_ENDED
    SignalKind.CALENDAR_SOON -> TriggerType.CALENDAR_SOON
    SignalKind.APP_LAUNCHED -> TriggerType.APP_LAUNCH
    else -> null
}
