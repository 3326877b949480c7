// Adapter: app.compose.h2(kind, value) is R8's name for the app's own item lambda
// app.compose.StatusCardContent(kind, captured), under the same kinds (3: the hour's temperature
// samples, 4: the partner header). Kept beside its users while StatusCardContent waits in pending.
@file:JvmName("ListContentItems")
package app.compose

fun h2(kind: Int, value: Any?): StatusCardContent = StatusCardContent(kind, value)
