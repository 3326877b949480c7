// Not built: the kinds of androidx.room.support.g_2 (src/pending/java/androidx/room/support/g_2.kt) that
// copy library internals, moved here unchanged. Kind 0 is Room's internal AutoClosingRoomOpenHelper
// lambda; kind 1 places a text field's content under its scroll position and kind 3 places scrolled
// content (Compose foundation's private text-field and scroll nodes; ScrollLayoutState, TextOffsets,
// panel.TaskEntity are defined nowhere); the last kind (else) is Compose runtime's private
// snapshot-observer clean-up (scope.ScopeUpdate / ScopeOwnerImpl, coll.IntValueMap). The secondary
// constructor (lines 32-35) only builds kind 1 and moved with it. Each block is listed with the lines it
// had; the app's kind 2 (step-draft title edit) stays in the class.
// lines 47-52
            0 -> {
                val _table = first as String
                val _values = second as ContentValues
                val _db = p1 as SqlDatabase
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.b(_table, amount, _values, _db)
            }
// lines 53-74
            1 -> {
                val _layoutState = first as ScrollLayoutState
                val _placeable = second as Placeable
                val _parent = p1 as MeasureScope
                val _position = _layoutState.position

                val _cursorRect = TextOffsets.cursorRect(
                    _parent,
                    _layoutState.cursorOffset,
                    _layoutState.transformation,
                    (_layoutState.layoutProvider.invoke() as LayoutHolder?)?.value,
                    false,
                    _placeable.width
                )

                // The update must come before placement, because placement reads scrollOffset.
                _position.update(Orientation.Vertical, _cursorRect, amount, _placeable.height)
                // Content shifts up as the scroll grows, rounded to whole pixels, e.g.
                // scrollOffset 12.6 → y -13.
                MeasureScope.placeRelative(_parent, _placeable, 0, Math.round(-_position.scrollOffset.floatValue()))
                return Unit
            }
// lines 84-100
            3 -> {
                val _component = first as TaskEntity
                val _viewController = second as Placeable
                val _insetsController = p1 as MeasureScope
                val _width = _component.scrollState.offset.intValue()
                // Negative offsets count as 0 and are capped at amount, e.g. offset 150 with
                // amount 100 → 100.
                val _insetWidth = if (_width < 0) 0 else _width
                val _horizontalInsetSpace = _insetWidth.coerceAtMost(amount)
                var _startInset = if (_component.vertical) 0 else -_horizontalInsetSpace
                var _endInset = if (_component.vertical) -_horizontalInsetSpace else 0
                // placingScrolled is set only for the duration of this one placement.
                _insetsController.placingScrolled = true
                MeasureScope.placeWithOffset(_insetsController, _viewController, _startInset, _endInset)
                _insetsController.placingScrolled = false
                return Unit
            }
// lines 101-164
            else -> {
                val _oldData = first as ScopeUpdate
                val _sectorWidth = second as IntValueMap
                val _connection = p1 as ScopeOwner
                // Stale callback: nothing happens if the token changed, the map was replaced, or
                // the owner has another type.
                if (amount != _oldData.currentToken || _sectorWidth != _oldData.trackedInstances || _connection !is ScopeOwnerImpl) {
                    return Unit
                }
                val _metadata = _sectorWidth.metadata
                val _lastGroup = _metadata.size - 2
                if (_lastGroup >= 0) {
                    var _group = 0
                    while (true) {
                        var _checkedBits = _metadata[_group]
                        // Skip groups without any full slot
                        if (((_checkedBits.inv() shl 7) and _checkedBits and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // 8 slots for every group before the last and 7 for the last. That 7
                            // also ends the loop below.
                            val _slotCount = 8 - ((_group - _lastGroup).inv() ushr 31)
                            var _k = 0
                            while (_k < _slotCount) {
                                // A low byte below 128 marks a full slot.
                                if ((_checkedBits and 0xffL) < 128L) {
                                    // e.g. group 2, slot 3 → index 19.
                                    val _stateIndex = (_group shl 3) + _k
                                    val _currentCell = _sectorWidth.keys[_stateIndex]
                                    // Entries recorded with a token other than amount are
                                    // detached.
                                    val _shouldDetach = _sectorWidth.values[_stateIndex] != amount

                                    if (_shouldDetach) {
                                        val _scopeMap = _connection.scopeMap
                                        ScopeMaps.removeIfMatches(_scopeMap, _currentCell, _oldData)
                                        if (_currentCell is DerivedValue) {
                                            // A derived value leaves derivedMap only once no scope
                                            // still reads it.
                                            if (!_scopeMap.contains(_currentCell)) {
                                                ScopeMaps.removeValueEverywhere(_connection.derivedMap, _currentCell)
                                            }
                                            _oldData.trackedDependencies?.remove(_currentCell)
                                        }
                                    }
                                    if (_shouldDetach) {
                                        // _checkedBits is a local copy of the group word, so the
                                        // scan continues over the state from before the removal.
                                        _sectorWidth.removeAt(_stateIndex)
                                    }
                                }
                                _checkedBits = _checkedBits shr 8
                                _k++
                            }
                            if (_slotCount != 8) {
                                break
                            }
                        }
                        if (_group == _lastGroup) {
                            break
                        }
                        _group++
                    }
                }
                return Unit
            }
// lines 32-35
    /**
     * Always kind 1.
     */
    public constructor(first: ScrollLayoutState, second: Placeable, amount: Int) : this(amount, 1, first, second)
// imports used only by the blocks above
// line 3
import android.content.ContentValues
// line 4
import axis.Orientation
// line 5
import coll.IntValueMap
// line 6
import measure.MeasureScope
// line 7
import measure.Placeable
// line 8
import panel.TaskEntity
// line 10
import room.SqlDatabase
// line 11
import scope.DerivedValue
// line 12
import scope.ScopeOwner
// line 13
import scope.ScopeOwnerImpl
// line 14
import scope.ScopeUpdate
// line 15
import scopes.ScopeMaps
// line 17
import textinput.LayoutHolder
// line 18
import textinput.ScrollLayoutState
// line 19
import textinput.TextOffsets
