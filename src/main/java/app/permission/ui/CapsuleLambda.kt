/*
 * Runs one of many fixed bodies from a single two-argument invoke, chosen by the index set at
 * construction, so one instance always runs the same branch. Most branches cast the arguments to
 * v0.r_2 and Int and test the low bits of the Int. If the test passes they emit fixed Chinese text
 * through t5.b or an icon through f3_2.a; if it fails they call composer.U instead. Branches 1 and
 * 3 build a group of children that opens at composer.c0 and closes at composer.p(true). Branches 4
 * and 11 use other argument types and return a value rather than h5.o_2.a.
 */
package app.permission.ui
import v0.*
import h5.a

import app.partner.CardTone
import app.permission.ui.PermissionScreensKt.TitleSubtitleText
import app.decor.DecorPainter
import com.milevo.app.R
import com.milevo.app.service.MetricOverlayController
import s0.f3_2
import s0.t5
import s0.x5_2
import s0.y5_2
import s0.*

// Shared lambda class; the index picks which composable or saver body runs.
class CapsuleLambda : v5.e_2 {
    // Assigned once in the constructor and read only by invoke. The matched values are 1 to 4, 6
    // to 8 and 11 to 28; anything else, including 0, 5, 9, 10 and negatives, runs the else branch.
    val index: Int

    constructor(index: Int, marker: Byte) {
        this.index = index
    }

    // Both parameters are untyped, and each branch casts them to the types it needs. A caller
    // passing arguments that do not fit the instance's index fails with a ClassCastException at
    // the first cast. The return value is h5.o_2.a for every composer branch; branch 4 returns
    // noopIntPair's result and branch 11 returns second.
    override fun invoke(first: Any?, second: Any?): Any? {
        when (index) {

            1 -> {
                // The casts come first, so a wrong argument type throws before anything is
                // emitted.
                val composer = first as v0.r_2
                val changed = second as Int
                // The second argument is false only when the low two bits of changed are exactly
                // binary 10. For example, changed = 6 gives 6 and 3 = 2, so it passes false with 0
                // as the first argument. changed = 7 gives 3, so it passes true with 1.
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // The group's layout is built from v.i_2.d, alignment h1.c_2.q and the flag
                    // 54. Its modifier comes from h1.a_2.c applied to c_2.c.
                    val fillElement = androidx.compose.foundation.layout.c_2.c
                    val alignment = h1.c_2.q
                    val layoutPolicy = v.o_2.a(v.i_2.d, alignment, composer, 54)
                    // The key hash, local map and modifier are all read before composer.c0 opens
                    // the group, and the writes after it use these saved values.
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val modifier = h1.a_2.c(fillElement, composer)
                    val nodeFactory = f2.j_2.b
                    composer.c0()
                    // composer.S picks the path. When it is true, nodeFactory is passed to
                    // composer.k; when it is false, composer.m0 runs and nodeFactory is not used.
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    // Each value goes through v0.b_2.w with its own f2.j_2 key: layout policy with
                    // f, local map with e and modifier with d. Swapping a value and its key would
                    // store it under the wrong slot.
                    v0.b_2.w(layoutPolicy, composer, f2.j_2.f)
                    v0.b_2.w(localMap, composer, f2.j_2.e)
                    val setKeyHash = f2.j_2.g
                    // The key hash is written through androidx.room.j_2.u only when composer.S is
                    // true or composer.O() differs from keyHash. An unchanged hash skips the
                    // write.
                    if (composer.S || composer.O() != keyHash) {
                        androidx.room.j_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    v0.b_2.w(modifier, composer, f2.j_2.d)
                    // Draws the partner card in CardTone.IDLE with 104 as its size-position
                    // argument. Every optional slot is null, false or 0f, and the trailing 390 and
                    // 250 are passed through as given.
                    DecorPainter.renderPartnerCard(
                        CardTone.IDLE,
                        null,
                        104,
                        false,
                        null,
                        null,
                        false,
                        0.0f,
                        composer,
                        390,
                        250
                    )
                    // An element built from h1.o_2.a and 12 is placed between the card and the
                    // status text. Removing it puts the text directly under the card.
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(h1.o_2.a, 12), composer)
                    // Unlike the plain-text branches below, this text gets an explicit style and
                    // color. The style is field k of the x5_2 read through y5_2.a, and the color
                    // is field s of the s0.q0 read through s0.s0_2.a.
                    val textStyle = (composer.j(y5_2.a) as x5_2).k
                    // Status line meaning "the little capsule is waking up…". Because a style and
                    // color are supplied, the last int is 65530; the plain branches, which leave
                    // those slots empty, pass 131070 instead.
                    t5.b(
                        "小胶囊正在醒来…",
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
                        textStyle,
                        composer,
                        6,
                        0,
                        65530
                    )
                    // Closes the group opened by composer.c0 in this branch. Both calls sit inside
                    // the same if, so they always pair up, and any new child must be added before
                    // this line.
                    composer.p(true)
                } else {
                    // Taken when the bit test fails; this branch emits no card and no text.
                    composer.U()
                }
                return h5.o_2.a
            }

            2 -> {
                val composer = first as v0.r_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Heading meaning "background guard". The style is null and the color is 0L,
                    // and 131070 is passed as the last int to match those empty slots.
                    t5.b(
                        "后台守护",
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
                        6,
                        0,
                        131070
                    )
                } else {
                    composer.U()
                }
                return h5.o_2.a
            }

