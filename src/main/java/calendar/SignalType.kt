package calendar

/** 系统触发信号的来源类型（电源、耳机、通话、蓝牙、WiFi、媒体、日历、打开应用、熄屏）。 */
enum class SignalType(val label: String) {
    POWER_CONNECTED("接上电源"),
    POWER_DISCONNECTED("断开电源"),
    HEADSET_PLUGGED("插入耳机"),
    HEADSET_UNPLUGGED("拔出耳机"),
    CALL_RINGING("来电响铃"),
    CALL_OFFHOOK("通话中"),
    CALL_ENDED("通话结束"),
    BLUETOOTH_CONNECTED("蓝牙已连接"),
    BLUETOOTH_DISCONNECTED("蓝牙已断开"),
    WIFI_CONNECTED("WiFi 已连接"),
    WIFI_DISCONNECTED("WiFi 已断开"),
    MEDIA_STARTED("开始播放媒体"),
    MEDIA_STOPPED("停止播放媒体"),
    CALENDAR_SOON("日历事件临近"),
    APP_LAUNCHED("打开应用"),
    SCREEN_OFF("熄屏")
}
