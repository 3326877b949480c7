package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.decor.Switch
import app.permission.ui.PermissionState
import app.reminder2.ReminderRule
import app.reminder2.RuleType

// Pieces that ScreenItemLambda's item bodies (archived plans row, plan to-do header, rule card,
// rule permissions) hand their callbacks and contents to, and the composables they call with the
// caller's Composer.

/** The archived-plans row's toggle label (kind 7): what a tap does, "收起" while open, else "展开". */
internal class ExpandToggleLabel(
    private val kind: Int,
    private val expanded: MutableState<Any?>,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        ComposeBridge.emit(composer) { Text(if (expanded.value == true) "收起" else "展开") }
    }
}

/**
 * One field of the rule card written back as a new rule (kinds 5, 6, 7): the name, the daily
 * limit or the high-priority flag of [rule] set to the value, handed to [onChange].
 */
internal class RuleFieldChange(
    private val onChange: (Any?) -> Unit,
    private val rule: ReminderRule,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        onChange(
            when (kind) {
                5 -> rule.copy(name = value as String)
                6 -> rule.copy(dailyLimit = value as Int)
                else -> rule.copy(highPriority = value as Boolean)
            },
        )
    }
}

/** Placeholder of the optional rule name field (kind 12): the name the rule gets without one. */
internal class RuleNamePlaceholder(
    private val kind: Int,
    private val rule: ReminderRule,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ComposeBridge.emit(composer) { Text(rule.copy(name = "").displayName()) }
    }
}

/** Label of a daily-limit choice (kind 12): the count with its unit, e.g. "2 次". */
internal class DailyLimitLabel(private val kind: Int) : (Int) -> String {
    override fun invoke(count: Int): String = "$count 次"
}

/**
 * [NumberOptionPicker] for callers that hold the Composer: [unlimitedLabel] is the chip that picks
 * [unlimitedValue] ("不限次数" for 0).
 */
@Suppress("UNUSED_PARAMETER")
internal fun numberOptionPicker(
    presets: List<Int>,
    value: Int,
    customDefault: Int,
    title: String,
    unit: String,
    range: IntProgression,
    label: (Int) -> String,
    onPick: (Any?) -> Unit,
    unlimitedLabel: String?,
    unlimitedValue: Int,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    ComposeBridge.emit(composer) {
        NumberOptionPicker(
            presets, value, customDefault, title, unit, range.first..range.last, label, { onPick(it) },
            unlimitedLabel, unlimitedValue,
        )
    }
}

/** The app's [Switch] for callers that hold the Composer; bit 2 / 3 of [defaults] leave the modifier / enabled at their defaults. */
internal fun switch(
    checked: Boolean,
    onCheckedChange: (Any?) -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    ComposeBridge.emit(composer) {
        Switch(
            checked,
            { onCheckedChange(it) },
            if (defaults and 4 != 0) Modifier else modifier ?: Modifier,
            if (defaults and 8 != 0) true else enabled,
        )
    }
}

/**
 * Asks for the permission one kind of rule needs (codes 1 to 5): WiFi (location), Bluetooth, call
 * ended (phone state), calendar events and app launch (usage access), handed to [onPermission],
 * which launches the request for that rule type.
 */
internal class RulePermissionRequest(
    private val onPermission: (Any?) -> Unit,
    private val code: Int,
) : () -> Unit {
    override fun invoke() {
        onPermission(
            when (code) {
                1 -> RuleType.WIFI
                2 -> RuleType.BLUETOOTH
                3 -> RuleType.CALL_ENDED
                4 -> RuleType.CALENDAR_SOON
                else -> RuleType.APP_LAUNCH
            },
        )
    }
}

/**
 * The rules list's permission rows ("按需授权"): PermissionPageContent variant 1 in a card, one row
 * for each access a kind of rule needs, shown as granted or with the request ([RulePermissionRequest]'s
 * codes 1 to 5 arrive as location, Bluetooth, phone state, calendar, usage access).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
internal fun rulePermissions(
    permissions: PermissionState,
    onLocation: () -> Unit,
    onBluetooth: () -> Unit,
    onPhoneState: () -> Unit,
    onCalendar: () -> Unit,
    onUsageAccess: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    ComposeBridge.emit(composer) {
        app.decor.Card {
            ColumnSlot(
                app.permission.ui.PermissionPageContent(permissions, onCalendar, onLocation, onBluetooth, onPhoneState, onUsageAccess)
                    as (ColumnScope, Composer, Int) -> Any?,
            )
        }
    }
}
