// Not built: variants of app.ui.TaskScreenContent (src/pending/java/app/ui/TaskScreenContent.kt) that no caller
// constructs and whose bodies need app code that stands nowhere in the tree under any name, moved here
// unchanged with the constructors and imports only they use:
// - variant 0 (the reminder mode card) calls TaskUi.ReminderOptions(settings, onModeChange), which nothing
//   defines;
// - variants 1 and 2 (the 上岛通道 / 保活通道 settings sections) need home.ChannelSectionContent and
//   model.KeepAliveStatus, which nothing defines.
// Variant 3 (the task group list) stays. Each block is listed with the lines it had.
// lines 14-15
import home.ChannelSectionContent
import model.KeepAliveStatus
// lines 46-53
    constructor(first: Any?, second: Any?, third: v0.o2_2<*>, fourth: v0.o2_2<*>, fifth: v0.o2_2<*>, variant: Int) {
        // Fills the five slots as passed and keeps the caller's variant. invoke casts them by
        // variant: variant 1 expects an AppViewModel first and a Context second, and variant 2
        // expects a KeepAliveStatus first and an AppViewModel second.
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }
// lines 69-80
    constructor(first: List<*>, third: ReminderSettings, fourth: Function1<*, *>, second: List<*>, fifth: Function0<*>) {
        // Variant 0 stores its arguments out of parameter order: settings in third, the mode
        // callback in fourth, the task list in second and the pick callback in fifth. This matches
        // the casts at the top of branch 0, and swapping them here makes those casts throw
        // ClassCastException.
        variant = 0
        this.first = first
        this.third = third
        this.fourth = fourth
        this.second = second
        this.fifth = fifth
    }
