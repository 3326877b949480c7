/*
 * Emits one of four Compose bodies, chosen by index, from four untyped captures. Index 0 draws a
 * device-information card, index 2 a dropdown of numeric options plus a custom entry, and index 3
 * the 本地备份 section; every other index, 1 included, draws the to-do filter bar. Each branch casts
 * its captures, then runs the R check on the changed flags and either emits content or calls U.
 * Callbacks for child composables are read back through O and are rebuilt and passed to j0 only
 * when the value read is identical to v0.n_2.a or a tracked input reports a change.
 */
package app.ui
import v0.*
import h5.a
import d.S

import android.app.ActivityManager
import android.os.Build
import android.os.StatFs
import android.util.DisplayMetrics
import java.util.Locale
import viewmodel.AppViewModel
import app.permission.ui.TodoUiState
import app.permission.ui.ViewModelActionAdapter as ViewModelFunctionRef
import app.ui.ViewModelCallback as ViewModelSetterRef
import app.ui.ContentLambda as SectionContentLambda
import s0.*

/**
 * Composable content lambdas that take a scope receiver, the composer and the changed flags.
 * [index] selects which content is emitted; the captured values depend on it.
 */
class ScopedContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val index: Int
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (index) {
            0 -> {
                // 「本机信息」卡片：只在本页展示设备信息
                val model = first as String
                val display = second as DisplayMetrics
                val memoryInfo = third as ActivityManager.MemoryInfo
                val statFs = fourth as StatFs?
                val composer = composerArg as v0.r_2
                val changed = changedArg as Int
                // The check gets the low bit of changed and whether bits 0x11 differ from 16: with
                // changed = 16 the second argument is false, and with changed = 0 it is true.
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val titleStyle = (composer.j(s0.y5_2.a) as s0.x5_2).h
                    s0.t5.b("本机信息", null, (composer.j(s0.s0_2.a) as s0.q0).q, 0L, null, 0L, null, null,
                        0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 65530)
                    val modifierBase = h1.o_2.a
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifierBase, 8f), composer)
                    // A model of only spaces also counts as blank and shows as --.
                    InfoRows.infoRow("设备", if (model.isBlank()) "--" else model, 0L, composer, 6, 4)
                    InfoRows.infoRow(
                        "系统",
                        "Android " + Build.VERSION.RELEASE + " · SDK " + Build.VERSION.SDK_INT, 0L, composer, 6,
                        4
                    )
                    // SOC manufacturer and model are tried first, and each value that is blank or
                    // equals Build.UNKNOWN is dropped. With a blank model and a manufacturer "X",
                    // the result is just "X".
                    var processor = listOf(Build.SOC_MANUFACTURER, Build.SOC_MODEL)
                        .filter { !it.isBlank() && it != Build.UNKNOWN }
                        .joinToString(" ")
                    // Hardware and board are tried only when neither SOC value survived, using the
                    // same filter.
                    if (processor.isBlank()) {
                        processor = listOf(Build.HARDWARE, Build.BOARD)
                            .filter { !it.isBlank() && it != Build.UNKNOWN }
                            .joinToString(" ")
                    }
                    val abis = Build.SUPPORTED_ABIS
                    // An empty ABI list gives null, which becomes an empty string and is then
                    // filtered out. processorInfo can therefore be the processor alone, the ABI
                    // alone, both joined by " · ", or empty.
                    val primaryAbi: String? = if (abis.isEmpty()) null else abis[0]
                    val processorInfo = listOf(processor, primaryAbi ?: "")
                        .filter { !it.isBlank() }
                        .joinToString(" · ")
                    InfoRows.infoRow("处理器", processorInfo, 0L, composer, 6, 4)
                    // Width, height and density are joined as, for example, 1080 × 2400 · 420 dpi.
                    InfoRows.infoRow(
                        "屏幕",
                        display.widthPixels.toString() + " × " + display.heightPixels + " · " + display.densityDpi + " dpi",
                        0L, composer, 6, 4
                    )
                    // Locale.CHINA fixes a point as the decimal separator in both formatted
                    // strings.
                    val locale = Locale.CHINA
                    // Total memory is divided by 1024 three times in Float, so 8589934592 bytes
                    // prints as 8.0 GB.
                    InfoRows.infoRow(
                        "运行内存",
                        String.format(locale, "%.1f GB", memoryInfo.totalMem / 1024.0f / 1024.0f / 1024.0f),
                        0L, composer, 6, 4
                    )
                    // Storage is shown only when a StatFs was captured, and both values are
                    // rounded to whole GB: 53687091200 available of 137438953472 total reads 50 /
                    // 128 GB 可用.
                    if (statFs != null) {
                        // Z gets a different number in each branch, and both branches end at the
                        // single p(false) after them.
                        composer.Z(-1375847986)
                        InfoRows.infoRow(
                            "存储",
                            String.format(
                                locale, "%.0f / %.0f GB 可用",
                                statFs.availableBytes / 1024.0f / 1024.0f / 1024.0f,
                                statFs.totalBytes / 1024.0f / 1024.0f / 1024.0f
                            ),
                            0L, composer, 6, 4
                        )
                    } else {
                        composer.Z(-1385393723)
                    }
                    composer.p(false)
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifierBase, 4f), composer)
                    val noteStyle = (composer.j(s0.y5_2.a) as s0.x5_2).o
                    s0.t5.b(
                        "本机信息只在本页展示，不上传、不写库。",
                        null, (composer.j(s0.s0_2.a) as s0.q0).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        noteStyle, composer, 6, 0, 65530
                    )
                } else {
                    composer.U()
                }
                return Unit
            }
            2 -> {
                // 下拉菜单：每个数值一项，最后一项打开自定义输入
                val options = first as List<*>
                val selectedState = second as v0.d1_2
                val menuExpanded = third as v0.y0_2<Any?>
                val customDialogVisible = fourth as v0.y0_2<Any?>
                val composer = composerArg as v0.r_2
                val changed = changedArg as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    composer.Z(975372311)
                    val empty = v0.n_2.a
                    // Each option must be a Number and is truncated by toInt, so a value of 2.7
                    // would give the item value 2.
                    for (option in options) {
                        val value = (option as Number).toInt()
                        val label = d1.j_2.d(504603860, OptionLabelLambda(value, 0), composer)
                        // The non-short-circuit or calls both f and d on every pass, so both reads
                        // happen even when the first one reports a change.
                        val invalid = composer.f(selectedState) or composer.d(value)
                        var onSelect = composer.O()
                        // The select callback is rebuilt from value, selectedState and
                        // menuExpanded when either input changed or O returned v0.n_2.a; otherwise
                        // the object from O is passed on as it is.
                        if (invalid || onSelect === empty) {
                            onSelect = OptionSelectLambda(value, selectedState, menuExpanded, 0)
                            composer.j0(onSelect)
                        }
                        @Suppress("UNCHECKED_CAST")
                        s0.p_2.b(label, onSelect as () -> Any?, null, false, null, null, composer, 6)
                    }
                    // The Z call before the loop and this p(false) enclose the per-option items,
                    // and the custom item is emitted after them.
                    composer.p(false)
                    val customLabel = ScreenComposables.customOptionItemContent
                    var onCustom = composer.O()
                    // The custom-item callback tracks no inputs, so it is built only when O
                    // returns v0.n_2.a, capturing menuExpanded and customDialogVisible.
                    if (onCustom === empty) {
                        onCustom = StateActionLambda(menuExpanded, customDialogVisible, 1)
                        composer.j0(onCustom)
                    }
                    @Suppress("UNCHECKED_CAST")
                    s0.p_2.b(customLabel, onCustom as () -> Any?, null, false, null, null, composer, 54)
                } else {
                    composer.U()
                }
                return Unit
            }
            3 -> {
                val summary = first as String
                val exportLauncher = second as d.j_2
                val viewModel = third as AppViewModel
                val importLauncher = fourth as d.j_2
                val composer = composerArg as v0.r_2
                val changed = changedArg as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // The backup section's body is a ContentLambda with selector 5 that captures
                    // the summary, both launchers and the view model.
                    ScreenComposables.section(
                        "本地备份", null,
                        d1.j_2.d(-829149685, SectionContentLambda(summary, exportLauncher, viewModel, importLauncher, 5), composer),
                        composer, 390, 2
                    )
                } else {
                    composer.U()
                }
                return Unit
            }
            else -> {
                // 待办筛选栏：各个 setter 以 ViewModel 方法引用的形式记住
                val filterState = first as TodoUiState
                val viewModel = third as AppViewModel
                val dialogState = fourth as v0.y0_2<Any?>
                val composer = composerArg as v0.r_2
                val changed = changedArg as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // The plan list is the to-do state's.
                    val plans = filterState.plans
                    // Each setter follows the same steps: h(viewModel) is called, and a function
                    // reference bound to viewModel is created and passed to j0 only when h returns
                    // true or O returns v0.n_2.a. A different view model instance therefore yields
                    // new references.
                    val rangeChanged = composer.h(viewModel)
                    var setRange = composer.O()
                    val empty = v0.n_2.a
                    if (rangeChanged || setRange === empty) {
                        setRange = ViewModelFunctionRef(1, viewModel, AppViewModel::class.java, "setTodoRange",
                            "setTodoRange(Lcom/milevo/app/ui/TodoRange;)V", 0, 25)
                        composer.j0(setRange)
                    }
                    val onRange = setRange as Function1<*, *>
                    val customDaysChanged = composer.h(viewModel)
                    var setCustomDays = composer.O()
                    if (customDaysChanged || setCustomDays === empty) {
                        // The last string is the JVM method descriptor: (I)V takes an int and
                        // returns void, (J)V for the group filter takes a primitive long, and the
                        // plan filter takes a java.lang.Long object.
                        val ref = ViewModelFunctionRef(1, viewModel, AppViewModel::class.java, "setTodoCustomDays",
                            "setTodoCustomDays(I)V", 0, 26)
                        composer.j0(ref)
                        setCustomDays = ref
                    }
                    val onCustomDays = setCustomDays as Function1<*, *>
                    val groupChanged = composer.h(viewModel)
                    var setGroup = composer.O()
                    if (groupChanged || setGroup === empty) {
                        val ref = ViewModelFunctionRef(1, viewModel, AppViewModel::class.java, "setTodoGroupFilter",
                            "setTodoGroupFilter(J)V", 0, 27)
                        composer.j0(ref)
                        setGroup = ref
                    }
                    val onGroup = setGroup as Function1<*, *>
                    val categoryChanged = composer.h(viewModel)
                    var setCategory = composer.O()
                    if (categoryChanged || setCategory === empty) {
                        val ref = ViewModelFunctionRef(1, viewModel, AppViewModel::class.java, "setTodoCategoryFilter",
                            "setTodoCategoryFilter(Lcom/milevo/app/data/model/TaskCategory;)V", 0, 28)
                        composer.j0(ref)
                        setCategory = ref
                    }
                    val onCategory = setCategory as Function1<*, *>
                    val priorityChanged = composer.h(viewModel)
                    var setPriority = composer.O()
                    if (priorityChanged || setPriority === empty) {
                        val ref = ViewModelFunctionRef(1, viewModel, AppViewModel::class.java, "setTodoPriorityFilter",
                            "setTodoPriorityFilter(Lcom/milevo/app/data/model/Priority;)V", 0, 29)
                        composer.j0(ref)
                        setPriority = ref
                    }
                    val onPriority = setPriority as Function1<*, *>
                    val planChanged = composer.h(viewModel)
                    var setPlan = composer.O()
                    if (planChanged || setPlan === empty) {
                        // The plan and layout setters use ViewModelCallback rather than
                        // ViewModelActionAdapter, with selectors 0 and 1.
                        val ref = ViewModelSetterRef(1, viewModel, AppViewModel::class.java, "setTodoPlanFilter",
                            "setTodoPlanFilter(Ljava/lang/Long;)V", 0, 0)
                        composer.j0(ref)
                        setPlan = ref
                    }
                    val onPlan = setPlan as Function1<*, *>
                    val layoutChanged = composer.h(viewModel)
                    var setLayout = composer.O()
                    if (layoutChanged || setLayout === empty) {
                        val ref = ViewModelSetterRef(1, viewModel, AppViewModel::class.java, "setTodoLayout",
                            "setTodoLayout(Lcom/milevo/app/data/model/TodoLayout;)V", 0, 1)
                        composer.j0(ref)
                        setLayout = ref
                    }
                    val onLayout = setLayout as Function1<*, *>
                    // The open callback captures only dialogState, so it is built only when O
                    // returns v0.n_2.a, as a StateCallbackLambda with selector 27.
                    var onOpen = composer.O()
                    if (onOpen === empty) {
                        onOpen = StateCallbackLambda(27, dialogState)
                        composer.j0(onOpen)
                    }
                    @Suppress("UNCHECKED_CAST")
                    ScreenComposables.todoFilterBar(filterState, plans, onRange, onCustomDays, onGroup, onCategory,
                        onPriority, onPlan, onLayout, onOpen as () -> Any?, composer, 805306368)
                } else {
                    composer.U()
                }
                return Unit
            }
        }
    }
}
