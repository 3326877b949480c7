// Not built: the part of src/pending/java/app/permission/ui/ListUpsertCoroutine.kt that copies library
// internals, moved here unchanged: scrollToItemAnimated is Compose foundation's lazy-list
// animateScrollToItem body (its ItemScrollScope, LazyItemsState, AnimateScrollAdapter and the internal
// animateScrollToItem helper are the library's internal classes, which nothing in the tree defines; the
// library runs its own copy). The app's upsertReminderRule stays. Each block is listed with the lines it had.
// scrollToItemAnimated (lines 23-27)

suspend fun ItemScrollScope.scrollToItemAnimated(state: LazyItemsState, index: Int) {
    val adapter = AnimateScrollAdapter(this, state)
    animateScrollToItem(adapter, index, 100, state.layoutInfoState.value.density)
}
// the imports only it uses (lines 3-4)
import app.lazyitems.LazyItemsState
import app.lazylayout.animateScrollToItem
// the imports only it uses (lines 6-7)
import app.scrolling.AnimateScrollAdapter
import app.scrolling.ItemScrollScope
