// Not built: kind 12 of app.permission.ui.ViewModelActionAdapter (src/pending/java/app/permission/ui/
// ViewModelActionAdapter.kt), moved here unchanged with the imports only it used (below). R8 merged into this
// one function-reference class the key-event handler of Compose foundation's text field (dead-key accents,
// commit of typed text, key bindings run on an edit session). It needs foundation's internal text-input
// state, edit commands and key mapping (TextInputState, TextCommit, CompositionEvent, commandListOf,
// keyEventType, the binding callback androidx.room.support.c_2 kind 7), which the library keeps internal and
// runs itself. Nothing in the build constructs the adapter with kind 12.
// imports (lines 3, 4, 6, 7, 8, 14, 15, 16, 17):
// import android.view.KeyCharacterMap
// import android.view.KeyEvent
// import app.compose.TextInputState
// import app.partner.TextCommit
// import app.textclassifier.CompositionEvent
// import input.KeyEventWrapper
// import input.commandListOf
// import input.keyEventType
// import kotlin.jvm.internal.Ref
// case 12 (lines 94-165)
            12 -> {
                val event = (p1 as KeyEventWrapper).nativeKeyEvent
                val state = receiver as TextInputState
                var textInput: TextCommit? = null
                // Only key-down events carrying a printable character produce text. Everything
                // else falls through to the key bindings below.
                if (event.action == KeyEvent.ACTION_DOWN && !java.lang.Character.isISOControl(event.unicodeChar)) {
                    val deadKeys = state.deadKeys
                    val codePoint = event.unicodeChar
                    val composedCodePoint =
                        if ((codePoint and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                            deadKeys.accent = codePoint and KeyCharacterMap.COMBINING_ACCENT_MASK
                            null
                        } else {
                            val accent = deadKeys.accent
                            if (accent != null) {
                                // The accent is cleared whether or not combining succeeds, so a
                                // dead key affects exactly one following key.
                                deadKeys.accent = null
                                val composedChar =
                                    KeyCharacterMap.getDeadChar(accent, codePoint)
                                // getDeadChar returns 0 when no combined form exists. The plain
                                // character is committed then, and the accent is dropped.
                                if (composedChar != 0) composedChar else codePoint
                            } else {
                                codePoint
                            }
                        }
                    textInput = composedCodePoint?.let { TextCommit(StringBuilder().appendCodePoint(it).toString(), 1) }
                }

                return run result@{
                    val textInputResult = textInput
                    if (textInputResult != null) {
                        // When disabled, text is not consumed, and false lets the event propagate.
                        if (!state.enabled) return@result false
                        state.send(commandListOf(textInputResult))
                        // The cached output is cleared after sending, so the next read reflects
                        // the committed text.
                        state.output.cachedValue = null
                        return@result true
                    }

                    // 2 is the key-down event type
                    if (keyEventType(event) != 2) {
                        return@result false
                    }

                    val binding = state.keyMap.lookup(event)
                    // Bindings that don't require focus run even while the state is disabled.
                    if (binding != null && (!binding.requiresFocus || state.enabled)) {
                        val handled = Ref.BooleanRef()
                        // Starts as true. The callback can set it false to leave the event
                        // unconsumed.
                        handled.element = true
                        val callback = androidx.room.support.c_2(binding, state, handled, 7)
                        val composition = state.composition
                        val commitEvent = CompositionEvent(composition, state.selection, state.owner.current(), state.output)

                        callback.invoke(commitEvent)

                        val resultCursor = commitEvent.cursor
                        // onCommit fires only if the callback changed the text or the cursor.
                        if (resultCursor != composition.cursor || commitEvent.text != composition.text) {
                            state.onCommit.invoke(composition.copy(commitEvent.text, resultCursor))
                        }
                        state.session?.dirty = true
                        return@result handled.element
                    }
                    false
                }
            }