// lines 84-334
            0 -> {
                // Reminder mode picker card: one row per mode, then the body of the selected mode
                val modes = first as List<*>
                val settings = third as ReminderSettings
                val onModeChange = fourth as Function1<*, *>
                val tasks = second as List<*>
                val onPickTask = fifth as Function0<*>
                val composer = p2 as v0.r_2
                val changed = p3 as Int
                // Read once and shared by every mode row and by the task picker row further down.
                val verticalAlignment = h1.c_2.n
                // With changed = 16 the second argument is false, since 16 and 0x11 is 16. With
                // changed = 17 it is true, and the first argument is 1. Whenever R returns false,
                // the branch only calls composer.U and draws nothing.
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Opens a group under this constant key, closed by the p(false) after the
                    // loop. The body runs once per entry of modes in list order, so an empty list
                    // leaves the group empty.
                    composer.Z(-1712836489)
                    val modifier = h1.o_2.a
                    val empty = v0.n_2.a
                    for (item in modes) {
                        val mode = item as ReminderMode
                        // A row is selected only when settings.mode equals this mode. If modes
                        // holds the same value twice, both rows count as selected.
                        val selected = settings.mode == mode
                        val rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                        val shape = c0.e_2.a(16)
                        // The flags are combined with the non-short-circuit or, so composer.f,
                        // composer.h and composer.d are each called on every pass, even after an
                        // earlier one returned true.
                        val invalid = composer.f(onModeChange) or composer.h(settings)
                        val changedMode = composer.d(mode.ordinal) or invalid
                        // The callback stored in the composer is reused. A new
                        // SelectModeAction(onModeChange, settings, mode, 8) is built and written
                        // back through j0 only when a flag above is true or the slot still holds
                        // the marker v0.n_2.a.
                        var onClick = composer.O()
                        if (changedMode || onClick === empty) {
                            onClick = SelectModeAction(onModeChange, settings, mode, 8)
                            composer.j0(onClick)
                        }
                        val paddedModifier = androidx.compose.foundation.layout.b_2.j(
                            SoftComponents.softClickable(rowModifier, false, shape, null, onClick as Function0<*>, 5),
                            4, 8)
                        val rowPolicy = v.a1_2.a(v.i_2.a, verticalAlignment, composer, 48)
                        val hashCode = composer.T.hashCode()
                        val localMap = composer.l()
                        val materialized = h1.a_2.c(paddedModifier, composer)
                        val nodeFactory = f2.j_2.b
                        // When composer.S is true, the node is created through k with nodeFactory;
                        // otherwise m0 is called. The box and the column below repeat this c0,
                        // then k or m0 sequence with the same setter objects.
                        composer.c0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.m0()
                        }
                        val setMeasurePolicy = f2.j_2.f
                        v0.b_2.w(rowPolicy, composer, setMeasurePolicy)
                        val setLocals = f2.j_2.e
                        v0.b_2.w(localMap, composer, setLocals)
                        val setHash = f2.j_2.g
                        // The key hash goes through setHash only when composer.S is true or the
                        // value from composer.O differs from hashCode.
                        if (composer.S || composer.O() != hashCode) {
                            androidx.room.j_2.u(hashCode, composer, hashCode, setHash)
                        }
                        val setModifier = f2.j_2.d
                        v0.b_2.w(materialized, composer, setModifier)
                        val dotModifier = androidx.compose.foundation.layout.c_2.o(modifier, 20)
                        val color: Long
                        // Selected and unselected rows differ in three places: the dot's fill
                        // color, whether a second a_2.b layer using color r is chained on, and
                        // whether an inner box is drawn. Each choice sits in its own keyed Z and
                        // p(false) pair.
                        if (selected) {
                            composer.Z(1404835571)
                            color = (composer.j(s0.s0_2.a) as s0.q0).a
                            composer.p(false)
                        } else {
                            composer.Z(1404836183)
                            composer.p(false)
                            color = o1.p_2.f
                        }
                        val circle = c0.e_2.a
                        val ringModifier = androidx.compose.foundation.a_2.b(dotModifier, color, circle)
                        val border: h1.r_2
                        if (selected) {
                            composer.Z(600401390)
                            composer.p(false)
                            // For a selected row, border is the bare modifier, so
                            // ringModifier.d(border) adds no second colored layer.
                            border = modifier
                        } else {
                            composer.Z(600484098)
                            border = androidx.compose.foundation.a_2.b(modifier, (composer.j(s0.s0_2.a) as s0.q0).r, circle)
                            composer.p(false)
                        }
                        val dotWithBorder = ringModifier.d(border)
                        val boxPolicy = v.l_2.d(h1.c_2.h, false)
                        val boxHash = composer.T.hashCode()
                        val boxLocals = composer.l()
                        val boxModifier = h1.a_2.c(dotWithBorder, composer)
                        composer.c0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.m0()
                        }
                        v0.b_2.w(boxPolicy, composer, setMeasurePolicy)
                        v0.b_2.w(boxLocals, composer, setLocals)
                        if (composer.S || composer.O() != boxHash) {
                            androidx.room.j_2.u(boxHash, composer, boxHash, setHash)
                        }
                        v0.b_2.w(boxModifier, composer, setModifier)
                        // Only a selected row gets the inner dot. The unselected path still opens
                        // a group under its own key, so both paths close with the p(false) below.
                        if (selected) {
                            composer.Z(-482419020)
                            v.l_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.o(modifier, 7),
                                (composer.j(s0.s0_2.a) as s0.q0).b, circle), composer, 0)
                        } else {
                            composer.Z(-550145092)
                        }
                        // p(false) closes the group just opened, and p(true) closes the box begun
                        // by the c0 above. The row's own c0 is closed by the p(true) at the end of
                        // the loop body.
                        composer.p(false)
                        composer.p(true)
                        v.c_2.c(androidx.compose.foundation.layout.c_2.s(10), composer)
                        val label = mode.label
                        val bodyStyle = (composer.j(s0.y5_2.a) as s0.x5_2).k
                        s0.t5.b(label, null, (composer.j(s0.s0_2.a) as s0.q0).q, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            bodyStyle, composer, 0, 0, 65530)
                        composer.p(true)
                    }
                    // Closes the group opened before the loop. The spacing and the s0.e4_2.c call
                    // then separate the mode rows from the selected mode's body.
                    composer.p(false)
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 8), composer)
                    val colorSchemeLocal = s0.s0_2.a
                    s0.e4_2.c(null, 0.0f, (composer.j(colorSchemeLocal) as s0.q0).B, composer, 0, 3)
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 12), composer)
                    // Branches on the selected mode's ordinal. Ordinal 0 draws only
                    // TaskUi.ReminderOptions, 1 draws the task picker row and then
                    // ReminderOptions, 2 draws a fixed text, and any higher ordinal throws. For
                    // example, a mode with ordinal 1 lands in the picker branch.
                    val ordinal = settings.mode.ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                composer.Z(-1712770296)
                                composer.p(false)
                                // The Z just opened is closed before the throw, so its group is
                                // matched even on this exit.
                                throw NoWhenBranchMatchedException()
                            }
                            composer.Z(-1554403748)
                            val smallStyle = (composer.j(s0.y5_2.a) as s0.x5_2).l
                            s0.t5.b("\u81ea\u52a8\u6311\u9009\u6700\u8fd1\u7684\u4e00\u6761\u672a\u5b8c\u6210\u5f85\u529e\uff0c\u5e76\u5728\u63d0\u9192\u91cc\u76f4\u63a5\u63d0\u4f9b\u300c\u5f00\u59cb\u51c6\u5907\u300d\u3002\u6ca1\u6709\u5f85\u529e\u65f6\u53ea\u663e\u793a\u6587\u6848\u3002",
                                null, (composer.j(colorSchemeLocal) as s0.q0).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                smallStyle, composer, 6, 0, 65530)
                            composer.p(false)
                        } else {
                            composer.Z(-1556071455)
                            // Takes the first task whose id equals settings.selectedTaskId. With
                            // an empty list or no match, task is null, and the title and subtitle
                            // below use fixed strings instead.
                            val task = tasks.firstOrNull { (it as Task).id == settings.selectedTaskId } as Task?
                            val rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                            val shape = c0.e_2.a(0)
                            val changedPick = composer.f(onPickTask)
                            var onClick = composer.O()
                            // DelegatingAction(onPickTask, 1) is rebuilt only when composer.f
                            // flags onPickTask or the slot holds the marker; otherwise the stored
                            // callback is reused.
                            if (changedPick || onClick === empty) {
                                onClick = DelegatingAction(onPickTask, 1)
                                composer.j0(onClick)
                            }
                            val clickableModifier = SoftComponents.softClickable(rowModifier, false, shape, null,
                                onClick as Function0<*>, 5)
                            val rowPolicy = v.a1_2.a(v.i_2.a, verticalAlignment, composer, 48)
                            val hashCode = composer.T.hashCode()
                            val localMap = composer.l()
                            val materialized = h1.a_2.c(clickableModifier, composer)
                            val nodeFactory = f2.j_2.b
                            composer.c0()
                            if (composer.S) {
                                composer.k(nodeFactory)
                            } else {
                                composer.m0()
                            }
                            val setMeasurePolicy = f2.j_2.f
                            v0.b_2.w(rowPolicy, composer, setMeasurePolicy)
                            val setLocals = f2.j_2.e
                            v0.b_2.w(localMap, composer, setLocals)
                            val setHash = f2.j_2.g
                            if (composer.S || composer.O() != hashCode) {
                                androidx.room.j_2.u(hashCode, composer, hashCode, setHash)
                            }
                            val setModifier = f2.j_2.d
                            v0.b_2.w(materialized, composer, setModifier)
                            // With the literal 1.0f this condition is false, so w.a_2.a is never
                            // called. A weight of zero or less here would reach it.
                            if (!(1.0f > 0.0)) {
                                w.a_2.a("invalid weight; must be greater than zero")
                            }
                            // Weight 1 with fill true gives the text column the row width left
                            // over by the button, which places the button at the row's end.
                            val element = LayoutWeightElement(1.0f, true)
                            val columnPolicy = v.o_2.a(v.i_2.c, h1.c_2.p, composer, 0)
                            val columnHash = composer.T.hashCode()
                            val columnLocals = composer.l()
                            val columnModifier = h1.a_2.c(element, composer)
                            composer.c0()
                            if (composer.S) {
                                composer.k(nodeFactory)
                            } else {
                                composer.m0()
                            }
                            v0.b_2.w(columnPolicy, composer, setMeasurePolicy)
                            v0.b_2.w(columnLocals, composer, setLocals)
                            if (composer.S || composer.O() != columnHash) {
                                androidx.room.j_2.u(columnHash, composer, columnHash, setHash)
                            }
                            v0.b_2.w(columnModifier, composer, setModifier)
                            val title: String = task?.title ?: "\u9009\u62e9\u4e00\u6761\u672a\u5b8c\u6210\u5f85\u529e"
                            val typographyLocal = s0.y5_2.a
                            val titleStyle = q2.l0_2.a((composer.j(typographyLocal) as s0.x5_2).k, 0L, 0L, u2.m_2.g, null, 0L,
                                null, 0L, null, 16777211)
                            val colorsLocal = s0.s0_2.a
                            s0.t5.b(title, null, (composer.j(colorsLocal) as s0.q0).q, 0L, null, 0L, null, null, 0L, 2, false, 1,
                                0, titleStyle, composer, 0, 3120, 55290)
                            // Without a task the subtitle is a fixed string. With one, it joins
                            // task.date and the d6.f_2.J0(5, ...) result of the time's text with a
                            // space.
                            val subtitle: String
                            if (task != null) {
                                val date: LocalDate = task.date
                                val time = task.time.toString()
                                val shortTime = d6.f_2.J0(5, time)
                                subtitle = "$date $shortTime"
                            } else {
                                subtitle = "\u5f85\u529e\u5b8c\u6210\u6216\u5220\u9664\u540e\uff0c\u4f1a\u9000\u5316\u4e3a\u53ea\u663e\u793a\u81ea\u5b9a\u4e49\u63d0\u9192"
                            }
                            val smallStyle = (composer.j(typographyLocal) as s0.x5_2).l
                            s0.t5.b(subtitle, null, (composer.j(colorsLocal) as s0.q0).s, 0L, null, 0L, null, null, 0L, 0, false,
                                0, 0, smallStyle, composer, 0, 0, 65530)
                            // Closes the column, so the SoftButton that follows is the column's
                            // sibling inside the row.
                            composer.p(true)
                            SoftComponents.SoftButton("\u9009\u62e9", null, AppColors.buttonContainerColor(composer),
                                AppColors.buttonContentColor(composer), null, composer, 6, 18)
                            // Closes the clickable row, so the spacing and ReminderOptions that
                            // follow sit under the picker, not inside it.
                            composer.p(true)
                            v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 10), composer)
                            TaskUi.ReminderOptions(settings, onModeChange, composer, 0)
                            composer.p(false)
                        }
                    } else {
                        // Ordinal 0 shows the options alone, with no picker row.
                        composer.Z(-1712770342)
                        TaskUi.ReminderOptions(settings, onModeChange, composer, 0)
                        composer.p(false)
                    }
                } else {
                    composer.U()
                }
                return Unit
            }
