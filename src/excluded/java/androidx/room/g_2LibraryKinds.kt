// Not built: the kinds of androidx.room.g_2 (src/pending/java/androidx/room/g_2.kt) that copy library
// internals, moved here unchanged. R8 merged into that one class single-argument lambdas of Room's
// internals (kinds 0-2: RoomRawQuery, TransactorKt, TriggerBasedInvalidationTracker, internal), of
// Compose foundation's text editing (kinds 10-17: edit commands on its internal text state, GroupDao /
// EditState / TextOffsets, which nothing in the tree defines), its lazy-layout header (18), its link
// styling (19, on Compose text classes the tree names app.battery.db.e_2/d0_2) and semantics (20,
// semantics.Properties is defined nowhere), and of the saveable state registry (23, store.SavedValues is
// defined nowhere). Each block is listed with the lines it had; the app's kinds (3-9, 21, 22, 24-28 and
// the licence list, else) stay in the class.
// lines 41-41
            2 -> return TriggerBasedInvalidationTracker.c(p1 as SqlStatement)
// lines 62-66
            23 -> {
                val _h = p1 as Map<*,*>
                val _b = SavedValues(_h)
                return _b
            }
// lines 67-88
            19 -> {
                val _action = p1 as e_2
                // A link with any style set also gets a range carrying that style
                val _enhancedOptions = if (_action.a is LinkAnnotation) {
                    val _options = (_action.a as LinkAnnotation).a()
                    if (_options != null && (_options.a != null || _options.b != null || _options.c != null || _options.d != null)) {
                        // The extra range uses style a, or a default d0_2() when only b, c or d is
                        // set.
                        val _baseOptions = (_action.a as LinkAnnotation).a()?.a ?: d0_2()
                        arrayOf<e_2>(
                            _action,
                            e_2(_baseOptions, _action.b, _action.c)
                        )
                    } else {
                        arrayOf(_action)
                    }
                } else {
                    arrayOf(_action)
                }
                // Always one or two entries, with the original action first.
                return ListUtils.fromArray(_enhancedOptions)
            }
// lines 117-121
            20 -> {
                val _cs = p1 as PropertyReceiver
                _cs.set(Properties.flagKey, Unit)
                return Unit
            }
// lines 137-137
            0 -> return RoomRawQuery.a(p1 as SqlStatement)
// lines 138-138
            1 -> return TransactorKt.a(p1 as SqlStatement)
// lines 139-148
            17 -> {
                val _task = p1 as GroupDao
                val _idx = _task.lineEndOffset()
                return if (_idx != null) {
                    // A null offset means there is nothing to delete, so no command is produced.
                    DeleteSurrounding(0, _idx.toInt() - _task.selection.toInt())
                } else {
                    null
                }
            }
// lines 149-159
            16 -> {
                val _task = p1 as GroupDao
                val _idx = _task.lineStartOffset()
                return if (_idx != null) {
                    // Deletes backward from the cursor to the line start, e.g. cursor 12 with line
                    // start 4 → 8 chars.
                    DeleteSurrounding(_task.selection.toInt() - _idx.toInt(), 0)
                } else {
                    null
                }
            }
// lines 160-168
            15 -> {
                val _task = p1 as GroupDao
                val _idx = _task.nextWordOffset()
                return if (_idx != null) {
                    DeleteSurrounding(0, _idx.toInt() - _task.selection.toInt())
                } else {
                    null
                }
            }
// lines 169-177
            14 -> {
                val _task = p1 as GroupDao
                val _idx = _task.previousWordOffset()
                return if (_idx != null) {
                    DeleteSurrounding(_task.selection.toInt() - _idx.toInt(), 0)
                } else {
                    null
                }
            }
// lines 178-187
            13 -> {
                val _task = p1 as GroupDao
                val _adjacent = TextOffsets.nextOffset(_task.selection.toInt(), _task.content.text)
                // -1 means there is no offset after the cursor.
                return if (_adjacent != -1) {
                    DeleteSurrounding(0, _adjacent - _task.selection.toInt())
                } else {
                    null
                }
            }
// lines 188-214
            12 -> {
                val task = p1 as GroupDao
                val _text = task.content.text
                val _end = task.selection.toInt()
                // Offset of the code point before the cursor, or -1 at the start
                val _adjacent: Int
                // At offset 0 nothing precedes the cursor.
                if (_end > 0) {
                    val _segmenter = TextOffsets.segmenter()
                    if (_segmenter == null) {
                        _adjacent = Character.offsetByCodePoints(_text, _end, -1)
                    } else {
                        val _previous = _segmenter.previousBoundary(_text, _end - 1)
                        // A negative boundary falls back to one code point back, which keeps a
                        // surrogate pair together.
                        _adjacent = if (_previous < 0) Character.offsetByCodePoints(_text, _end, -1) else _previous
                    }
                } else {
                    _adjacent = -1
                }
                return if (_adjacent != -1) {
                    // e.g. cursor 5 with previous offset 3 → deletes 2 chars before the cursor.
                    DeleteSurrounding(task.selection.toInt() - _adjacent, 0)
                } else {
                    null
                }
            }
// lines 215-218
            10 -> {
                p1 as i0_2
                return Unit
            }
// lines 219-222
            11 -> {
                p1 as EditState
                return Unit
            }
// lines 223-229
            18 -> {
                val _parameters = p1 as List<Any>
                // Index 0 must be a Float and index 1 a Boolean (true → vertical). Any other order
                // throws ClassCastException.
                val _orientation = if (_parameters[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
                return HeaderSection(_orientation, _parameters[0] as Float)
            }
// imports used only by the blocks above
// line 8
import androidx.compose.ui.text.LinkAnnotation
// line 10
import axis.Orientation
// line 12
import edit.DeleteSurrounding
// line 13
import edit.EditState
// line 14
import input.GroupDao
// line 16
import lists.ListUtils
// line 17
import app.battery.db.d0_2
// line 18
import app.battery.db.e_2
// line 19
import app.battery.db.i0_2
// line 25
import semantics.Properties
// line 26
import semantics.PropertyReceiver
// line 27
import sqlite.SqlStatement
// line 28
import store.SavedValues
// line 29
import textinput.HeaderSection
// line 31
import textinput.TextOffsets
