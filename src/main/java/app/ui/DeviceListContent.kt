/*
 * Builds a device-picker screen in Compose through one Function2 whose kind property chooses the
 * branch. Kind 0 lays out a column holding a header row, a gap and then either a fallback text
 * when devices is empty or a note plus a list built from devices, onSelect and selectedAddress.
 * Any other kind lays out a box and hands s0.l5_2.a a fresh kind-0 instance as its content. Every
 * layout node follows one order: read the policy, local map and key hash, call composer.c0, then
 * composer.k or composer.m0 depending on composer.S, apply the values through v0.b_2.w with the
 * f2.j_2 fields, and finish with composer.p(true).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui
import v0.*
import h5.a

import androidx.compose.foundation.layout.LayoutWeightElement
import s0.*
import q2.*
import u2.*

class DeviceListContent(
    val devices: List<Any?>,
    val onSelect: (String, String) -> Unit,
    val selectedAddress: String,
    val onCancel: () -> Unit,
    val kind: Int,
) : kotlin.jvm.functions.Function2<v0.r_2, Int, Unit> {
    // Both branches share one gate: work runs only when composer.R returns true for (changed and
    // 1, (changed and 3) != 2), otherwise composer.U is called. For changed = 2 the arguments are
    // (0, false); for changed = 3 they are (1, true).
    override fun invoke(composer: v0.r_2, changed: Int) {
        when (kind) {
            0 -> {
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val modifier = h1.o_2.a
                    // The column's modifier is the base h1.o_2.a passed through b_2.i with 18,
                    // while the header row below starts again from the unmodified base.
                    val trailingExprsHolder = androidx.compose.foundation.layout.b_2.i(modifier, 18)
                    val headerRowHolder = v.o_2.a(v.i_2.c, h1.c_2.p, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = h1.a_2.c(trailingExprsHolder, composer)
                    val constructor = f2.j_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = f2.j_2.f
                    v0.b_2.w(headerRowHolder, composer, setMeasurePolicy)
                    val setLocalMap = f2.j_2.e
                    v0.b_2.w(localMap, composer, setLocalMap)
                    val setCompositeKeyHash = f2.j_2.g
                    // The key hash goes to androidx.room.j_2.u only for a new node (composer.S) or
                    // when the value from composer.O() differs, so an equal hash is not passed
                    // again.
                    if (composer.S || composer.O() != keyHash) {
                        androidx.room.j_2.u(keyHash, composer, keyHash, setCompositeKeyHash)
                    }
                    val setModifier = f2.j_2.d
                    v0.b_2.w(materialized, composer, setModifier)

                    // Header row: cancel action, title and a trailing spacer
                    val rowPolicy = v.a1_2.a(v.i_2.a, h1.c_2.n, composer, 48)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocalMap = composer.l()
                    val rowMaterialized = h1.a_2.c(modifier, composer)
                    composer.c0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(rowPolicy, composer, setMeasurePolicy)
                    v0.b_2.w(rowLocalMap, composer, setLocalMap)
                    if (composer.S || composer.O() != rowKeyHash) {
                        androidx.room.j_2.u(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
                    }
                    v0.b_2.w(rowMaterialized, composer, setModifier)
                    val helperLabel = "\u53d6\u6d88"
                    ToggleChip(helperLabel, false, onCancel, composer, 6, 2)
                    val typography = s0.y5_2.a
                    // The title style starts from field h of the typography read from composer and
                    // changes only the u2.m_2.h position; the other positions are given as 0L or
                    // null.
                    val resolvedStyle = q2.l0_2.a((composer.j(typography) as s0.x5_2).h, 0L, 0L, u2.m_2.h, null, 0L, null, 0L, null, 16777211)
                    val colorScheme = s0.s0_2.a
                    val helperColor = (composer.j(colorScheme) as s0.q0).q
                    if (!(1.0F > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero")
                    }
                    // LayoutWeightElement(1.0F, true) gives the title weight 1 with fill set, so
                    // it expands between the chip and the element added next.
                    s0.t5.b("\u9009\u62e9\u84dd\u7259\u8bbe\u5907", LayoutWeightElement(1.0F, true), helperColor, 0L, null, 0L, null, b3.k_2(3), 0L, 0, false, 0, 0, resolvedStyle, composer, 6, 0, 65016)
                    v.c_2.c(androidx.compose.foundation.layout.c_2.s(64), composer)
                    // Pairs with the composer.c0 that opened the header row, ending the row before
                    // the column's remaining children.
                    composer.p(true)

                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 8), composer)
                    // Each outcome opens with composer.Z and its own integer and closes with
                    // composer.p(false), which keeps the empty and non-empty layouts apart.
                    if (devices.isEmpty()) {
                        composer.Z(1431636717)
                        // Used only when devices is empty: typography field l, color field s, and
                        // b_2.k adding 12 on the base modifier.
                        val exceptionStyle = (composer.j(typography) as s0.x5_2).l
                        val entryColor = (composer.j(colorScheme) as s0.q0).s
                        BatteryTextFallback@ run {
                            s0.t5.b("\u6ca1\u6709\u8bfb\u5230\u5df2\u914d\u5bf9\u8bbe\u5907\u3002\u8bf7\u5148\u5728\u7cfb\u7edf\u8bbe\u7f6e\u91cc\u914d\u5bf9\u84dd\u7259\uff0c\u6216\u76f4\u63a5\u5728\u8f93\u5165\u6846\u586b\u5199\u8bbe\u5907\u540d\u79f0\uff1b\u7559\u7a7a\u8868\u793a\u4efb\u610f\u8bbe\u5907\u3002", androidx.compose.foundation.layout.b_2.k(modifier, 0.0F, 12, 1), entryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, exceptionStyle, composer, 48, 0, 65528)
                        }
                        composer.p(false)
                    } else {
                        composer.Z(1432151348)
                        // With devices present, a note in typography field o comes first, followed
                        // by a gap of 6 and then the list.
                        val bootAdText = (composer.j(typography) as s0.x5_2).o
                        s0.t5.b("\u5df2\u8fde\u63a5\u4e0e\u5df2\u914d\u5bf9\u8bbe\u5907\u90fd\u4f1a\u5217\u51fa\uff0c\u9009\u62e9\u540e\u6309\u8bbe\u5907\u5730\u5740\u7cbe\u786e\u5339\u914d\u3002", null, (composer.j(colorScheme) as s0.q0).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bootAdText, composer, 6, 0, 65530)
                        v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 6), composer)
                        val shortValue = androidx.compose.foundation.layout.c_2.i(modifier, 0.0F, 420, 1)
                        // Three change flags are or-ed: composer.h for devices and composer.f for
                        // onSelect and selectedAddress; any true flag forces a rebuild.
                        val regionName = composer.h(devices) or composer.f(onSelect)
                        val insertedArg = regionName or composer.f(selectedAddress)
                        var selectedDeviceId = composer.O()
                        // androidx.room.support.c_2 builds a new value from the three properties,
                        // passed to composer.j0, when a flag is true or the value from
                        // composer.O() is identical to v0.n_2.a; otherwise the earlier value is
                        // reused.
                        if (insertedArg || selectedDeviceId === v0.n_2.a) {
                            selectedDeviceId = androidx.room.support.c_2(devices, onSelect, selectedAddress)
                            composer.j0(selectedDeviceId)
                        }
                        // The reused or rebuilt value is cast to Function1, so whatever c_2
                        // returns must implement it or this line throws ClassCastException.
                        m2.i_2.e(shortValue, null, null, null, null, null, false, null, selectedDeviceId as kotlin.jvm.functions.Function1<*, *>, composer, 6, 510)
                        composer.p(false)
                    }
                    // Pairs with the column's composer.c0, ending the outer layout after whichever
                    // device section was added.
                    composer.p(true)
                } else {
                    composer.U()
                }
            }
            else -> {
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // The box modifier is c_2.c passed through b_2.j with 20 and 60, and v.l_2.d
                    // receives h1.c_2.h with false.
                    val auditBImpl = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c, 20, 60)
                    val audioBImpl = v.l_2.d(h1.c_2.h, false)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = h1.a_2.c(auditBImpl, composer)
                    val constructor = f2.j_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(audioBImpl, composer, f2.j_2.f)
                    v0.b_2.w(localMap, composer, f2.j_2.e)
                    val setCompositeKeyHash = f2.j_2.g
                    if (composer.S || composer.O() != keyHash) {
                        androidx.room.j_2.u(keyHash, composer, keyHash, setCompositeKeyHash)
                    }
                    v0.b_2.w(materialized, composer, f2.j_2.d)
                    val contactText = c0.e_2.a(28)
                    // s0.l5_2.a receives c0.e_2.a(28), field p of s0.q0, arguments 1.0F and 560,
                    // and content keyed 1430614960 that wraps a kind-0 copy sharing devices,
                    // onSelect, selectedAddress and onCancel.
                    val outText = (composer.j(s0.s0_2.a) as s0.q0).p
                    // Container hosting the kind 0 content of this class
                    s0.l5_2.a(androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(h1.o_2.a, 1.0F), 0.0F, 560, 1), contactText, outText, 0L, 0.0F, 0.0F, null, d1.j_2.d(1430614960, DeviceListContent(devices, onSelect, selectedAddress, onCancel, 0), composer), composer, 12582918, 120)
                    composer.p(true)
                } else {
                    composer.U()
                }
            }
        }
    }
}
