// Not built: kinds of app.ui.ActionLambda (src/pending/java/app/ui/ActionLambda.kt) that read types nothing
// in the tree defines, moved here unchanged. Kind 0 toggles an app.ui.OptionItem's key in a selection set,
// kind 2 stores a v4.i_2 (an app model class under its R8 name) in a state; no class of either name stands
// in the tree, and nothing in the build constructs ActionLambda with these kinds. Kinds 1 and else stay.
// Each block is listed with the lines it had.
// lines 15-30
            0 -> {
                // 切换选中集合里的这一项
                val selectedState = second as v0.y0_2<Any?>
                // Set plus and minus build a new set, and assigning it replaces the state value.
                // For {a, b} with key b the result is {a}.
                val current = selectedState.value as Set<*>
                val key = (first as OptionItem).key
                @Suppress("UNCHECKED_CAST")
                val updated = if (current.contains(key)) {
                    (selectedState.value as Set<Any?>) - key
                } else {
                    (selectedState.value as Set<Any?>) + key
                }
                selectedState.value = updated
                return Unit
            }
// lines 39-42
            2 -> {
                (second as v0.y0_2<Any?>).value = first as v4.i_2
                return Unit
            }
