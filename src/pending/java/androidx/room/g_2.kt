package androidx.room

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.ui.text.LinkAnnotation
import animation.KeyframesBuilder
import axis.Orientation
import composer.ComposableLambda
import edit.DeleteSurrounding
import edit.EditState
import input.GroupDao
import lazylist.LazyListScope
import lists.ListUtils
import app.battery.db.d0_2
import app.battery.db.e_2
import app.battery.db.i0_2
import screens.HeaderContent
import screens.ItemContentFunction
import screens.ItemKeyFunction
import screens.ItemTypeFunction
import app.ui.LicenseContent
import semantics.Properties
import semantics.PropertyReceiver
import sqlite.SqlStatement
import store.SavedValues
import textinput.HeaderSection
import textinput.IndexedKeyFunction
import textinput.TextOffsets
import java.util.Locale

/**
 * One function per kind. Any kind not listed, including 1's neighbours left unmatched, falls
 * through to the license list builder.
 */
public class g_2(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            2 -> return TriggerBasedInvalidationTracker.c(p1 as SqlStatement)
            22 -> {
                val _context = p1 as Context
                val _pm = _context.packageManager
                val _intent = Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain")
                // Resolves every activity that accepts PROCESS_TEXT for plain text. Activities of
                // this app's own package are always kept.
                val _resolveInfoList = _pm.queryIntentActivities(_intent, 0)
                return _resolveInfoList
                    .filter { it ->
                        // Activities of other packages must be exported and any permission they need granted.
                        if (_context.packageName == it.activityInfo.packageName) {
                            true
                        } else {
                            if (!it.activityInfo.exported) {
                                false
                            } else it.activityInfo.permission == null ||
                                    PackageManager.PERMISSION_GRANTED == _context.checkSelfPermission(it.activityInfo.permission)
                        }
                    }
            }
            23 -> {
                val _h = p1 as Map<*,*>
                val _b = SavedValues(_h)
                return _b
            }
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
            3 -> {
                val _res = p1 as Resources
                // True only when the night bits of uiMode equal YES, so UNDEFINED and NO both give
                // false.
                return _res.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
            }
            5 -> {
                val _offset = p1 as Int
                // Integer division truncates toward zero, e.g. 25 → 2 and -25 → -2.
                return _offset / 12
            }
            4 -> {
                val _offset = p1 as Int
                return _offset / 12
            }
            7 -> {
                val _offset = p1 as Int
                // e.g. 7 → 3.
                return _offset / 2
            }
            6 -> {
                val _offset = p1 as Int
                return _offset / 2
            }
            8 -> {
                p1 as Boolean
                return Unit
            }
            20 -> {
                val _cs = p1 as PropertyReceiver
                _cs.set(Properties.flagKey, Unit)
                return Unit
            }
            21 -> {
                val _data = p1 as KeyframesBuilder
                // Value 0 is held until 5000 ms, rises to 1 by 6300 ms, then is held until 7000
                // ms.
                _data.durationMillis = 7000
                _data.at(0f, 0)
                _data.at(0f, 5000)
                _data.at(1f, 6300)
                _data.at(1f, 7000)
                return Unit
            }
            9 -> {
                // True only for null.
                return p1 == null
            }
            0 -> return RoomRawQuery.a(p1 as SqlStatement)
            1 -> return TransactorKt.a(p1 as SqlStatement)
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
            15 -> {
                val _task = p1 as GroupDao
                val _idx = _task.nextWordOffset()
                return if (_idx != null) {
                    DeleteSurrounding(0, _idx.toInt() - _task.selection.toInt())
                } else {
                    null
                }
            }
            14 -> {
                val _task = p1 as GroupDao
                val _idx = _task.previousWordOffset()
                return if (_idx != null) {
                    DeleteSurrounding(_task.selection.toInt() - _idx.toInt(), 0)
                } else {
                    null
                }
            }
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
            10 -> {
                p1 as i0_2
                return Unit
            }
            11 -> {
                p1 as EditState
                return Unit
            }
            18 -> {
                val _parameters = p1 as List<Any>
                // Index 0 must be a Float and index 1 a Boolean (true → vertical). Any other order
                // throws ClassCastException.
                val _orientation = if (_parameters[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
                return HeaderSection(_orientation, _parameters[0] as Float)
            }
            24 -> {
                return p1
            }
            25 -> {
                val a = p1 as Float
                // A fixed locale keeps the output independent of the device. A literal % is added,
                // e.g. 42.6 → "43%".
                return String.format(Locale.CHINA, "%.0f%%", a)
            }
            26 -> {
                val d = p1 as Float
                return String.format(Locale.CHINA, "%.1f", d)
            }
            27 -> {
                val d = p1 as Float
                // Divided by 1024 first, e.g. 2048 → "2.0".
                return String.format(Locale.CHINA, "%.1f", d / 1024f)
            }
            28 -> {
                val d = p1 as Float
                return String.format(Locale.CHINA, "%.1f", d)
            }
            else -> {
                val _scope = p1 as LazyListScope
                val _items = LicenseContent.items
                val _key = ItemKeyFunction(0)
                val _size = _items.size
                val _keyFactory = IndexedKeyFunction(2, _key, _items)
                val _type = ItemTypeFunction(0, _items)
                val _content = ItemContentFunction(0, _items)
                _scope.items(_size, _keyFactory, _type, ComposableLambda(_content, true, 802480018))
                LazyListScope.item(_scope, null, HeaderContent.header, 3)
                return Unit
            }
        }
    }
}
