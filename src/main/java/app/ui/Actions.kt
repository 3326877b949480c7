package app.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.reminder2.Task

// Click, key and state actions of the app.ui screens. Each is created by the screen piece named
// in its comment, with the kind that piece passes.

/** Schedule card buttons (ActionRowContent): hand the draft to the action, then close the card. */
class ActionRowClick(
    private val action: Function1<*, *>,
    private val draft: Any?,
    private val model: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (action as (Any?) -> Any?).invoke(draft)
        model.put(null)
    }
}

/** Text field setters of the settings dialogs; kind 2 (days, 1–30) keeps at most two digits. */
class TaskRestoreRef(private val kind: Int, private val state: MutableState<*>) : (String) -> Unit {
    override fun invoke(text: String) {
        state.put(if (kind == 2) text.filter { it.isDigit() }.take(2) else text)
    }
}

/** Confirm (kind 0: hand the value on, then close) and cancel (kind 1: close) of a dialog. */
class UiActionAction1(
    private val function: Function1<*, *>,
    private val valueState: MutableState<*>,
    private val flagState: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 0) (function as (Any?) -> Any?).invoke(valueState.value)
        flagState.put(false)
    }
}

/** Opens a dialog ("用户须知" kind 12, "开源技术" kind 13). */
class ShowDialogAction(private val kind: Int, private val state: MutableState<*>) : () -> Unit {
    override fun invoke() {
        state.put(true)
    }
}

/** Writes a value into a state (group expansion, edit target). */
class StateUpdater(private val kind: Int, private val state: MutableState<*>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.put(value)
    }
}

/** Marks a custom category for deletion (asks to confirm). */
class TargetClickAction(private val kind: Int, private val target: Any?, private val pendingDelete: MutableState<*>) : () -> Unit {
    override fun invoke() {
        pendingDelete.put(target)
    }
}

/** Starts typing a new position for a category row. */
class PositionEditStarter(
    private val target: app.model.TodoTarget,
    private val editingKey: MutableState<*>,
    private val positionInput: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        editingKey.put(SettingsComponents.targetKey(target))
        positionInput.put("")
    }
}

/**
 * Enter in the position field: a number moves the row there (1 or less first, past the end last),
 * hides the keyboard and ends editing; anything else shows "输入一个数字后再回车".
 */
class PositionSubmitHandler(
    private val target: app.model.TodoTarget,
    private val positionInput: MutableState<*>,
    private val inputError: MutableState<*>,
    private val targets: SnapshotStateList<*>,
    private val keyboard: SoftwareKeyboardController?,
    private val editingKey: MutableState<*>,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        val position = (positionInput.value as String?)?.trim()?.toIntOrNull()
        if (position == null) {
            inputError.put(true)
            return
        }
        @Suppress("UNCHECKED_CAST")
        val list = targets as SnapshotStateList<Any?>
        val from = list.indexOf(target)
        if (from >= 0) {
            val item = list.removeAt(from)
            val to = (position - 1).coerceIn(0, list.size)
            list.add(to, item)
        }
        inputError.put(false)
        keyboard?.hide()
        editingKey.put(null)
        positionInput.put(null)
    }
}

/** Opens the confirm step of a selection (sets its flag). */
class StateToggleAction(private val kind: Int, private val state: MutableState<*>) : () -> Unit {
    override fun invoke() {
        state.put(true)
    }
}

/** Opens the custom-days dialog. */
class StateCallbackLambda(private val kind: Int, private val state: MutableState<*>) : () -> Unit {
    override fun invoke() {
        state.put(true)
    }
}

/** Menu item "自定义范围": closes the menu and opens the custom dialog. */
class StateActionLambda(
    private val menuExpanded: MutableState<*>,
    private val customDialogVisible: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        menuExpanded.put(false)
        customDialogVisible.put(true)
    }
}

/** Menu item: picks a value and closes the menu. */
class OptionSelectLambda(
    private val value: Int,
    private val selected: MutableIntState,
    private val menuExpanded: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        selected.intValue = value
        menuExpanded.put(false)
    }
}

/** Menu item label of a number of days. */
class OptionLabelLambda(private val value: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ComposeBridge.emit(composer) { Text("$value 天") }
    }
}

/** Hides a dialog. */
class HideDialogAction(private val kind: Int, private val visible: MutableState<*>) : () -> Unit {
    override fun invoke() {
        visible.put(false)
    }
}

/** Confirm button of the rename dialog: hands the trimmed name on and closes; needs a name. */
class RenameConfirmButton(
    private val onRename: Function1<*, *>,
    private val nameState: MutableState<*>,
    private val visible: MutableState<*>,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        ComposeBridge.emit(composer) {
            val name = (nameState.value as String).trim()
            TextButton(
                onClick = {
                    (onRename as (Any?) -> Any?).invoke(name)
                    visible.put(false)
                },
                enabled = name.isNotEmpty(),
            ) { Text("确定") }
        }
    }
}

/**
 * "完成" of the category sheet: when anything changed, saves the new order and the deleted
 * entries (those of [originals] no longer listed); then closes the sheet.
 */
class DoneClickHandler(
    private val apply: Boolean,
    private val originals: List<*>,
    private val onSave: Function2<*, *, *>,
    private val targets: SnapshotStateList<*>,
    private val visible: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (apply) {
            val order = targets.toList()
            (onSave as (Any?, Any?) -> Any?).invoke(order, originals.filter { it !in order })
        }
        visible.put(false)
    }
}

/** Picks a Bluetooth device: hands its name and address on. */
class DeviceClick(private val kind: Int, private val onSelect: Function2<*, *, *>, private val device: BluetoothEntry) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSelect as (Any?, Any?) -> Any?).invoke(device.name, device.address)
    }
}

/** Dismiss of the "跳转到月份" dialog. */
class ClickActionHolder(private val kind: Int, private val visible: MutableState<*>, private val onDate: Function1<*, *>) : () -> Unit {
    override fun invoke() {
        visible.put(false)
    }
}

/**
 * Task orders of the todo list: by start (kinds 0, 3, 4, 5); kind 2 orders series (lists of
 * tasks) by their first task.
 */
class TaskComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        if (kind == 2) {
            val first = (a as List<*>).firstOrNull() as Task?
            val second = (b as List<*>).firstOrNull() as Task?
            return compareValues(first?.startMillis, second?.startMillis)
        }
        val x = a as Task
        val y = b as Task
        return compareValuesBy(x, y, { it.startMillis }, { it.id })
    }
}

/** Lazy content type of a list's rows (one type per list kind). */
class ScheduleWriter(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = kind
}

/** Lazy content type of the session rows. */
class TaskQueryLambda(private val kind: Int, private val ids: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = kind
}

/** Lazy key of a category row: its identity text. */
class KeyFactory(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = SettingsComponents.targetKey(item as app.model.TodoTarget)
}

/**
 * Toggles membership: kind 0 an app's package in the picker's selection set, kind 3 a weekday in
 * the selected days.
 */
class SetToggleAction(private val kind: Int, private val item: Any?, private val target: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 0) {
            val selection = target as MutableState<*>
            val current = selection.value as Set<Any?>
            val id = (item as AppEntry).packageName
            selection.put(if (id in current) current - id else current + id)
        } else {
            val days = item as SnapshotStateList<Any?>
            if (target in days) days.remove(target) else days.add(target)
        }
    }
}

/** Writes a value into a state whose type the caller does not carry. */
@Suppress("UNCHECKED_CAST")
internal fun MutableState<*>.put(value: Any?) {
    (this as MutableState<Any?>).value = value
}
