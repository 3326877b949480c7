// Not built: two comparators of src/pending/java/app/ui/SortComparator2.kt (private top-level values nothing in the
// file or tree reads), moved here unchanged. They compare a `Labeled` by its label and a `ValueHolder` by its value,
// and no type of those names with those members stands in app.ui (app.backup.Labeled is a restore result with
// tasks/rules counts; the ValueHolder names elsewhere are library stand-ins). The block had lines 23-29.
/**
 * lowercase() is locale-independent, so the order is case-insensitive and does not depend on the
 * device locale.
 */
private val labeledByLabel: Comparator<Labeled> = compareBy { it.label.lowercase() }

private val valuesDescending: Comparator<ValueHolder> = compareByDescending { it.value }
