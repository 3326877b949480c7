// Not built: kinds of app.ui.ScopedContentLambda (src/pending/java/app/ui/ScopedContentLambda.kt) that read
// types and view-model members nothing in the tree defines, moved here unchanged with the imports only they
// use. Kind 1 (a row of three buttons) draws its middle button from a viewmodel.ActionState through
// ButtonContentLambda; the last kind (the to-do filter bar) reads a viewmodel.HomeUiState's todo.plans and
// binds the view model's setTodoRange / setTodoCustomDays / setTodoGroupFilter / setTodoCategoryFilter /
// setTodoPriorityFilter / setTodoPlanFilter / setTodoLayout through ViewModelFunctionRef and
// ViewModelSetterRef. None of these stands in the tree under any name that could be matched with
// certainty, and nothing in the build constructs the class with these kinds. Kinds 0, 2 and 3 stay
// (with the last kind gone, the label of kind 3 there reads `else`). Each block is listed with the lines it had.
// lines 11-11
import viewmodel.ActionState
// lines 13-15
import viewmodel.HomeUiState
import viewmodel.TodoFilterState
import viewmodel.ViewModelFunctionRef
// lines 117-164
            1 -> {
                // 一行三个按钮，中间按钮的内容取决于 actionState
                @Suppress("UNCHECKED_CAST")
                val onLeading = first as () -> Any?
                @Suppress("UNCHECKED_CAST")
                val onMiddle = second as () -> Any?
                @Suppress("UNCHECKED_CAST")
                val onTrailing = third as () -> Any?
                val actionState = fourth as ActionState
                val composer = composerArg as v0.r_2
                val changed = changedArg as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Children are placed side by side with a 4f gap between buttons.
                    val rowPolicy = v.a1_2.a(v.i_2.g(4f), h1.c_2.m, composer, 6)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val modifier = h1.a_2.c(h1.o_2.a, composer)
                    val constructor = f2.j_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(rowPolicy, composer, f2.j_2.f)
                    v0.b_2.w(localMap, composer, f2.j_2.e)
                    val setCompositeKeyHash = f2.j_2.g
                    // The key hash setter is skipped only when S is false and the stored value
                    // already equals compositeKeyHash.
                    if (composer.S || composer.O() != compositeKeyHash) {
                        androidx.room.j_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    v0.b_2.w(modifier, composer, f2.j_2.d)
                    s0.e4_2.e(onLeading, null, false, null, null, null, ScreenComposables.leadingButtonContent, composer,
                        805306368, 510)
                    // The middle button's content is rebuilt from actionState, while the outer two
                    // use fixed content.
                    s0.e4_2.e(onMiddle, null, false, null, null, null,
                        d1.j_2.d(2048810366, ButtonContentLambda(actionState, 1), composer), composer,
                        805306368, 510)
                    s0.e4_2.e(onTrailing, null, false, null, null, null, ScreenComposables.trailingButtonContent, composer,
                        805306368, 510)
                    composer.p(true)
                } else {
                    composer.U()
                }
                return Unit
            }
// lines 229-321
            else -> {
                // 待办筛选栏：各个 setter 以 ViewModel 方法引用的形式记住
                val filterState = first as TodoFilterState
                val uiState = second as HomeUiState
                val viewModel = third as AppViewModel
                val dialogState = fourth as v0.y0_2<Any?>
                val composer = composerArg as v0.r_2
                val changed = changedArg as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Only the plan list is read from uiState.
                    val plans = uiState.todo.plans
                    val rangeChanged = composer.h(viewModel)
                    var setRange = composer.O()
                    val empty = v0.n_2.a
                    // h(viewModel) is called once per slot, so each setter is recreated when the
                    // view model instance changes, and not otherwise.
                    if (rangeChanged || setRange === empty) {
                        setRange = ViewModelFunctionRef(1, viewModel, AppViewModel::class.java, "setTodoRange",
                            "setTodoRange(Lcom/milevo/app/ui/TodoRange;)V", 0, 25)
                        composer.j0(setRange)
                    }
                    val onRange = setRange as Function1<*, *>
                    val customDaysChanged = composer.h(viewModel)
                    var setCustomDays = composer.O()
                    if (customDaysChanged || setCustomDays === empty) {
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
                        // The plan and layout setters use ViewModelSetterRef, not
                        // ViewModelFunctionRef.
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
                    var onOpen = composer.O()
                    // Created once and kept, so it always refers to the dialogState given on the
                    // first pass.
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
