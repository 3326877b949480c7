/*
 * Renders the floating-window settings card through one invoke that branches on kind. Kind 0 emits
 * a row holding a weighted title column and the control from androidx.compose.material3.a_2.a
 * bound to viewModel. Only when permissionState holds false does it add a warning hint and a
 * button whose action is SystemActions(context, 9). Any other kind wraps a new kind-0 instance,
 * built from the same four values, in Components.SoftCard. The control reports to viewModel
 * through EventHandler, while permissionState is only read here.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui
import app.decor.SoftCard
import app.decor.ActionButton
import v0.*
import h5.a

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import app.decor.Components
import app.monitor.SystemActions
import app.permission.ui.EventHandler
import app.permission.ui.ScheduleViewModel
import app.theme.StatusColors
import s0.*

class FloatingWindowPermissionContent(
    @JvmField val context: Context,
    @JvmField val floatingEnabled: Boolean,
    @JvmField val viewModel: ScheduleViewModel,
    @JvmField val permissionState: v0.y0_2<Any?>,
    @JvmField val kind: Int
) : v5.f_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as v0.r_2
                val dirty = p3 as Int
                // composer.R gets true unless bits 0x11 of dirty are exactly 16, so dirty 16 gives
                // false and 17 gives true. When composer.R returns false, only composer.U runs.
                if (composer.R(dirty and 1, (dirty and 0x11) != 16)) {
                    val rowAlignment = h1.c_2.n
                    val rowPolicy = v.a1_2.a(v.i_2.a, rowAlignment, composer, 48)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val modifier = h1.o_2.a
                    val rowModifier = h1.a_2.c(modifier, composer)
                    val createNode = f2.j_2.b
                    // Row and column nodes are emitted in the same order. First composer.c0 runs,
                    // then composer.k(createNode) when composer.S is set, or composer.m0
                    // otherwise. After that come policy, locals, the key hash (written only if
                    // composer.S is set or composer.O() differs) and the modifier.
                    composer.c0()
                    if (composer.S) {
                        composer.k(createNode)
                    } else {
                        composer.m0()
                    }
                    val setPolicy = f2.j_2.f
                    v0.b_2.w(rowPolicy, composer, setPolicy)
                    val setLocals = f2.j_2.e
                    v0.b_2.w(rowLocals, composer, setLocals)
                    val setKeyHash = f2.j_2.g
                    if (composer.S || composer.O() != rowKeyHash) {
                        androidx.room.j_2.u(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = f2.j_2.d
                    v0.b_2.w(rowModifier, composer, setModifier)
                    if (!(1.0f > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero")
                    }
                    // LayoutWeightElement(1.0f, true) gives the text column weight 1 with fill
                    // enabled, so it takes the row's remaining width beside the control.
                    val weightElement = LayoutWeightElement(1.0f, true)
                    val columnPolicy = v.o_2.a(v.i_2.c, h1.c_2.p, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = h1.a_2.c(weightElement, composer)
                    composer.c0()
                    if (composer.S) {
                        composer.k(createNode)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(columnPolicy, composer, setPolicy)
                    v0.b_2.w(columnLocals, composer, setLocals)
                    if (composer.S || composer.O() != columnKeyHash) {
                        androidx.room.j_2.u(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    v0.b_2.w(columnModifier, composer, setModifier)
                    val typographyKey = s0.y5_2.a
                    // Typography and colors are read by key with composer.j and cast to s0.x5_2
                    // and s0.q0. Their h and o fields style the title and subtitle, and their q
                    // and s fields color them.
                    val titleStyle = (composer.j(typographyKey) as s0.x5_2).h
                    val colorsKey = s0.s0_2.a
                    s0.t5.b("指标悬浮窗", null, (composer.j(colorsKey) as s0.q0).q, 0L, null, 0L, null, null,
                        0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 65530)
                    val subtitleStyle = (composer.j(typographyKey) as s0.x5_2).o
                    s0.t5.b("在任意界面显示电量、温度、帧率与内存",
                        null, (composer.j(colorsKey) as s0.q0).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        subtitleStyle, composer, 6, 0, 65530)
                    composer.p(true)
                    val model = viewModel
                    // EventHandler(model, 8) is rebuilt and stored with composer.j0 only when
                    // composer.h reports that model changed or composer.O() returns the v0.n_2.a
                    // marker. Otherwise the stored handler is reused, so the control keeps one
                    // handler per viewModel.
                    val modelChanged = composer.h(model)
                    var onToggle = composer.O()
                    val empty = v0.n_2.a
                    if (modelChanged || onToggle === empty) {
                        onToggle = EventHandler(model, 8)
                        composer.j0(onToggle)
                    }
                    // floatingEnabled is passed straight through with the handler and is never
                    // changed here, so the displayed state follows whatever the caller supplies on
                    // the next call.
                    androidx.compose.material3.a_2.a(floatingEnabled, onToggle as v5.c_2<Any?, Any?>, null, false, null, composer, 0)
                    composer.p(true)
                    // A null or non-Boolean value in permissionState fails this cast. A value of
                    // true skips the hint and the button, leaving only the constant passed to
                    // composer.Z.
                    val tmpObj1 = (permissionState.getValue() as Boolean)
                    if (!tmpObj1) {
                        // Without the overlay permission, show a hint and a button to grant it
                        composer.Z(329238336)
                        val hintStyle = (androidx.room.j_2.k(modifier, 10f, composer, typographyKey) as s0.x5_2).l
                        s0.t5.b("还没有悬浮窗权限；开启后窗口不会出现。",
                            null, StatusColors.warning(composer), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            hintStyle, composer, 6, 0, 65530)
                        v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 8f), composer)
                        val ctx = context
                        // SystemActions(ctx, 9) is cached the same way, keyed on context through
                        // composer.h.
                        val contextChanged = composer.h(ctx)
                        var openSettings = composer.O()
                        if (contextChanged || openSettings === empty) {
                            openSettings = SystemActions(ctx, 9)
                            composer.j0(openSettings)
                        }
                        Components.ActionButton("去开启悬浮窗权限", openSettings as v5.a_2<Any?>, null, false,
                            false, 0L, 0L, 44f, composer, 12585990, 372)
                    } else {
                        composer.Z(282891414)
                    }
                    composer.p(false)
                } else {
                    composer.U()
                }
                return h5.o_2.a
            }
            else -> {
                val composer = p2 as v0.r_2
                val dirty = p3 as Int
                if (composer.R(dirty and 1, (dirty and 0x11) != 16)) {
                    // d1.j_2.d receives the key -873082260 and the kind-0 instance, and its result
                    // becomes the content argument of Components.SoftCard.
                    Components.SoftCard(
                        null, 0L, null,
                        d1.j_2.d(
                            -873082260,
                            FloatingWindowPermissionContent(context, floatingEnabled, viewModel, permissionState, 0),
                            composer
                        ),
                        composer, 3072, 7
                    )
                } else {
                    composer.U()
                }
                return h5.o_2.a
            }
        }
    }
}
