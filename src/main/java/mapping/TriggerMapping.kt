package mapping

import app.reminder2.RuleType
import calendar.SignalType

/**
 * 哪种规则触发类型对某个系统信号作出反应。断开、响铃、通话中、媒体与熄屏信号不对应任何规则，返回 null。
 */
fun triggerTypeFor(kind: SignalType): RuleType? = when (kind) {
    SignalType.WIFI_CONNECTED -> RuleType.WIFI
    SignalType.HEADSET_PLUGGED -> RuleType.HEADSET
    SignalType.BLUETOOTH_CONNECTED -> RuleType.BLUETOOTH
    SignalType.POWER_CONNECTED -> RuleType.POWER_CONNECTED
    SignalType.POWER_DISCONNECTED -> RuleType.POWER_DISCONNECTED
    SignalType.CALL_ENDED -> RuleType.CALL_ENDED
    SignalType.CALENDAR_SOON -> RuleType.CALENDAR_SOON
    SignalType.APP_LAUNCH -> RuleType.APP_LAUNCH
    else -> null
}
