package app.permission.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Two-argument counterpart of ViewModelActionAdapter. The else branch expects a FocusableNode
 * receiver and two FocusState arguments.
 */
class ViewModelPairAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.j_2(arity, flags, owner, receiver, name, signature), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            // applyCategoryDraft(order, dropped): the dropped custom names leave the set, then the
            // sheet's order is stored as the layout.
            2 -> {
                val vm = receiver as ScheduleViewModel
                vm.viewModelScope.launch {
                    NameBatchLoader((p2 as List<*>).filterIsInstance<app.reminder2.CustomTarget>().map { it.name }, vm, p1 as List<Any?>)
                }
            }
        }
    }
}