            3 -> {
                val composer = first as v0.r_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Builds the same group sequence as branch 1, but with v.i_2.c, alignment
                    // h1.c_2.p and flag 0. The base modifier is h1.o_2.a rather than c_2.c.
                    val layoutPolicy = v.o_2.a(v.i_2.c, h1.c_2.p, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val baseModifier = h1.o_2.a
                    val modifier = h1.a_2.c(baseModifier, composer)
                    val nodeFactory = f2.j_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(layoutPolicy, composer, f2.j_2.f)
                    v0.b_2.w(localMap, composer, f2.j_2.e)
                    val setKeyHash = f2.j_2.g
                    if (composer.S || composer.O() != keyHash) {
                        androidx.room.j_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    v0.b_2.w(modifier, composer, f2.j_2.d)
                    // typographyKey and colorsKey are kept in locals because the closing note
                    // reads both of them again.
                    val typographyKey = y5_2.a
                    // The intro uses field l of the typography value, while branch 1 uses k and
                    // the closing note uses o.
                    val bodyStyle = (composer.j(typographyKey) as x5_2).l
                    val colorsKey = s0.s0_2.a
                    // Intro meaning that Android 16 and later need a few manual steps, or the app
                    // is easily cleared after the screen locks.
                    t5.b(
                        "Android16及以上系统需要手动放行几步，否则锁屏后容易被清掉：",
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
                        65530
                    )
                    // A 10-unit element built from baseModifier separates the intro from the
                    // numbered steps.
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(baseModifier, 10), composer)
                    // Four steps, each passed to TitleSubtitleText as a fixed number label and a
                    // settings path, with flag 54. This one is about turning on auto-start and
                    // linked start. The labels are literal strings, so reordering or inserting a
                    // step means relabeling the others by hand.
                    TitleSubtitleText(
                        "1",
                        "设置 → 应用管理 → 胶囊伙伴 → 自启动 / 关联启动：打开",
                        composer,
                        54
                    )
                    // Step 2: allow background activity in the battery settings.
                    TitleSubtitleText(
                        "2",
                        "设置 → 电池 → 应用耗电管理 → 胶囊伙伴：允许后台活动",
                        composer,
                        54
                    )
                    // Step 3: lock the app's card in the recent tasks view.
                    TitleSubtitleText("3", "最近任务 → 下拉胶囊伙伴卡片 → 锁定", composer, 54)
                    // Step 4: confirm that live notifications are turned on.
                    TitleSubtitleText(
                        "4",
                        "设置 → 通知与状态栏 → 流体云 / 实况通知：确认开启",
                        composer,
                        54
                    )
                    // This note's style is field o of the x5_2 returned by androidx.room.j_2.k,
                    // called with baseModifier, 8, the composer and typographyKey. The earlier
                    // texts read their style through composer.j directly.
                    val noteStyle = (androidx.room.j_2.k(baseModifier, 8, composer, typographyKey) as x5_2).o
                    // Footnote meaning the app will prompt the user to reopen the overlay
                    // permission if the system revokes it. It uses the same color as the intro.
                    t5.b(
                        "悬浮窗权限被系统回收时，App 内会提示重新打开。",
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
                        noteStyle,
                        composer,
                        6,
                        0,
                        65530
                    )
                    // Closes branch 3's group, balancing composer.c0 in the same if block.
                    composer.p(true)
                } else {
                    composer.U()
                }
                return h5.o_2.a
            }

