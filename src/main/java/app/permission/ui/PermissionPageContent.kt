/*
 * Draws one of four Compose sections, either permission cards or a task list, from a single
 * three-argument lambda, picking the branch in invoke by the variant fixed at construction. Each
 * constructor stores its captures in the six shared fields, and each branch casts them back, so a
 * constructor and its branch must agree on which field holds what. Every branch casts p2 to the
 * composer and p3 to an Int change mask, and draws only when composer.R accepts bits of that mask;
 * otherwise it calls composer.U. Click handlers are cached in composer slots and rebuilt only when
 * a keyed input changes. invoke always returns Unit.
 */
package app.permission.ui
import v0.*
import h5.a
import d.S

import v.*
import android.content.Context
import app.monitor.SystemActions
import com.milevo.app.R
import app.decor.Components
import app.ui.ScreenComponents
import app.ui.StateUpdater
import app.reminder2.AppSettings
import s0.*

class PermissionPageContent : (Any?, Any?, Any?) -> Any? {
    // Selects which card or list item this lambda renders.
    val variant: Int
    // These fields have no fixed meaning: each branch gives them its own types, and a field
    // holding the wrong type throws ClassCastException only when invoke runs.
    val primary: Any?
    val action: Function<*>
    val extra: Any?
    val secondary: Any?
    val detail: Any?
    val last: Any?

    constructor(
        permissionState: PermissionState,
        onCalendar: () -> Unit,
        onLocation: () -> Unit,
        onNearbyDevices: () -> Unit,
        onPhoneState: () -> Unit,
        onUsageAccess: () -> Unit,
    ) {
        // Field order must match the casts in branch 1: action is the calendar callback, extra
        // location, secondary nearby devices, detail phone state and last usage access.
        variant = 1
        primary = permissionState
        action = onCalendar
        extra = onLocation
        secondary = onNearbyDevices
        detail = onPhoneState
        last = onUsageAccess
    }

