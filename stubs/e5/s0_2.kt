// Adapter: e5.s0_2(kind, items) is R8's name for the app's own lazy-list content-type function,
// app.ui.ListItemGetter(mode, items) (reads items[index], gives null), under the same kind.
package e5

fun s0_2(kind: Int, items: List<*>): app.ui.ListItemGetter = app.ui.ListItemGetter(kind, items)