            // This branch does no composer cast. Both arguments must be boxed Ints, and it returns
            // whatever MetricOverlayController.noopIntPair returns for them.
            4 -> return MetricOverlayController.noopIntPair(first as Int, second as Int)

            6 -> {
                val composer = first as v0.r_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Heading meaning "edit rated capacity", shown as plain text.
                    t5.b(
                        "修改额定容量",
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
                        6,
                        0,
                        131070
                    )
                } else {
                    composer.U()
                }
                return h5.o_2.a
            }

            7 -> {
                val composer = first as v0.r_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Field label meaning "rated capacity (mAh)".
                    t5.b(
                        "额定容量（mAh）",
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
                        6,
                        0,
                        131070
                    )
                } else {
                    composer.U()
                }
                return h5.o_2.a
            }

            8 -> {
                val composer = first as v0.r_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Placeholder meaning "for example 5000", showing a sample value in mAh.
                    t5.b(
                        "例如 5000",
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
                        6,
                        0,
                        131070
                    )
                } else {
                    composer.U()
                }
                return h5.o_2.a
            }

            // Returns second unchanged and ignores first. It does no cast, so any argument types
            // are accepted.
            11 -> return second
            12 -> {
                val composer = first as v0.r_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Close icon loaded through a.a_2.U from R.drawable.ic_ui_close, with content
                    // description "关闭" ("close"). Its tint is field s of the s0.q0 read through
                    // s0.s0_2.a, and 48 and 4 are passed as the trailing ints.
                    f3_2.a(
                        a.a_2.U(R.drawable.ic_ui_close, composer, 0),
                        "关闭",
                        null,
                        (composer.j(s0.s0_2.a) as s0.q0).s,
                        composer,
                        48,
                        4
                    )
                } else {
                    composer.U()
                }
                return h5.o_2.a
            }

            13 -> {
                val composer = first as v0.r_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Heading meaning "give it a new name".
                    t5.b(
                        "给它改个名字",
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
                        6,
                        0,
                        131070
                    )
                } else {
                    composer.U()
                }
                return h5.o_2.a
            }

            14 -> {
                val composer = first as v0.r_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Shows the fixed text "小胶囊" ("little capsule"), the same wording used in
                    // branch 1's status line.
                    t5.b(
                        "小胶囊",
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
                        6,
                        0,
                        131070
                    )
                } else {
                    composer.U()
                }
                return h5.o_2.a
            }

            15 -> {
                val composer = first as v0.r_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Text meaning "delete plan".
                    t5.b(
                        "删除计划",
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
                        6,
                        0,
                        131070
                    )
                } else {
                    composer.U()
                }
                return h5.o_2.a
            }

            16 -> {
                val composer = first as v0.r_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Hint meaning "quickly add one, it is filed under this plan automatically".
                    t5.b(
                        "快速加一条，自动归入本计划",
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
                        6,
                        0,
                        131070
                    )
                } else {
                    composer.U()
                }
                return h5.o_2.a
            }

            17 -> {
                val composer = first as v0.r_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Confirmation question meaning "delete the whole series?".
                    t5.b(
                        "删除整个系列？",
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
                        6,
                        0,
                        131070
                    )
                } else {
                    composer.U()
                }
                return h5.o_2.a
            }

            18 -> {
                val composer = first as v0.r_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Field label meaning "plan name".
                    t5.b(
                        "计划名称",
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
                        6,
                        0,
                        131070
                    )
                } else {
                    composer.U()
                }
                return h5.o_2.a
            }

            19 -> {
                val composer = first as v0.r_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Field label meaning "note (optional)". It is the same text as the else
                    // branch, so changing one without the other makes them differ.
                    t5.b(
                        "备注（可选）",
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
                        6,
                        0,
                        131070
                    )
                } else {
                    composer.U()
                }
                return h5.o_2.a
            }

            20 -> {
                val composer = first as v0.r_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Message meaning "authorization is needed first".
                    t5.b(
                        "需要先授权",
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
                        6,
                        0,
                        131070
                    )
                } else {
                    composer.U()
                }
                return h5.o_2.a
            }

            21 -> {
                val composer = first as v0.r_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Confirmation question meaning "delete the rule?".
                    t5.b(
                        "删除规则？",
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
                        6,
                        0,
                        131070
                    )
                } else {
                    composer.U()
                }
                return h5.o_2.a
            }

            22 -> {
                val composer = first as v0.r_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Warning meaning that once deleted, this proactive reminder will not fire
                    // again.
                    t5.b(
                        "删除后这条主动提醒不会再触发。",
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
                        6,
                        0,
                        131070
                    )
                } else {
                    composer.U()
                }
                return h5.o_2.a
            }

            23 -> {
                val composer = first as v0.r_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Placeholder meaning "for example: office WiFi".
                    t5.b(
                        "例如：公司WiFi",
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
                        6,
                        0,
                        131070
                    )
                } else {
                    composer.U()
                }
                return h5.o_2.a
            }

            24 -> {
                val composer = first as v0.r_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Placeholder giving "Car Audio" as a sample name.
                    t5.b(
                        "例如：Car Audio",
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
                        6,
                        0,
                        131070
                    )
                } else {
                    composer.U()
                }
                return h5.o_2.a
            }

            25 -> {
                val composer = first as v0.r_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Placeholder with a sample message meaning "home now, get ready first".
                    t5.b(
                        "例如：到家啦，先准备一下",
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
                        6,
                        0,
                        131070
                    )
                } else {
                    composer.U()
                }
                return h5.o_2.a
            }

            26 -> {
                val composer = first as v0.r_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Placeholder meaning "search apps".
                    t5.b(
                        "搜索应用",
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
                        6,
                        0,
                        131070
                    )
                } else {
                    composer.U()
                }
                return h5.o_2.a
            }

            27 -> {
                val composer = first as v0.r_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Heading meaning "delete proactive reminder".
                    t5.b(
                        "删除主动提醒",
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
                        6,
                        0,
                        131070
                    )
                } else {
                    composer.U()
                }
                return h5.o_2.a
            }

            28 -> {
                val composer = first as v0.r_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Heading meaning "recent trigger records".
                    t5.b(
                        "最近触发记录",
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
                        6,
                        0,
                        131070
                    )
                } else {
                    composer.U()
                }
                return h5.o_2.a
            }

            else -> {
                // Reached for every index not matched above, and shows the same "note (optional)"
                // text as branch 19.
                val composer = first as v0.r_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    t5.b(
                        "备注（可选）",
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
                        6,
                        0,
                        131070
                    )
                } else {
                    composer.U()
                }
                return h5.o_2.a
            }
        }
    }
}
