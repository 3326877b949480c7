package app.permission.ui

import androidx.lifecycle.viewModelScope
import app.permission.ui.ClipboardSyncAction
import app.reminder2.Plan2
import focus.FocusState
import focus.FocusStateImpl
import focusable.FocusableNode
import interaction.FocusGained
import interaction.FocusLost
import kotlinx.coroutines.launch
import nodes.invalidateNode
import nodes.observe
import pinning.PinHandle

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
) : kotlin.jvm.internal.j_2(arity, flags, owner, receiver, name, signature), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> { val vm = receiver as ScheduleViewModel; val src = p1 as Plan2; val keep = p2 as Boolean
                // A reminder is registered only when addPlan returns a non-null value.
                vm.viewModelScope.launch { vm.repository.addPlan(src, keep, vm.repository.allPlans())?.let { vm.reminder.uid(it) } } }
            1 -> { val vm = receiver as ScheduleViewModel; val action = p1 as ClipboardSyncAction; val enabled = p2 as Boolean
                vm.viewModelScope.launch { vm.repository.addSyncRule(action, enabled) } }
            2 -> { val current = p1 as List<*>; val updated = p2 as List<*>
                val vm = receiver as ScheduleViewModel
                vm.viewModelScope.launch { vm.repository.replaceSyncRules(current, updated) } }
            3 -> { val now = (p1 as Number).toLong(); val pkg = p2 as String
                val vm = receiver as ScheduleViewModel
                // Blank package names are ignored, and no coroutine is launched.
                if (!pkg.isBlank()) vm.viewModelScope.launch { vm.repository.addSyncRule(pkg, now) } }
            4 -> { val vm = receiver as ScheduleViewModel; val id = (p1 as Number).toLong(); val dayOffset = (p2 as Number).toInt()
                // The plan is deleted before its reminder is removed. If deletion throws, the
                // reminder stays and only the message is set.
                vm.viewModelScope.launch { try { vm.repository.deletePlan(id); vm.reminder.removePlan(id, dayOffset) }
                    catch (e: Exception) { vm._message.value = "删除失败：${e.message}" } } }
            else -> { val before = p1 as FocusState; val after = p2 as FocusState
                val node = receiver as FocusableNode
                // Detached nodes ignore focus changes. Callbacks below run only when the focused
                // flag actually flips.
                if (node.attached) {
                    val focused = (after as FocusStateImpl).isFocused
                    if (focused != (before as FocusStateImpl).isFocused) {
                        node.onFocusChange?.invoke(focused)
                        if (focused) {
                            node.scope().launch { node.scrollIntoView() }
                            var pinned: PinHandle? = null
                            // The pin is acquired before it is stored, so activePin only holds an
                            // acquired handle, and it is released on focus loss.
                            observe(node) { pinned = node.findPin() }
                            val handle = pinned
                            handle?.acquire()
                            node.activePin = handle
                            val coordinator = node.coordinator
                            // Bounds are reported only while the coordinator's node is attached.
                            if (coordinator != null && coordinator.modifierNode().attached) {
                                node.boundsObserver()?.onCoordinatesChanged(node.coordinator)
                            }
                        } else {
                            node.activePin?.release()
                            node.activePin = null
                            node.boundsObserver()?.onCoordinatesChanged(null)
                        }
                        invalidateNode(node)
                        val interactionSource = node.interactionSource
                        if (interactionSource != null) {
                            if (focused) {
                                // An outstanding FocusGained is closed with FocusLost before a new
                                // one is emitted, so each FocusGained gets exactly one FocusLost.
                                node.focusGained?.let {
                                    node.emit(interactionSource, FocusLost(it))
                                    node.focusGained = null
                                }
                                val gained = FocusGained()
                                node.emit(interactionSource, gained)
                                node.focusGained = gained
                            } else {
                                node.focusGained?.let {
                                    node.emit(interactionSource, FocusLost(it))
                                    node.focusGained = null
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
