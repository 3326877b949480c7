/*
 * Renders the device-list entry at one index as a full-width pressable row. The entry is cast to
 * BluetoothEntry. The row holds a round 36-size icon box with an 18-size Bluetooth icon, a 12-wide
 * spacer, a weighted column of name and address, and an optional trailing badge. Pressing the row
 * runs a DeviceClick over onDeviceSelected and that entry. The badge reads 已连接 for a connected
 * entry, otherwise 已选择 when d6.m_2.k0 matches its address with selectedAddress, otherwise nothing
 * is drawn.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui
import v0.*
import h5.a

import androidx.compose.foundation.layout.LayoutWeightElement
import app.theme.AppColors
import app.widget.Widgets
import app.widget.pressable
import app.widget.Badge
import com.milevo.app.R
import s0.*
import o1.*

/** One row of the Bluetooth device list, composed once per element of [entries]. */
class DeviceListItem(
    val entries: List<*>,
    val onDeviceSelected: (Any?, Any?) -> Any?,
    val selectedAddress: String?
) : v5.g_2 {
    // Arguments arrive as a scope, an index, a composer and a changed mask; an index outside
    // entries makes the list access throw, and a non-BluetoothEntry element fails the cast.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any? {
        val scope = p1 as androidx.compose.foundation.lazy.a_2
        val index = (p2 as Number).toInt()
        val composer = p3 as v0.r_2
        val changed = (p4 as Number).toInt()
        // Bits 1-2 come from composer.f(scope), as 4 or 2, only when changed leaves them clear.
        // Bits 4-5 come from composer.d(index), as 32 or 16, under the same rule. Otherwise
        // changed's own bits are kept.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.f(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        // The flag is false only when dirty & 0x93 == 146: bit 0 clear and bits 1, 4 and 7 set.
        // Bit 7 can come only from changed, so changed = 128 with both checks false gives 128|2|16
        // = 146, while changed = 0 can never reach it.
        if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
            val device = entries[index] as BluetoothEntry
            composer.Z(1008546650)
            val modifier = h1.o_2.a
            val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val shape = c0.e_2.a(16f)
            val onSelect = onDeviceSelected
            // The DeviceClick is rebuilt when composer.f reports onSelect or device, or when
            // composer.O() yields the v0.n_2.a sentinel; the new object goes to composer.j0.
            val clickChanged = composer.f(onSelect) or composer.f(device)
            var click = composer.O()
            if (clickChanged || click === v0.n_2.a) {
                click = DeviceClick(1, onSelect, device)
                composer.j0(click)
            }
            val rowModifier = androidx.compose.foundation.layout.b_2.j(
                Widgets.pressable(fullWidth, false, shape, null, click as () -> Any?, 5),
                4f,
                10f
            )

            // Row
            val alignment = h1.c_2.n
            // The row, the icon box and the column all emit the same way. Each takes a policy, the
            // hash of composer.T, composer.l() and the modifier from h1.a_2.c, then calls
            // composer.c0, then factory or m0 depending on composer.S. factory and the four
            // setters are read once and shared by all three.
            val rowPolicy = v.a1_2.a(v.i_2.a, alignment, composer, 48)
            val rowHash = composer.T.hashCode()
            val rowLocals = composer.l()
            val rowMaterialized = h1.a_2.c(rowModifier, composer)
            val factory = f2.j_2.b
            composer.c0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.m0()
            }
            val setMeasurePolicy = f2.j_2.f
            v0.b_2.w(rowPolicy, composer, setMeasurePolicy)
            val setLocals = f2.j_2.e
            v0.b_2.w(rowLocals, composer, setLocals)
            val setKeyHash = f2.j_2.g
            // The key-hash setter runs only when composer.S is true or composer.O() differs from
            // rowHash; the box and the column repeat this check with their own hashes.
            if (composer.S || composer.O() != rowHash) {
                androidx.room.j_2.u(rowHash, composer, rowHash, setKeyHash)
            }
            val setModifier = f2.j_2.d
            v0.b_2.w(rowMaterialized, composer, setModifier)

            // Round icon box
            val iconBox = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.o(modifier, 36f),
                AppColors.iconBackground(composer),
                c0.e_2.a
            )
            val boxPolicy = v.l_2.d(h1.c_2.h, false)
            val boxHash = composer.T.hashCode()
            val boxLocals = composer.l()
            val boxMaterialized = h1.a_2.c(iconBox, composer)
            composer.c0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.m0()
            }
            v0.b_2.w(boxPolicy, composer, setMeasurePolicy)
            v0.b_2.w(boxLocals, composer, setLocals)
            if (composer.S || composer.O() != boxHash) {
                androidx.room.j_2.u(boxHash, composer, boxHash, setKeyHash)
            }
            v0.b_2.w(boxMaterialized, composer, setModifier)
            // The drawable ic_rule_bluetooth is drawn at size 18 with tint o1.p_2.c inside the
            // 36-size box.
            val icon = a.a_2.U(R.drawable.ic_rule_bluetooth, composer, 0)
            val tint = o1.p_2.c
            s0.f3_2.a(icon, null, androidx.compose.foundation.layout.c_2.o(modifier, 18f), tint, composer, 3504, 0)
            composer.p(true)
            v.c_2.c(androidx.compose.foundation.layout.c_2.s(12f), composer)
            if (!(1.0f > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero")
            }

            // Name and address column
            val element = LayoutWeightElement(1.0f, true)
            val columnPolicy = v.o_2.a(v.i_2.c, h1.c_2.p, composer, 0)
            val columnHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnMaterialized = h1.a_2.c(element, composer)
            composer.c0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.m0()
            }
            v0.b_2.w(columnPolicy, composer, setMeasurePolicy)
            v0.b_2.w(columnLocals, composer, setLocals)
            if (composer.S || composer.O() != columnHash) {
                androidx.room.j_2.u(columnHash, composer, columnHash, setKeyHash)
            }
            v0.b_2.w(columnMaterialized, composer, setModifier)
            // The name uses the typography's k style with color q, while the address uses style o
            // with color s.
            val name = device.name
            val typography = s0.y5_2.a
            val titleStyle = (composer.j(typography) as s0.x5_2).k
            val colors = s0.s0_2.a
            s0.t5.b(
                name, null, (composer.j(colors) as s0.q0).q, 0L, null, 0L, null, null, 0L, 2, false, 1, 0,
                titleStyle, composer, 0, 3120, 55290
            )
            val address = device.address
            val captionStyle = (composer.j(typography) as s0.x5_2).o
            s0.t5.b(
                address, null, (composer.j(colors) as s0.q0).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                captionStyle, composer, 0, 0, 65530
            )
            composer.p(true)
            // Connected takes priority: a connected entry shows only 已连接, even when its address is
            // also the selected one.
            if (device.connected) {
                composer.Z(-1740798308)
                Widgets.Badge(
                    "已连接",
                    null,
                    AppColors.connectedContainer(composer),
                    AppColors.connectedContent(composer),
                    null,
                    composer,
                    6,
                    18
                )
                composer.p(false)
            } else {
                // For a disconnected entry the badge depends on d6.m_2.k0(device.address,
                // selectedAddress), with a null selectedAddress passed as is. Each of the three
                // badge branches passes its own constant to composer.Z, and every branch ends at
                // composer.p(false).
                if (d6.m_2.k0(device.address, selectedAddress)) {
                    composer.Z(-1740255622)
                    Widgets.Badge(
                        "已选择",
                        null,
                        AppColors.selectedContainer(composer),
                        AppColors.selectedContent(composer),
                        null,
                        composer,
                        6,
                        18
                    )
                } else {
                    composer.Z(-1858999789)
                }
                composer.p(false)
            }
            composer.p(true)
            composer.p(false)
        } else {
            composer.U()
        }
        return Unit
    }
}
