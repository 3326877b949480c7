package app.ui

// Pieces of the app.ui screens that stand in the tree under another name; the callers' names are
// joined to them here.

/** Start, prepare or skip the active task (kinds 0..2). */
typealias TaskAction = DataLoadAction

/** The category sheet's onDragStarted (sets the dragging flag). */
typealias DragStartHandler = UnlockFlagLambda

/** The category sheet's onDragStopped (dismiss past the threshold, else reset the offset). */
typealias DragStopHandler = ThresholdCheckLambda

/** The reorderable category list of the category sheet. */
typealias CategoryListContent = LazyListContent

/** Body of the "本机数据 / 清理与判定" section. */
typealias ClearDataContent = ClearDataScreen

/** Battery detail pieces by kind (session count card, tabs, …). */
typealias ActionRow = PowerPanelContent

/** An entry of the open-source list. */
typealias ItemHolder = OpenSourceEntry

/** Confirm of the edition sheet (MultiActionLambda kind 5). */
typealias PlanConfirmAction = MultiActionLambda

/** Body of the reminder rules list (the twelve-argument LazyListScope content). */
typealias TodoLazyListBuilder = TodoLazyListBuilder2

/** An app of the app picker (package, label, icon). */
typealias PluginInfo = AppEntry

/** The today card under the home list (active, upcoming, instant or idle), ReminderRulesListContent's TopicRow. */
typealias TopicRow = TodoItemBlock

/** ReminderRulesListContent's TopicItem: the partner section (kind 0) and the to-do timeline (kind 1). */
typealias TopicItem = LazyItemContent

/** ReminderRulesListContent's ReminderRulesListContent2: the day's content (kinds 0/1) and the template hint. */
typealias ReminderRulesListContent2 = ReminderListItem

/** ReminderRulesListContent's TopicList: kind 1 is the to-do list's empty card. */
typealias TopicList = StatusCardContent

/** ReminderRulesListContent's GridRowContent: a grid row of the to-do list (TaskScreenContent variant 3). */
typealias GridRowContent = TaskScreenContent

/** ReminderRulesListContent's TodoStatusCard: one day's to-do card of the list layout. */
typealias TodoStatusCard = TodoItemList

/** ReminderRulesListContent's RangeAndFilter: the to-do filter bar (ScopedContentLambda index 4). */
typealias RangeAndFilter = ScopedContentLambda

/** ReminderRulesListContent's RuleSelectDialog: a day header (arity 10) and the template button (other arities). */
typealias RuleSelectDialog = ScreenItemLambda
