/*
 * Picks one of thirty content branches by variant, and every branch works on the one shared state
 * holder. invoke casts its arguments to v0.r_2 and Int, runs a branch only when composer.R accepts
 * two bits of that Int, and otherwise calls composer.U. Most branches build a callback around
 * state when composer.O yields the sentinel v0.n_2.a, pass it to composer.j0, then hand it with a
 * CalendarComponents value to s0.e4_2.e or s0.a4_2.a. Variants 1 and 9 pass text built from state
 * to s0.t5.b, while variant 15 and the else branch assemble nested nodes step by step. The
 * Suppress lets this file reach declarations the compiler would otherwise hide, such as the
 * internal LayoutWeightElement.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui
import v0.*
import h5.a

import androidx.compose.foundation.layout.LayoutWeightElement
import app.decor.Components
import app.permission.ui.FlagSetter
import app.permission.ui.StateSetter
import com.milevo.app.R
import s0.*
import q2.*
import u2.*

/** Composable content lambdas that share one state holder; [variant] selects which one runs. */
class SettingsContentLambda(
    val variant: Int,
    val state: v0.y0_2<Any?>,
) : Function2<Any?, Any?, Any> {
    // Always returns Unit, whatever branch ran. Every branch starts with the same two casts, which
    // throw ClassCastException unless the caller passes a v0.r_2 and an Int. A null second
    // argument also fails. Any variant outside 0 to 28, negative values included, runs the else
    // branch at the bottom.
    override fun invoke(composerArg: Any?, changedArg: Any?): Any {
        // variant is a val, so one instance takes the same branch on every call. Showing a
        // different fragment needs a different SettingsContentLambda. The shared state is read
        // only inside the branches that need its value.
        when (variant) {
            // Variant 0 builds a click callback from FlagSetter with selector 19 and shows it with
            // CalendarComponents.BodyStyle.
            0 -> {
                val composer = composerArg as v0.r_2
                val count = changedArg as Int
                // Both arguments come from the low two bits of count. Worked values: count 2 gives
                // R(0, false), count 3 gives R(1, true), count 0 gives R(0, true), and count 6
                // gives R(0, false) again, because 6 and 3 is 2. Only a true result runs the body.
                if (composer.R(count and 1, (count and 3) != 2)) {
                    var onClick: Any?
                    val it = composer.O()
                    // The identity check against the sentinel v0.n_2.a decides whether a callback
                    // must be created. Any other object that comes back is used as the callback
                    // instead, so it must implement () -> Unit or the cast below throws
                    // ClassCastException.
                    onClick = if (it === v0.n_2.a) {
                        // FlagSetter receives the selector 19 and the state holder itself, not its
                        // current value.
                        onClick = FlagSetter(19, state)
                        // The new callback goes to composer.j0 before it is passed on. Every
                        // caching branch in this file keeps this order: create, hand to j0, then
                        // use.
                        composer.j0(onClick)
                        onClick
                    }
                    else {
                        it
                    }
                    // Arguments, in order: the callback, then null, false, null, null and null,
                    // then the content value, the composer and two fixed Int flags. The sibling
                    // click branches change only the callback class, its selector and the content
                    // value.
                    s0.e4_2.e(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        CalendarComponents.BodyStyle,
                        composer,
                        805306374,
                        510,
                    )
                } else {
                    // Reached when composer.R returns false. No callback is created and nothing is
                    // passed to e4_2.e on this pass.
                    composer.U()
                }
            }
            // Variant 1 creates no callback. It only chooses between two fixed strings, based on
            // the numeric state.
            1 -> {
                val composer = composerArg as v0.r_2
                val count = changedArg as Int
                if (composer.R(count and 1, (count and 3) != 2)) {
                    // state.value must be a Number, and toInt truncates it. So 0 and 0.7 select
                    // the first string, while 1, -1 and 2.5 select the second. A null or
                    // non-numeric value makes the cast throw. Apart from the string and the
                    // composer, every argument is null, 0, 0L or false.
                    s0.t5.b(
                        if ((state.value as Number).toInt() == 0) {
                            "\u6e05\u7a7a\u5145\u7535\u4f1a\u8bdd\uff1f"
                        } else "\u6e05\u7a7a\u653e\u7535\u4f1a\u8bdd\uff1f",
                        null,
                        0L,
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
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                } else {
                    composer.U()
                }
            }
            // Variant 2 has the same shape as variant 0, but FlagSetter gets selector 29 and the
            // content is CaptionStyle. Both callbacks receive the same state holder.
            2 -> {
                val composer = composerArg as v0.r_2
                val count = changedArg as Int
                if (composer.R(count and 1, (count and 3) != 2)) {
                    var onClick: Any?
                    val it = composer.O()
                    onClick = if (it === v0.n_2.a) {
                        // Selector 29 is the only thing that tells this FlagSetter apart from the
                        // one in variant 0.
                        onClick = FlagSetter(29, state)
                        composer.j0(onClick)
                        onClick
                    }
                    else {
                        it
                    }
                    s0.e4_2.e(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        CalendarComponents.CaptionStyle,
                        composer,
                        805306374,
                        510,
                    )
                } else {
                    composer.U()
                }
            }
            // Variant 3 passes the current String and a value-change callback to s0.a4_2.a.
            3 -> {
                val composer = composerArg as v0.r_2
                val count = changedArg as Int
                if (composer.R(count and 1, (count and 3) != 2)) {
                    // state.value is cast to String on every pass, even when the callback is
                    // reused, so the value passed on always reflects the holder at that moment. A
                    // null or non-String value throws here.
                    var onValueChange: Any?
                    val value = state.value as String
                    val it1 = composer.O()
                    onValueChange = if (it1 === v0.n_2.a) {
                        // StateSetter with selector 5 gets the same holder whose value is read
                        // just above. The shown value and the callback are linked only through
                        // that holder.
                        onValueChange = StateSetter(5, state)
                        composer.j0(onValueChange)
                        onValueChange
                    }
                    else {
                        it1
                    }
                    // The arguments are the String, the (String) -> Unit callback,
                    // CalendarComponents.TimeStyle in the seventh slot and true in the fourteenth,
                    // then the composer and three Int flags. Variants 7 and 28 and the else branch
                    // fill different slots of the same call.
                    s0.a4_2.a(
                        value,
                        onValueChange as (String) -> Unit,
                        null,
                        false,
                        null,
                        null,
                        CalendarComponents.TimeStyle,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        true,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        12582960,
                        12582912,
                        8257404,
                    )
                } else {
                    composer.U()
                }
            }
            // Variant 4 uses ResetStateAction2 with selector 16 and shows it with
            // CalendarComponents.constant22.
            4 -> {
                val composer = composerArg as v0.r_2
                val count = changedArg as Int
                if (composer.R(count and 1, (count and 3) != 2)) {
                    var onClick: Any?
                    val it = composer.O()
                    onClick = if (it === v0.n_2.a) {
                        onClick = ResetStateAction2(16, state)
                        composer.j0(onClick)
                        onClick
                    }
                    else {
                        it
                    }
                    s0.e4_2.e(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        CalendarComponents.constant22,
                        composer,
                        805306374,
                        510,
                    )
                } else {
                    composer.U()
                }
            }
            // Variant 5 also uses ResetStateAction2, with selector 6 and CardContent, but it has
            // an extra rebuild condition.
            5 -> {
                val composer = composerArg as v0.r_2
                val count = changedArg as Int
                if (composer.R(count and 1, (count and 3) != 2)) {
                    var onClick: Any?
                    val changed = composer.f(state)
                    val it = composer.O()
                    // Unlike the other click branches, this one also rebuilds when
                    // composer.f(state) is true. Worked case: f returns true and O returns an
                    // existing callback, and a new ResetStateAction2(6, state) is still built and
                    // handed to j0.
                    onClick = if (changed || it === v0.n_2.a) {
                        onClick = ResetStateAction2(6, state)
                        composer.j0(onClick)
                        onClick
                    }
                    else {
                        it
                    }
                    s0.e4_2.e(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        CalendarComponents.CardContent,
                        composer,
                        805306368,
                        510,
                    )
                } else {
                    composer.U()
                }
            }
            // Variant 6 uses ResetStateAction2 with selector 17 and
            // CalendarComponents.SummaryContent.
            6 -> {
                val composer = composerArg as v0.r_2
                val count = changedArg as Int
                if (composer.R(count and 1, (count and 3) != 2)) {
                    var onClick: Any?
                    val it = composer.O()
                    onClick = if (it === v0.n_2.a) {
                        onClick = ResetStateAction2(17, state)
                        composer.j0(onClick)
                        onClick
                    }
                    else {
                        it
                    }
                    s0.e4_2.e(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        CalendarComponents.SummaryContent,
                        composer,
                        805306374,
                        510,
                    )
                } else {
                    composer.U()
                }
            }
            // Variant 7 is a value-change branch like variant 3, but it also passes extra values
            // computed on each pass.
            7 -> {
                val composer = composerArg as v0.r_2
                val count = changedArg as Int
                if (composer.R(count and 1, (count and 3) != 2)) {
                    var onValueChange: Any?
                    val value = state.value as String
                    // This value is built from h1.o_2.a and 1.0f, and small is built from
                    // c0.e_2.a(16). Both are recomputed on every pass. Only the callback goes
                    // through composer.O and j0.
                    val defaultValue = androidx.compose.foundation.layout.c_2.e(
                        h1.o_2.a,
                        1.0f,
                    )
                    val small = c0.e_2.a(16)
                    val it = composer.O()
                    onValueChange = if (it === v0.n_2.a) {
                        // StateSetter gets selector 11 here, against 5 in variant 3, and still
                        // receives the same shared holder.
                        onValueChange = StateSetter(11, state)
                        composer.j0(onValueChange)
                        onValueChange
                    }
                    else {
                        it
                    }
                    s0.a4_2.a(
                        value,
                        onValueChange as (String) -> Unit,
                        defaultValue,
                        false,
                        null,
                        null,
                        d1.j_2.d(
                            223144092,
                            TodoLabelContent(17),
                            composer,
                        ),
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        true,
                        0,
                        0,
                        small,
                        null,
                        composer,
                        12583344,
                        12582912,
                        6160248,
                    )
                } else {
                    composer.U()
                }
            }
            // Variant 8 uses StateClickLambda with selector 6 and CalendarComponents.constant66.
            8 -> {
                val composer = composerArg as v0.r_2
                val count = changedArg as Int
                if (composer.R(count and 1, (count and 3) != 2)) {
                    var onClick: Any?
                    val it = composer.O()
                    onClick = if (it === v0.n_2.a) {
                        onClick = StateClickLambda(6, state)
                        composer.j0(onClick)
                        onClick
                    }
                    else {
                        it
                    }
                    s0.e4_2.e(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        CalendarComponents.constant66,
                        composer,
                        805306374,
                        510,
                    )
                } else {
                    composer.U()
                }
            }
            // Variant 9 creates no callback. It only composes a message around the state's String.
            9 -> {
                val composer = composerArg as v0.r_2
                val count = changedArg as Int
                if (composer.R(count and 1, (count and 3) != 2)) {
                    // The state's String is passed between the two fixed strings to
                    // androidx.room.j_2.o. A null or non-String state value throws before any text
                    // call.
                    val message = androidx.room.j_2.o(
                        "\u8fd9\u6761\u89c4\u5219\u9700\u8981\u300c",
                        state.value as String,
                        "\u300d\u6743\u9650\u3002\u89c4\u5219\u4f1a\u4fdd\u6301\u5f00\u542f\uff0c\u6388\u6743\u5b8c\u6210\u540e\u81ea\u52a8\u751f\u6548\u3002",
                    )
                    // bodyStyle is field l of the s0.x5_2 returned for key s0.y5_2.a. The color
                    // below is field s of the s0.q0 returned for key s0.s0_2.a. Both lookups run
                    // on every pass.
                    val bodyStyle = (composer.j(s0.y5_2.a) as s0.x5_2).l
                    s0.t5.b(
                        message,
                        null,
                        (composer.j(s0.s0_2.a) as s0.q0).s,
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
                        bodyStyle,
                        composer,
                        0,
                        0,
                        65530,
                    )
                } else {
                    composer.U()
                }
            }
            // Variant 10 uses StateClickLambda with selector 7 and
            // CalendarComponents.DividerStyle.
            10 -> {
                val composer = composerArg as v0.r_2
                val count = changedArg as Int
                if (composer.R(count and 1, (count and 3) != 2)) {
                    var onClick: Any?
                    val it = composer.O()
                    onClick = if (it === v0.n_2.a) {
                        onClick = StateClickLambda(7, state)
                        composer.j0(onClick)
                        onClick
                    }
                    else {
                        it
                    }
                    s0.e4_2.e(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        CalendarComponents.DividerStyle,
                        composer,
                        805306374,
                        510,
                    )
                } else {
                    composer.U()
                }
            }
            // Variant 11 uses ResetStateAction2 with selector 23 and
            // CalendarComponents.LocalPlanTypes.
            11 -> {
                val composer = composerArg as v0.r_2
                val count = changedArg as Int
                if (composer.R(count and 1, (count and 3) != 2)) {
                    var onClick: Any?
                    val it = composer.O()
                    onClick = if (it === v0.n_2.a) {
                        onClick = ResetStateAction2(23, state)
                        composer.j0(onClick)
                        onClick
                    }
                    else {
                        it
                    }
                    s0.e4_2.e(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        CalendarComponents.LocalPlanTypes,
                        composer,
                        805306374,
                        510,
                    )
                } else {
                    composer.U()
                }
            }
            // Variant 12 uses StateClickLambda with selector 20 and CalendarComponents.constant94.
            12 -> {
                val composer = composerArg as v0.r_2
                val count = changedArg as Int
                if (composer.R(count and 1, (count and 3) != 2)) {
                    var onClick: Any?
                    val it = composer.O()
                    onClick = if (it === v0.n_2.a) {
                        onClick = StateClickLambda(20, state)
                        composer.j0(onClick)
                        onClick
                    }
                    else {
                        it
                    }
                    s0.e4_2.e(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        CalendarComponents.constant94,
                        composer,
                        805306374,
                        510,
                    )
                } else {
                    composer.U()
                }
            }
            // Variant 13 uses StateClickLambda with selector 19 and
            // CalendarComponents.LocalPlanDividers.
            13 -> {
                val composer = composerArg as v0.r_2
                val count = changedArg as Int
                if (composer.R(count and 1, (count and 3) != 2)) {
                    var onClick: Any?
                    val it = composer.O()
                    onClick = if (it === v0.n_2.a) {
                        onClick = StateClickLambda(19, state)
                        composer.j0(onClick)
                        onClick
                    }
                    else {
                        it
                    }
                    s0.e4_2.e(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        CalendarComponents.LocalPlanDividers,
                        composer,
                        805306374,
                        510,
                    )
                } else {
                    composer.U()
                }
            }
            // Variant 14 uses SetStateAction with selector 15 and constant138. Variant 15 uses the
            // same class with selector 14.
            14 -> {
                val composer = composerArg as v0.r_2
                val count = changedArg as Int
                if (composer.R(count and 1, (count and 3) != 2)) {
                    var onClick: Any?
                    val it = composer.O()
                    onClick = if (it === v0.n_2.a) {
                        onClick = SetStateAction(15, state)
                        composer.j0(onClick)
                        onClick
                    }
                    else {
                        it
                    }
                    s0.e4_2.e(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        CalendarComponents.constant138,
                        composer,
                        805306374,
                        510,
                    )
                } else {
                    composer.U()
                }
            }
            // Variant 15 opens an outer node whose modifier value carries the click callback.
            // Inside it goes an inner weighted node with two texts, and an icon follows the inner
            // node.
            15 -> {
                val composer = composerArg as v0.r_2
                val count = changedArg as Int
                if (composer.R(count and 1, (count and 3) != 2)) {
                    // defaultValue and value are rebuilt on every pass. Only onClick is cached
                    // through composer.O and j0.
                    var onClick: Any?
                    val defaultValue = androidx.compose.foundation.layout.c_2.e(
                        h1.o_2.a,
                        1.0f,
                    )
                    val value = c0.e_2.a(
                        26,
                    )
                    val it = composer.O()
                    onClick = if (it === v0.n_2.a) {
                        onClick = SetStateAction(14, state)
                        composer.j0(onClick)
                        onClick
                    }
                    else {
                        it
                    }
                    // Components.clickableWithShape receives defaultValue, false, value, null, the
                    // callback cast to () -> Unit, and 5. Its result goes through b_2.j with 18
                    // and 16 and becomes the outer node's modifier value, so one handler covers
                    // everything opened inside that node.
                    val selected = Components.clickableWithShape(
                        defaultValue,
                        false,
                        value,
                        null,
                        onClick as () -> Unit,
                        5,
                    )
                    val defaultValue2 = androidx.compose.foundation.layout.b_2.j(
                        selected,
                        18,
                        16,
                    )
                    val centerVertically2 = h1.c_2.n
                    // Despite its name, currentHash is the policy value for the outer node and is
                    // written through setPolicy. It is computed before the node is opened, like
                    // the hash, local map and modifier value, because all four are written right
                    // after.
                    val currentHash = v.a1_2.a(v.i_2.a, centerVertically2, composer, 48)
                    // The hash of composer.T taken here is compared further down with what
                    // composer.O returns.
                    val hashCodeOfObject = composer.T.hashCode()
                    val applyCoordinatesLocked = composer.l()
                    val composable = h1.a_2.c(defaultValue2, composer)

                    // Create the row node while inserting, otherwise reuse the existing one.
                    val constructor = f2.j_2.b
                    // This c0 pairs with the second composer.p(true) at the end of the branch, and
                    // the inner c0 further down pairs with the first. So the icon call between the
                    // two p(true) calls belongs to the outer node.
                    composer.c0()
                    if (composer.S) {
                        composer.k(constructor)
                    }
                    else {
                        composer.m0()
                    }
                    // The writes follow a fixed order: policy, local map, hash, modifier. The
                    // inner node and the else branch repeat the same order with the same setter
                    // objects.
                    val setPolicy = f2.j_2.f
                    v0.b_2.w(currentHash, composer, setPolicy)
                    val setLocalMap = f2.j_2.e
                    v0.b_2.w(applyCoordinatesLocked, composer, setLocalMap)
                    val setHash = f2.j_2.g
                    // When S is true, || short-circuits, composer.O is not called and the hash is
                    // always written. When S is false, the write is skipped only if O returns a
                    // value equal to hashCodeOfObject.
                    if (composer.S || composer.O() != hashCodeOfObject) {
                        androidx.room.j_2.u(hashCodeOfObject, composer, hashCodeOfObject, setHash)
                    }
                    val setModifier = f2.j_2.d
                    v0.b_2.w(composable, composer, setModifier)
                    // With the constant weight 1.0f this test is false and w.a_2.a is not reached.
                    // A weight of 0 or below would reach it.
                    if (!(1.0f > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Weight 1.0f with fill true becomes the inner node's modifier value through
                    // h1.a_2.c further down.
                    val element = LayoutWeightElement(
                        1.0f,
                        true,
                    )
                    // The inner node uses v.o_2.a with v.i_2.c and h1.c_2.p, where the outer node
                    // used v.a1_2.a with v.i_2.a and h1.c_2.n. It reuses the same constructor and
                    // setter objects.
                    val currentHash2 = v.o_2.a(v.i_2.c, h1.c_2.p, composer, 0)
                    val hashCodeOfObject2 = composer.T.hashCode()
                    val applyCoordinatesLocked2 = composer.l()
                    val composable2 = h1.a_2.c(element, composer)
                    composer.c0()
                    if (composer.S) {
                        composer.k(constructor)
                    }
                    else {
                        composer.m0()
                    }
                    v0.b_2.w(currentHash2, composer, setPolicy)
                    v0.b_2.w(applyCoordinatesLocked2, composer, setLocalMap)
                    if (composer.S || composer.O() != hashCodeOfObject2) {
                        androidx.room.j_2.u(hashCodeOfObject2, composer, hashCodeOfObject2, setHash)
                    }
                    v0.b_2.w(composable2, composer, setModifier)
                    val typographyKey = s0.y5_2.a
                    // The title style starts from field k of the typography value for
                    // typographyKey, with u2.m_2.g in the fourth slot and 16777211 as the last
                    // argument. All other slots stay 0L or null.
                    val titleStyle = q2.l0_2.a(
                        (composer.j(typographyKey) as s0.x5_2).k,
                        0L,
                        0L,
                        u2.m_2.g,
                        null,
                        0L,
                        null,
                        0L,
                        null,
                        16777211,
                    )
                    // Colors are looked up again for each text, so each text follows the current
                    // value from composer.j. The title uses color field q and the body text uses
                    // field s.
                    val colorsKey = s0.s0_2.a
                    s0.t5.b(
                        "\u5206\u7c7b\u7f16\u8f91",
                        null,
                        (composer.j(colorsKey) as s0.q0).q,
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
                        6,
                        0,
                        65530,
                    )
                    // The body text uses typography field l, the same field variant 9 and the else
                    // branch use. It is paired with the same color field s.
                    val bodyStyle = (composer.j(typographyKey) as s0.x5_2).l
                    s0.t5.b(
                        "\u524d 7 \u4e2a\u76f4\u63a5\u663e\u793a\uff1b\u70b9\u53f3\u4fa7\u6309\u94ae\u8f93\u5165\u5e8f\u53f7\u6392\u5e8f\uff0c\u81ea\u5efa\u5206\u7c7b\u53ef\u5220\u9664",
                        null,
                        (composer.j(colorsKey) as s0.q0).s,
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
                        bodyStyle,
                        composer,
                        6,
                        0,
                        65530,
                    )
                    // This p(true) pairs with the inner c0, so the two texts above are the only
                    // calls placed inside the weighted node.
                    composer.p(true)
                    // The icon comes from a.a_2.U with R.drawable.ic_ui_chevron_right. It takes
                    // color field s, the same as the body text, and sits after the inner node
                    // within the outer one.
                    s0.f3_2.a(
                        a.a_2.U(R.drawable.ic_ui_chevron_right, composer, 0),
                        null,
                        null,
                        (composer.j(colorsKey) as s0.q0).s,
                        composer,
                        48,
                        4,
                    )
                    // This p(true) pairs with the outer c0. The branch needs two p(true) calls
                    // because it has two c0 calls.
                    composer.p(true)
                }
                else {
                    composer.U()
                }
            }
            // Variant 16 uses SetStateAction with selector 28 and
            // CalendarComponents.ActionIconContent.
            16 -> {
                val composer = composerArg as v0.r_2
                val count = changedArg as Int
                if (composer.R(count and 1, (count and 3) != 2)) {
                    var onClick: Any?
                    val it = composer.O()
                    onClick = if (it === v0.n_2.a) {
                        onClick = SetStateAction(28, state)
                        composer.j0(onClick)
                        onClick
                    }
                    else {
                        it
                    }
                    s0.e4_2.e(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        CalendarComponents.ActionIconContent,
                        composer,
                        805306374,
                        510,
                    )
                } else {
                    composer.U()
                }
            }
            // Variant 17 uses SetStateAction with selector 8 and CalendarComponents.constant128.
            17 -> {
                val composer = composerArg as v0.r_2
                val count = changedArg as Int
                if (composer.R(count and 1, (count and 3) != 2)) {
                    var onClick: Any?
                    val it = composer.O()
                    onClick = if (it === v0.n_2.a) {
                        onClick = SetStateAction(8, state)
                        composer.j0(onClick)
                        onClick
                    }
                    else {
                        it
                    }
                    s0.e4_2.e(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        CalendarComponents.constant128,
                        composer,
                        805306374,
                        510,
                    )
                } else {
                    composer.U()
                }
            }
            // Variant 18 uses SetStateAction with selector 10 and
            // CalendarComponents.cachedLambda22.
            18 -> {
                val composer = composerArg as v0.r_2
                val count = changedArg as Int
                if (composer.R(count and 1, (count and 3) != 2)) {
                    var onClick: Any?
                    val it = composer.O()
                    onClick = if (it === v0.n_2.a) {
                        onClick = SetStateAction(10, state)
                        composer.j0(onClick)
                        onClick
                    }
                    else {
                        it
                    }
                    s0.e4_2.e(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        CalendarComponents.cachedLambda22,
                        composer,
                        805306374,
                        510,
                    )
                } else {
                    composer.U()
                }
            }
            // Variant 19 uses SetStateAction with selector 9 and CalendarComponents.constant125.
            19 -> {
                val composer = composerArg as v0.r_2
                val count = changedArg as Int
                if (composer.R(count and 1, (count and 3) != 2)) {
                    var onClick: Any?
                    val it = composer.O()
                    onClick = if (it === v0.n_2.a) {
                        onClick = SetStateAction(9, state)
                        composer.j0(onClick)
                        onClick
                    }
                    else {
                        it
                    }
                    s0.e4_2.e(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        CalendarComponents.constant125,
                        composer,
                        805306374,
                        510,
                    )
                } else {
                    composer.U()
                }
            }
            // Variant 20 uses StateUpdateAction with selector 16 and
            // CalendarComponents.cachedBlockN2.
            20 -> {
                val composer = composerArg as v0.r_2
                val count = changedArg as Int
                if (composer.R(count and 1, (count and 3) != 2)) {
                    var onClick: Any?
                    val it = composer.O()
                    onClick = if (it === v0.n_2.a) {
                        onClick = StateUpdateAction(16, state)
                        composer.j0(onClick)
                        onClick
                    }
                    else {
                        it
                    }
                    s0.e4_2.e(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        CalendarComponents.cachedBlockN2,
                        composer,
                        805306374,
                        510,
                    )
                } else {
                    composer.U()
                }
            }
            // Variant 21 uses StateUpdateAction with selector 2 and
            // CalendarComponents.constant164.
            21 -> {
                val composer = composerArg as v0.r_2
                val count = changedArg as Int
                if (composer.R(count and 1, (count and 3) != 2)) {
                    var onClick: Any?
                    val it = composer.O()
                    onClick = if (it === v0.n_2.a) {
                        onClick = StateUpdateAction(2, state)
                        composer.j0(onClick)
                        onClick
                    }
                    else {
                        it
                    }
                    s0.e4_2.e(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        CalendarComponents.constant164,
                        composer,
                        805306374,
                        510,
                    )
                } else {
                    composer.U()
                }
            }
            // Variant 22 uses SetStateAction with selector 29 and
            // CalendarComponents.BannerContent.
            22 -> {
                val composer = composerArg as v0.r_2
                val count = changedArg as Int
                if (composer.R(count and 1, (count and 3) != 2)) {
                    var onClick: Any?
                    val it = composer.O()
                    onClick = if (it === v0.n_2.a) {
                        onClick = SetStateAction(29, state)
                        composer.j0(onClick)
                        onClick
                    }
                    else {
                        it
                    }
                    s0.e4_2.e(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        CalendarComponents.BannerContent,
                        composer,
                        805306374,
                        510,
                    )
                } else {
                    composer.U()
                }
            }
            // Variant 23 uses StateUpdateAction with selector 19 and
            // CalendarComponents.constant172.
            23 -> {
                val composer = composerArg as v0.r_2
                val count = changedArg as Int
                if (composer.R(count and 1, (count and 3) != 2)) {
                    var onClick: Any?
                    val it = composer.O()
                    onClick = if (it === v0.n_2.a) {
                        onClick = StateUpdateAction(19, state)
                        composer.j0(onClick)
                        onClick
                    }
                    else {
                        it
                    }
                    s0.e4_2.e(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        CalendarComponents.constant172,
                        composer,
                        805306374,
                        510,
                    )
                } else {
                    composer.U()
                }
            }
            // Variant 24 uses StateUpdateAction with selector 17 and
            // CalendarComponents.cachedLambda28.
            24 -> {
                val composer = composerArg as v0.r_2
                val count = changedArg as Int
                if (composer.R(count and 1, (count and 3) != 2)) {
                    var onClick: Any?
                    val it = composer.O()
                    onClick = if (it === v0.n_2.a) {
                        onClick = StateUpdateAction(17, state)
                        composer.j0(onClick)
                        onClick
                    }
                    else {
                        it
                    }
                    s0.e4_2.e(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        CalendarComponents.cachedLambda28,
                        composer,
                        805306374,
                        510,
                    )
                } else {
                    composer.U()
                }
            }
            // Variant 25 uses StateUpdateAction with selector 26 and
            // CalendarComponents.ErrorContent.
            25 -> {
                val composer = composerArg as v0.r_2
                val count = changedArg as Int
                if (composer.R(count and 1, (count and 3) != 2)) {
                    var onClick: Any?
                    val it = composer.O()
                    onClick = if (it === v0.n_2.a) {
                        onClick = StateUpdateAction(26, state)
                        composer.j0(onClick)
                        onClick
                    }
                    else {
                        it
                    }
                    s0.e4_2.e(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        CalendarComponents.ErrorContent,
                        composer,
                        805306374,
                        510,
                    )
                } else {
                    composer.U()
                }
            }
            // Variant 26 uses StateUpdateAction with selector 24 and
            // CalendarComponents.constant177.
            26 -> {
                val composer = composerArg as v0.r_2
                val count = changedArg as Int
                if (composer.R(count and 1, (count and 3) != 2)) {
                    var onClick: Any?
                    val it = composer.O()
                    onClick = if (it === v0.n_2.a) {
                        onClick = StateUpdateAction(24, state)
                        composer.j0(onClick)
                        onClick
                    }
                    else {
                        it
                    }
                    s0.e4_2.e(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        CalendarComponents.constant177,
                        composer,
                        805306374,
                        510,
                    )
                } else {
                    composer.U()
                }
            }
            // Variant 27 uses StateUpdateAction with selector 28 and
            // CalendarComponents.constant198.
            27 -> {
                val composer = composerArg as v0.r_2
                val count = changedArg as Int
                if (composer.R(count and 1, (count and 3) != 2)) {
                    var onClick: Any?
                    val it = composer.O()
                    onClick = if (it === v0.n_2.a) {
                        onClick = StateUpdateAction(28, state)
                        composer.j0(onClick)
                        onClick
                    }
                    else {
                        it
                    }
                    s0.e4_2.e(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        CalendarComponents.constant198,
                        composer,
                        805306374,
                        510,
                    )
                } else {
                    composer.U()
                }
            }
            // Variant 28 is a value-change branch whose callback is TaskRestoreRef with selector
            // 5.
            28 -> {
                val composer = composerArg as v0.r_2
                val count = changedArg as Int
                if (composer.R(count and 1, (count and 3) != 2)) {
                    var onValueChange: Any?
                    val value = state.value as String
                    val it1 = composer.O()
                    onValueChange = if (it1 === v0.n_2.a) {
                        // TaskRestoreRef is cast below to (String) -> Unit, so it must implement a
                        // one-argument function or the cast throws ClassCastException.
                        onValueChange = TaskRestoreRef(5, state)
                        composer.j0(onValueChange)
                        onValueChange
                    }
                    else {
                        it1
                    }
                    // The only slot that differs from variant 3 besides the callback is
                    // CalendarComponents.constant200 in the sixth slot. The seventh slot is null
                    // here, and the trailing Int flags differ.
                    s0.a4_2.a(
                        value,
                        onValueChange as (String) -> Unit,
                        null,
                        false,
                        null,
                        CalendarComponents.constant200,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        true,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1572912,
                        12582912,
                        8257468,
                    )
                } else {
                    composer.U()
                }
            }
            else -> {
                // The else branch runs for every variant not listed above. It opens one column
                // node holding a text followed by a value field.
                val composer = composerArg as v0.r_2
                val count = changedArg as Int
                if (composer.R(count and 1, (count and 3) != 2)) {
                    // The policy uses v.o_2.a with v.i_2.g(8) and h1.c_2.p. Like the hash, local
                    // map and modifier value, it is computed before the node is opened.
                    val policy = v.o_2.a(v.i_2.g(8), h1.c_2.p, composer, 6)
                    val hashCodeOfObject = composer.T.hashCode()
                    val localMap = composer.l()
                    val composable = h1.a_2.c(h1.o_2.a, composer)

                    // Create the column node while inserting, otherwise reuse the existing one.
                    val constructor = f2.j_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(constructor)
                    }
                    else {
                        composer.m0()
                    }
                    v0.b_2.w(policy, composer, f2.j_2.f)
                    v0.b_2.w(localMap, composer, f2.j_2.e)
                    val setHash = f2.j_2.g
                    // Same rule as in variant 15: the hash is always written when S is true.
                    // Otherwise it is written only when composer.O returns something other than
                    // hashCodeOfObject.
                    if (composer.S || composer.O() != hashCodeOfObject) {
                        androidx.room.j_2.u(hashCodeOfObject, composer, hashCodeOfObject, setHash)
                    }
                    v0.b_2.w(composable, composer, f2.j_2.d)
                    // The text style is typography field l and the color is field s. Both are
                    // looked up on every pass.
                    val bodyStyle = (composer.j(s0.y5_2.a) as s0.x5_2).l
                    s0.t5.b(
                        "\u4ece\u4eca\u5929\u8d77\u67e5\u770b\u672a\u6765\u591a\u5c11\u5929\u7684\u5f85\u529e\uff081\u201330 \u5929\uff09\u3002",
                        null,
                        (composer.j(s0.s0_2.a) as s0.q0).s,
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
                        bodyStyle,
                        composer,
                        6,
                        0,
                        65530,
                    )
                    // The String is read after the text call and on every pass. A null or
                    // non-String state value throws here, after the text has already been passed
                    // on.
                    val value = state.value as String
                    val remembered = composer.O()
                    // Here the new TaskRestoreRef(2, state) is kept in its own local val, but the
                    // rule is the same as elsewhere: create on the sentinel, otherwise reuse
                    // whatever composer.O returned.
                    val onValueChange = if (remembered === v0.n_2.a) {
                        val created = TaskRestoreRef(2, state)
                        composer.j0(created)
                        created
                    } else {
                        remembered
                    }
                    // CalendarComponents.constant46 fills the sixth slot. All other slots and
                    // flags match variant 28.
                    s0.a4_2.a(
                        value,
                        onValueChange as (String) -> Unit,
                        null,
                        false,
                        null,
                        CalendarComponents.constant46,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        true,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1572912,
                        12582912,
                        8257468,
                    )
                    // This single p(true) pairs with the one c0 in this branch, so both the text
                    // and the value field are placed inside the column node.
                    composer.p(true)
                } else {
                    composer.U()
                }
            }
        }
        // Every path ends here, including passes where the branch only called composer.U.
        return Unit
    }
}
