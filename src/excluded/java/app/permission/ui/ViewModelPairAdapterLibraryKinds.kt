// Not built: the else branch of app.permission.ui.ViewModelPairAdapter (src/pending/java/app/permission/ui/
// ViewModelPairAdapter.kt), moved here unchanged with the imports only it used (below). R8 merged into this
// one function-reference class Compose foundation's FocusableNode focus-change handler (pinning, bring into
// view, bounds observer, FocusGained/FocusLost interactions). It needs the node's internal members
// (FocusableNode, FocusStateImpl, PinHandle, observe, invalidateNode), which the library keeps internal and
// runs itself.
// imports (lines 6-10, 12-14):
// import focus.FocusState
// import focus.FocusStateImpl
// import focusable.FocusableNode
// import interaction.FocusGained
// import interaction.FocusLost
// import nodes.invalidateNode
// import nodes.observe
// import pinning.PinHandle
// case else (lines 48-97)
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
