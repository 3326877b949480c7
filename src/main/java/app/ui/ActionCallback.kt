/*
 * Runs one of three confirm actions chosen by kind, reading its inputs from five untyped
 * constructor slots whose meaning depends on kind. Kind 0 stores a picked date in the start or end
 * state. Kind 1 writes a bounded hour or minute from typed text. Any other kind checks location
 * permission and the system location service before putting the current WiFi name into a copied
 * rule. Every path returns Unit.
 */
package app.ui
import v0.*

import android.content.Context
import android.location.LocationManager
import android.widget.Toast
import java.time.LocalDate
import s0.*

/** 三种确认动作：kind 0 写回日期区间的一端，kind 1 解析输入的小时或分钟，其余读取当前 WiFi 名称。 */
class ActionCallback(
    val subject: Any?,
    val callback: Any?,
    val target: Any?,
    val onResult: Any?,
    val secondary: Any?,
    val kind: Int,
) : v5.a_2<Any?> {
    // Fixes kind at 1, and forwards its parameters in a different order: target and callback swap
    // places, and so do secondary and onResult. Callers must therefore follow this constructor's
    // own parameter order.
    constructor(
        subject: String,
        target: v0.y0_2<Any?>,
        callback: v0.d1_2,
        secondary: v0.d1_2,
        onResult: v0.y0_2<Any?>,
    ) : this(subject, callback, target, onResult, secondary, 1)

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val pickerState = subject as s0.q2_2
                val side = callback as DateRangeSide
                val startDate = target as v0.y0_2<Any?>
                val endDate = onResult as v0.y0_2<Any?>
                val openPicker = secondary as v0.y0_2<Any?>
                val selectedMillis = pickerState.b()
                if (selectedMillis != null) {
                    // Integer division by the 86,400,000 milliseconds in a day drops the time of
                    // day. For example, 90,000,000 becomes epoch day 1, the day after the epoch.
                    val date = LocalDate.ofEpochDay(selectedMillis.toLong() / 86400000L)
                    if (side == DateRangeSide.START) {
                        startDate.value = date
                    } else {
                        endDate.value = date
                    }
                }
                // Reset whether or not a date was written, so the picker state is always cleared
                // after confirming.
                openPicker.value = null
            }

            1 -> {
                val unit = subject as String
                val input = target as v0.y0_2<Any?>
                val hour = callback as v0.d1_2
                val minute = secondary as v0.d1_2
                val editing = onResult as v0.y0_2<Any?>
                val parsed = d6.m_2.p0(input.value as String)
                // A null result from d6.m_2.p0 leaves both hour and minute untouched. Otherwise
                // the value goes to x5.a_2.k with the bounds 0 and 23 for hours, or 0 and 59 for
                // minutes.
                if (parsed != null) {
                    // Only the exact unit "hour" selects the hour; every other unit string writes
                    // the minute.
                    if (unit == "hour") {
                        hour.h(x5.a_2.k(parsed, 0, 23))
                    } else {
                        minute.h(x5.a_2.k(parsed, 0, 59))
                    }
                }
                // Cleared on both paths, so a failed parse still ends editing.
                editing.value = null
            }

            else -> {
                val editorState = subject as app.permission.ui.PermissionState
                val onMissingPermission = callback as v5.c_2<Any?, Any?>
                val context = target as Context
                val onUpdate = onResult as v5.c_2<Any?, Any?>
                val rule = secondary as app.reminder2.ReminderRule
                // Without location permission, the WIFI trigger type goes to onMissingPermission
                // and nothing else runs.
                if (!editorState.location) {
                    onMissingPermission.invoke(app.reminder2.TriggerType.WIFI)
                } else {
                    val locationManager = context.getSystemService(LocationManager::class.java)
                    // A missing LocationManager and an exception from isLocationEnabled are both
                    // treated as location being off, which shows the toast below.
                    val locationEnabled = if (locationManager == null) {
                        false
                    } else {
                        runCatching { locationManager.isLocationEnabled }.getOrDefault(false)
                    }
                    if (!locationEnabled) {
                        Toast.makeText(context, "请先打开系统定位服务，再读取 WiFi 名称", 0).show()
                    } else {
                        val ssid = x5.a_2.q(context)
                        // When d6.f_2.z0 returns true for the SSID, a hint toast is shown and the
                        // rule is left alone. Otherwise a copy that changes only wifiSsid is
                        // passed to onUpdate.
                        if (d6.f_2.z0(ssid)) {
                            Toast.makeText(context, "当前未连接 WiFi 或系统未返回名称，可手动填写", 0).show()
                        } else {
                            onUpdate.invoke(
                                rule.copy(
                                    wifiSsid = ssid,
                                ),
                            )
                        }
                    }
                }
            }
        }
        return Unit
    }
}
