/*
 * Supplies the content for each index of three lazy lists, chosen by kind, with items holding each
 * list's data and state holding the matching selection object or callback. Every branch reads the
 * scope, index, composer and change flags from the four arguments and derives a dirty value. It
 * draws only when composer.R accepts that value. Each branch caches its click action in the
 * composer slot and rebuilds it only when its inputs report a change. Each branch also closes its
 * own composer.Z group with composer.p(false).
 */
package app.ui
import v0.*
import h5.a
import h5.d
import h5.e

import app.decor.Components
import app.reminder2.Task
import java.time.DayOfWeek
import s0.*

/**
 * 三种 Lazy 列表共用的 item 内容：[kind] 为 0 时是带图标的多选列表，1 时是日程列表，
 * 其他值时是星期选择。
 */
class ListItemContent2(
    @JvmField val items: List<*>,
    /** 每种列表各自的选中状态或点击回调 */
    @JvmField val state: Any?,
    /** 0 = 带图标的多选列表，1 = 日程列表，其他 = 星期选择 */
    @JvmField val kind: Int,
) : v5.g_2 {

    /**
     * p1 to p4 are cast to the lazy scope, the index, the composer and the change flags. items
     * must hold the type the chosen branch expects, or the cast throws.
     */
    override fun c(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as v0.r_2
                val changed = (p4 as Number).toInt()
                val selection: v0.o2_2<Any?> = state as v0.y0_2<Any?>
                // dirty fills in the bits the caller left at zero. The bits under 6 come from
                // composer.f(scope) as 4 or 2, and the bits under 0x30 come from composer.d(index)
                // as 0x20 or 0x10. With changed 0 and both checks false, dirty is 0x12, and 0x12
                // masked with 0x93 is 0x12, not 0x92, so R's second argument is true. The same
                // computation repeats in each branch.
                var dirty = if ((changed and 6) == 0) (if (composer.f(scope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) dirty = dirty or (if (composer.d(index)) 0x20 else 0x10)
                if (composer.R(dirty and 1, (dirty and 0x93) != 0x92)) {
                    // The item must be a PluginInfo. checked comes from casting selection.value to
                    // a Set, so any other value type throws.
                    val item = items[index] as PluginInfo
                    composer.Z(-1734218020)
                    val icon = item.icon
                    val id = item.packageName
                    val name = item.label
                    val checked = (selection.value as Set<*>).contains(id)
                    val itemChanged = composer.h(item)
                    // composer.O returns the cached action. A new SetToggleAction capturing item
                    // and selection is built and stored with j0 only when composer.h reports item
                    // changed or the slot holds v0.n_2.a.
                    var onToggle = composer.O()
                    if (itemChanged || onToggle == v0.n_2.a) {
                        onToggle = SetToggleAction(0, item, selection)
                        composer.j0(onToggle)
                    }
                    CalendarComponents.AppRow(icon, name, id, checked, onToggle as v5.a_2<Any?>, composer, 0)
                    // Ends the Z(-1734218020) group.
                    composer.p(false)
                } else {
                    composer.U()
                }
                return h5.o_2.a
            }

            1 -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as v0.r_2
                val changed = (p4 as Number).toInt()
                // In this branch state is the select callback, and it is wrapped per event below.
                val onSelect = state as v5.c_2<Any?, Any?>
                var dirty = if ((changed and 6) == 0) (if (composer.f(scope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) dirty = dirty or (if (composer.d(index)) 0x20 else 0x10)
                if (composer.R(dirty and 1, (dirty and 0x93) != 0x92)) {
                    val event = items[index] as Task
                    composer.Z(-514507395)
                    val modifier = h1.o_2.a
                    val fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val shape = c0.e_2.a(16f)
                    // Kotlin's or on Booleans evaluates both sides, so composer.f and composer.h
                    // both run on every pass, unlike with ||.
                    val argsChanged = composer.f(onSelect) or composer.h(event)
                    var onClick = composer.O()
                    if (argsChanged || onClick == v0.n_2.a) {
                        // ValueCallbackAction receives onSelect, the event and 6.
                        onClick = ValueCallbackAction(onSelect, event, 6)
                        composer.j0(onClick)
                    }
                    // Components.pressable takes the full-width modifier, a shape from
                    // c0.e_2.a(16f) and the cached click action. The result is then passed to
                    // b_2.j with 4f and 10f.
                    val rowModifier = androidx.compose.foundation.layout.b_2.j(
                        Components.pressable(fillWidth, false, shape, null, onClick as v5.a_2<Any?>, 5),
                        4f,
                        10f
                    )
                    val rowPolicy = v.a1_2.a(v.i_2.a, h1.c_2.n, composer, 0x30)
                    val currentCompositeKeyHash = composer.T.hashCode()
                    val currentCompositionLocalMap = composer.l()
                    val materializeModifier = h1.a_2.c(rowModifier, composer)
                    val nodeFactory = f2.j_2.b
                    composer.c0()
                    if (composer.S) composer.k(nodeFactory) else composer.m0()
                    val setMeasurePolicy = f2.j_2.f
                    v0.b_2.w(rowPolicy, composer, setMeasurePolicy)
                    val setLocalMap = f2.j_2.e
                    v0.b_2.w(currentCompositionLocalMap, composer, setLocalMap)
                    val setCompositeKeyHash = f2.j_2.g
                    if (composer.S || composer.O() != currentCompositeKeyHash) {
                        androidx.room.j_2.u(
                            currentCompositeKeyHash,
                            composer,
                            currentCompositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    val setModifier = f2.j_2.d
                    v0.b_2.w(materializeModifier, composer, setModifier)
                    // A column inside the pressable row holds the title and the date-time line.
                    val columnPolicy = v.o_2.a(v.i_2.c, h1.c_2.p, composer, 0)
                    val currentCompositeKeyHash2 = composer.T.hashCode()
                    val currentCompositionLocalMap2 = composer.l()
                    val materializeModifier2 = h1.a_2.c(modifier, composer)
                    composer.c0()
                    if (composer.S) composer.k(nodeFactory) else composer.m0()
                    v0.b_2.w(columnPolicy, composer, setMeasurePolicy)
                    v0.b_2.w(currentCompositionLocalMap2, composer, setLocalMap)
                    if (composer.S || composer.O() != currentCompositeKeyHash2) {
                        androidx.room.j_2.u(
                            currentCompositeKeyHash2,
                            composer,
                            currentCompositeKeyHash2,
                            setCompositeKeyHash
                        )
                    }
                    v0.b_2.w(materializeModifier2, composer, setModifier)
                    val typography = s0.y5_2.a
                    val titleStyle = (composer.j(typography) as s0.x5_2).k
                    val colors = s0.s0_2.a
                    s0.t5.b(
                        event.title,
                        null,
                        (composer.j(colors) as s0.q0).q,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        titleStyle,
                        composer,
                        0,
                        0,
                        65530
                    )
                    val date = event.date
                    val time = event.startTime.toString()
                    // 只保留 HH:mm
                    val shortTime = d6.f_2.J0(5, time)
                    // The second line is the date's toString, a single space, and the shortened
                    // start time.
                    val dateTime = date.toString() + " " + shortTime
                    val dateStyle = (composer.j(typography) as s0.x5_2).o
                    s0.t5.b(
                        dateTime,
                        null,
                        (composer.j(colors) as s0.q0).s,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        dateStyle,
                        composer,
                        0,
                        0,
                        65530
                    )
                    // Closes the column, then the row, then the Z(-514507395) group, in that
                    // order.
                    composer.p(true)
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.U()
                }
                return h5.o_2.a
            }

            else -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as v0.r_2
                val changed = (p4 as Number).toInt()
                // Here items hold entries whose d and e fields are cast to DayOfWeek and String,
                // and any other content throws.
                val selectedDays = state as f1.t_2<Any?>
                var dirty = if ((changed and 6) == 0) (if (composer.f(scope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) dirty = dirty or (if (composer.d(index)) 0x20 else 0x10)
                if (composer.R(dirty and 1, (dirty and 0x93) != 0x92)) {
                    val entry = items[index] as h5.g_2
                    composer.Z(1956188737)
                    val day = entry.d as DayOfWeek
                    val dayLabel = entry.e as String
                    // checked is read straight from selectedDays, so the chip follows the set on
                    // every pass.
                    val checked = selectedDays.contains(day)
                    // The cached toggle is rebuilt only when composer.d reports a change in the
                    // day's ordinal or the slot holds v0.n_2.a. SetToggleAction gets 3 with the
                    // set and then the day, whereas the plugin branch passes 0 with the item and
                    // then the selection.
                    val dayChanged = composer.d(day.ordinal)
                    var onToggle = composer.O()
                    if (dayChanged || onToggle == v0.n_2.a) {
                        onToggle = SetToggleAction(3, selectedDays, day)
                        composer.j0(onToggle)
                    }
                    Components.SelectableChip(
                        dayLabel,
                        checked,
                        onToggle as v5.a_2<Any?>,
                        null,
                        0L,
                        0L,
                        composer,
                        0
                    )
                    // Ends the Z(1956188737) group.
                    composer.p(false)
                } else {
                    composer.U()
                }
                return h5.o_2.a
            }
        }
    }
}
