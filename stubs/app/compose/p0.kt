// Adapter: app.compose.p0(kind, key, items) is R8's name for the app's own lazy-list key function,
// app.compose.ItemKeyFactory(kind, key, items) (the key of items[index]).
@file:JvmName("ItemKeyFunctions")
package app.compose

@Suppress("UNCHECKED_CAST")
fun p0(kind: Int, key: Any?, items: List<*>): ItemKeyFactory = ItemKeyFactory(kind, key as Function1<Any?, Any?>, items)