// lines 335-352
            1 -> {
                // Variant 1 reads the three state slots as v0.o2_2, the type the six-argument
                // constructor declares for them.
                val viewModel = first as AppViewModel
                val context = second as Context
                val primaryState = third as v0.o2_2<*>
                val secondaryState = fourth as v0.o2_2<*>
                val tertiaryState = fifth as v0.o2_2<*>
                val composer = p2 as v0.r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Variants 1 and 2 share one shape: a TaskUi.SettingsSection whose content is
                    // a ChannelSectionContent wrapped by d1.j_2.d under a fixed key. They differ
                    // only in title, key and the arguments passed on.
                    TaskUi.SettingsSection("\u4e0a\u5c9b\u901a\u9053", null,
                        d1.j_2.d(2094343570, ChannelSectionContent(viewModel, context, primaryState, secondaryState, tertiaryState),
                            composer),
                        composer, 390, 2)
                } else {
                    composer.U()
                }
                return Unit
            }
// lines 353-370
            2 -> {
                // Variant 2 casts the state slots to v0.y0_2 and v0.c1_2, although the
                // six-argument constructor types them v0.o2_2. The objects a caller passes must
                // also be of these classes, or the casts throw.
                val status = first as KeepAliveStatus
                val viewModel = second as AppViewModel
                val primaryState = third as v0.y0_2<*>
                val secondaryState = fourth as v0.y0_2<*>
                val extraState = fifth as v0.c1_2
                val composer = p2 as v0.r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    TaskUi.SettingsSection("\u4fdd\u6d3b\u901a\u9053", null,
                        d1.j_2.d(258899847, ChannelSectionContent(status, viewModel, primaryState, secondaryState, extraState, 7),
                            composer),
                        composer, 390, 2)
                } else {
                    composer.U()
                }
                return Unit
            }
