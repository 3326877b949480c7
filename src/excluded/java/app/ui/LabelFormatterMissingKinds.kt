// Not built: kinds of app.ui.LabelFormatter (src/pending/java/app/ui/LabelFormatter.kt) that read types or
// members nothing in the tree defines, moved here unchanged. Kinds 1 and 2 key an item by
// CapsuleUiState.capsule.id (CapsuleUiState has no capsule), kind 8 labels an app.ui.TaskChoice and kind 9
// keys an app.ui.ValueHolder (no class of either name stands in the tree); nothing in the build
// constructs LabelFormatter with these kinds (its callers use 3, 4, 5, 6 and 10). Each block is listed
// with the lines it had.
// lines 21-21
        1 -> (p1 as CapsuleUiState).capsule.id
// lines 22-22
        2 -> (p1 as CapsuleUiState).capsule.id
// lines 35-35
        8 -> (p1 as TaskChoice).label
// lines 36-36
        9 -> (p1 as ValueHolder).value