    // p1 is cast to v.q_2 in variants 0 and 1 and to androidx.compose.foundation.lazy.a_2 in the
    // other branches; p3 must be an Int.
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        when (variant) {
            0 -> {
                val launcher = primary as d.j_2
                val appContext = secondary as Context
                val onClick = action as () -> Unit
                val onStart = extra as () -> Unit
                val name = detail as String
                val viewModelState = last as v0.y0_2<*>
                val scope = p1 as v.q_2
                val composer = p2 as v0.r_2
                // When both bits of mask 6 in changed are clear, the scope is folded in: 4 if
                // composer.f(scope) is true, else 2. For example, changed 0 with f true becomes 4.
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(scope)) 4 else 2)
                }
                // R gets the low bit of changed and whether changed masked with 0x13 differs from
                // 18. For example, changed 18 gives false, and changed 4 masks to 0, which gives
                // true.
                if (composer.R(changed and 1, (changed and 0x13) != 18)) {
                    val typographyLocal = s0.y5_2.a
                    val titleStyle = (composer.j(typographyLocal) as s0.x5_2).h
                    val colorLocal = s0.s0_2.a
                    // The title uses style h and colour q. The subtitle below uses style l and
                    // colour s from the same two locals.
                    s0.t5.b(
                        "先把关键权限打开", null, (composer.j(colorLocal) as s0.q0).q, 0L, null,
                        0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 65530
                    )
                    val modifier = h1.o_2.a
                    val bodyStyle = (androidx.room.j_2.k(modifier, 2, composer, typographyLocal) as s0.x5_2).l
                    s0.t5.b(
                        "之后也可以在设置里补开。", null,
                        (composer.j(colorLocal) as s0.q0).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65530
                    )
                    // The same 4f gap is reused for the spacer above the switch rows and the one
                    // above the start button.
                    val gap = 4f
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, gap), composer)
                    // Each switch row reads its flag from viewModelState.value while this body
                    // runs, so all four rows show the PermissionState current at that moment. A
                    // value of another type fails the cast.
                    val notifications = (viewModelState.value as PermissionState).notifications
                    // The handler is rebuilt and stored with j0 only when h reports a changed
                    // launcher or the slot read by O still holds the sentinel v0.n_2.a. Otherwise
                    // the stored PermissionRequester is reused.
                    val launcherChanged = composer.h(launcher)
                    var onNotifications = composer.O()
                    val empty = v0.n_2.a
                    if (launcherChanged || onNotifications === empty) {
                        onNotifications = PermissionRequester(launcher, 0)
                        composer.j0(onNotifications)
                    }
                    PermissionScreensKt.SwitchRow(
                        R.drawable.ic_ui_bell, "通知",
                        "提醒和上岛的基础", notifications, null, null, null, onNotifications as () -> Unit,
                        composer, 432, 112
                    )
                    val overlay = (viewModelState.value as PermissionState).overlay
                    // The overlay, exact-alarm and battery handlers follow the same caching, keyed
                    // on appContext. Each is a SystemActions with its own code: 5, 6 or 7.
                    val overlayChanged = composer.h(appContext)
                    var onOverlay = composer.O()
                    if (overlayChanged || onOverlay === empty) {
                        onOverlay = SystemActions(appContext, 5)
                        composer.j0(onOverlay)
                    }
                    PermissionScreensKt.SwitchRow(
                        R.drawable.ic_notification, "悬浮窗",
                        "1px 透明悬浮点保活", overlay, null, null, null, onOverlay as () -> Unit, composer,
                        432, 112
                    )
                    val exactAlarm = (viewModelState.value as PermissionState).exactAlarm
                    val alarmChanged = composer.h(appContext)
                    var onExactAlarm = composer.O()
                    if (alarmChanged || onExactAlarm === empty) {
                        onExactAlarm = SystemActions(appContext, 6)
                        composer.j0(onExactAlarm)
                    }
                    PermissionScreensKt.SwitchRow(
                        R.drawable.ic_timer, "精确闹钟",
                        "准备/开始/结束准点触发", exactAlarm, null, null, null,
                        onExactAlarm as () -> Unit, composer, 432, 112
                    )
                    val unrestricted = (viewModelState.value as PermissionState).batteryUnrestricted
                    val batteryChanged = composer.h(appContext)
                    var onBattery = composer.O()
                    if (batteryChanged || onBattery === empty) {
                        onBattery = SystemActions(appContext, 7)
                        composer.j0(onBattery)
                    }
                    // Unlike the three rows above, this row passes a text in the sixth argument
                    // and the flags 197040 and 80 instead of 432 and 112.
                    PermissionScreensKt.SwitchRow(
                        R.drawable.ic_ui_battery, "电池优化白名单",
                        "降低后台被回收的概率", unrestricted, null,
                        "已放行", null, onBattery as () -> Unit, composer, 197040, 80
                    )
                    // onClick comes from the action field and goes here, while onStart comes from
                    // extra and goes to the PrimaryButton below, so swapping them at construction
                    // swaps the two actions.
                    s0.e4_2.e(
                        onClick, scope.a(modifier, h1.c_2.r), false, null, null, null,
                        PermissionScreensKt.lambdaOngoing, composer, 805306368, 508
                    )
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, gap), composer)
                    Components.PrimaryButton(
                        "开始使用", onStart, androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                        false, false, 0L, 0L, 54, composer, 12583302, 376
                    )
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 10f), composer)
                    // name comes from the detail field, which must be a String in this variant,
                    // and a fixed suffix is appended to it.
                    val hint = name + " 会在第一个准备窗口前出现。"
                    val hintStyle = (composer.j(typographyLocal) as s0.x5_2).o
                    val hintColor = (composer.j(colorLocal) as s0.q0).s
                    s0.t5.b(
                        hint, scope.a(modifier, h1.c_2.q), hintColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        hintStyle, composer, 0, 0, 65528
                    )
                } else {
                    composer.U()
                }
                return Unit
            }
            1 -> {
                val permissionState = primary as PermissionState
                val onCalendar = action as () -> Unit
                val onLocation = extra as () -> Unit
                val onNearbyDevices = secondary as () -> Unit
                val onPhoneState = detail as () -> Unit
                val onUsageAccess = last as () -> Unit
                p1 as v.q_2
                val composer = p2 as v0.r_2
                val changed = p3 as Int
                // This branch tests mask 0x11 against 16, where branch 0 tests 0x13 against 18.
                // For example, changed 16 gives false and changed 0 gives true.
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val bodyStyle = (composer.j(s0.y5_2.a) as s0.x5_2).l
                    s0.t5.b(
                        "只有对应的规则会用到这些权限",
                        null, (composer.j(s0.s0_2.a) as s0.q0).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer,
                        6, 0, 65530
                    )
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(h1.o_2.a, 6f), composer)
                    // Each of the five rows pairs one PermissionState flag with its callback,
                    // always in the order calendar, location, nearby devices, phone state, usage
                    // access.
                    ScreenComponents.PermissionRow(
                        "日历",
                        "读取事件开始时间，忽略全天事件",
                        permissionState.calendar, onCalendar, composer, 54
                    )
                    ScreenComponents.PermissionRow(
                        "定位", "仅用于读取当前 WiFi 名称", permissionState.location, onLocation,
                        composer, 54
                    )
                    ScreenComponents.PermissionRow(
                        "附近的设备", "读取蓝牙设备名", permissionState.bluetooth,
                        onNearbyDevices, composer, 54
                    )
                    ScreenComponents.PermissionRow(
                        "通话状态",
                        "判断一通电话是否真正接通过", permissionState.phoneState,
                        onPhoneState, composer, 54
                    )
                    ScreenComponents.PermissionRow(
                        "使用情况访问",
                        "检测打开了哪个应用", permissionState.usageAccess, onUsageAccess, composer, 54
                    )
                } else {
                    composer.U()
                }
                return Unit
            }
            2 -> {
                val launcher = primary as d.j_2
                val appContext = secondary as Context
                val settings = extra as AppSettings
                val onClick = action as () -> Unit
                val permissionsLauncher = detail as d.j_2
                val viewModelState = last as v0.y0_2<*>
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as v0.r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // The six captures pass unchanged to a new PermissionSectionContent, built on
                    // every call that passes the R check. It is wrapped by d1.j_2.d with a fixed
                    // integer key and handed to Section as its content.
                    ScreenComponents.Section(
                        "权限与引导", null,
                        d1.j_2.d(
                            -1344559035,
                            PermissionSectionContent(launcher, appContext, settings, onClick, permissionsLauncher, viewModelState),
                            composer
                        ),
                        composer, 390, 2
                    )
                } else {
                    composer.U()
                }
                return Unit
            }
            else -> {
                // Any variant other than 0, 1 or 2 lands here. The captures must then be a
                // CapsuleUiState, a Map, a one-argument function, a ScheduleViewModel, a v0.o2_2
                // and a v0.y0_2.
                val uiState = primary as CapsuleUiState
                val taskMap = secondary as Map<*, *>
                val onOpen = action as (Any?) -> Unit
                val viewModel = extra as ScheduleViewModel
                val selectedState = detail as v0.o2_2<*>
                val editState = last as v0.y0_2<*>
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as v0.r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val tasks = uiState.tasks
                    val time = uiState.nowMillis
                    // The value must be a Long or null. A null selection reaches TaskList as is.
                    val selected = selectedState.value as Long?
                    val toggleChanged = composer.h(viewModel)
                    var onToggle = composer.O()
                    val empty = v0.n_2.a
                    // The toggle and restore handlers are keyed on viewModel, so a new view model
                    // rebuilds both. Each names its method and signature for
                    // ViewModelActionAdapter and carries its own code, 23 or 24.
                    if (toggleChanged || onToggle === empty) {
                        onToggle = ViewModelActionAdapter(
                            1, viewModel, ScheduleViewModel::class.java, "toggle", "toggle(Lcom/milevo/app/data/model/Task;)V",
                            0, 23
                        )
                        composer.j0(onToggle)
                    }
                    val toggle = onToggle as (Any?) -> Unit
                    val restoreChanged = composer.h(viewModel)
                    var onRestore = composer.O()
                    if (restoreChanged || onRestore === empty) {
                        val restoreAction = ViewModelActionAdapter(
                            1, viewModel, ScheduleViewModel::class.java, "restore",
                            "restore(Lcom/milevo/app/data/model/Task;)V", 0, 24
                        )
                        composer.j0(restoreAction)
                        onRestore = restoreAction
                    }
                    val restore = onRestore as (Any?) -> Unit
                    // The edit handler has no key: it is built once, when O returns the sentinel,
                    // and then kept for as long as the slot lives.
                    var onEdit = composer.O()
                    if (onEdit === empty) {
                        onEdit = StateUpdater(8, editState)
                        composer.j0(onEdit)
                    }
                    // The three cached handlers are cast to (Any?) -> Unit here, so any cached
                    // object of another shape throws at this point.
                    ScreenComponents.TaskList(
                        tasks, time, selected, taskMap, onOpen, toggle, restore, onEdit as (Any?) -> Unit,
                        composer, 12582912
                    )
                } else {
                    composer.U()
                }
                return Unit
            }
        }
    }

    // The parameter order differs from the field order: launcher goes to primary, appContext to
    // secondary, settings to extra, onClick to action, permissionsLauncher to detail and
    // viewModelState to last.
    constructor(
        launcher: d.j_2,
        appContext: Context,
        settings: AppSettings,
        onClick: () -> Unit,
        permissionsLauncher: d.j_2,
        viewModelState: v0.y0_2<*>,
    ) {
        variant = 2
        primary = launcher
        secondary = appContext
        extra = settings
        action = onClick
        detail = permissionsLauncher
        last = viewModelState
    }

    // This constructor serves variant 0 and the fallback branch; the caller picks variant. For
    // variant 0, primary must be a d.j_2, secondary a Context, action and extra () -> Unit, and
    // detail a String.
    constructor(
        primary: Any?,
        secondary: Any?,
        action: Function<*>,
        extra: Any?,
        detail: Any?,
        state: v0.y0_2<*>,
        variant: Int,
    ) {
        this.variant = variant
        this.primary = primary
        this.secondary = secondary
        this.action = action
        this.extra = extra
        this.detail = detail
        // Because state is typed v0.y0_2<*>, the casts of last in branch 0 and the fallback branch
        // cannot fail for objects built here.
        last = state
    }
}
