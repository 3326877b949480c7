/*
 * Bundles small unrelated functions, chosen by kind: a filter of text-processing activities the
 * app may start, a night-mode check, integer division, animation keyframes, float formatting and
 * filling a lazy list with license entries. Each branch casts its argument to the type it expects,
 * so an argument of the wrong type throws ClassCastException.
 */
package androidx.room

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import animation.KeyframesBuilder
import composer.ComposableLambda
import androidx.compose.foundation.lazy.LazyListScope
import lazylist.items
import animation.at
import screens.HeaderContent
import screens.ItemContentFunction
import screens.ItemKeyFunction
import screens.ItemTypeFunction
import app.ui.LicenseContent
import textinput.IndexedKeyFunction
import java.util.Locale

public class g_2(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            22 -> {
                val _context = p1 as Context
                val _pm = _context.packageManager
                // Lists the activities that answer the PROCESS_TEXT action for plain text, then
                // keeps only those this app can start.
                val _intent = Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain")
                val _resolveInfoList = _pm.queryIntentActivities(_intent, 0)
                return _resolveInfoList
                    .filter { it ->
                        // Activities of other packages must be exported and any permission they need granted.
                        if (_context.packageName == it.activityInfo.packageName) {
                            // The app's own activities pass without any export or permission
                            // check.
                            true
                        } else {
                            if (!it.activityInfo.exported) {
                                false
                            } else it.activityInfo.permission == null ||
                                    PackageManager.PERMISSION_GRANTED == _context.checkSelfPermission(it.activityInfo.permission)
                        }
                    }
            }
            3 -> {
                val _res = p1 as Resources
                // Masks uiMode down to its night bits, so other bits in uiMode, such as the device
                // type, do not change the result.
                return _res.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
            }
            // Kinds 4 and 5 share this body, and integer division truncates toward zero: 25 gives
            // 2 and -25 gives -2.
            5 -> {
                val _offset = p1 as Int
                return _offset / 12
            }
            4 -> {
                val _offset = p1 as Int
                return _offset / 12
            }
            // Kinds 6 and 7 halve with truncation, so 7 gives 3.
            7 -> {
                val _offset = p1 as Int
                return _offset / 2
            }
            6 -> {
                val _offset = p1 as Int
                return _offset / 2
            }
            8 -> {
                // Only checks that the argument is a Boolean: anything else throws, and otherwise
                // nothing happens.
                p1 as Boolean
                return Unit
            }
            21 -> {
                val _data = p1 as KeyframesBuilder
                // The value holds at 0f until 5000 ms, rises to 1f by 6300 ms, then holds at 1f
                // until the 7000 ms end.
                _data.durationMillis = 7000
                _data.at(0f, 0)
                _data.at(0f, 5000)
                _data.at(1f, 6300)
                _data.at(1f, 7000)
                return Unit
            }
            // True only for a null argument.
            9 -> {
                return p1 == null
            }
            24 -> {
                return p1
            }
            25 -> {
                val a = p1 as Float
                // Rounds to a whole number and appends a percent sign, so 42.6f gives "43%".
                return String.format(Locale.CHINA, "%.0f%%", a)
            }
            26 -> {
                val d = p1 as Float
                return String.format(Locale.CHINA, "%.1f", d)
            }
            27 -> {
                val d = p1 as Float
                // Scales by 1/1024 before formatting to one decimal, so 2560f gives "2.5".
                return String.format(Locale.CHINA, "%.1f", d / 1024f)
            }
            28 -> {
                val d = p1 as Float
                return String.format(Locale.CHINA, "%.1f", d)
            }
            else -> {
                // Adds one item per license, with its key, type and content all taken from the
                // same list, then passes HeaderContent.header to x.LazyListItems.o.
                val _scope = p1 as LazyListScope
                val _items = LicenseContent.licenses
                val _key = ItemKeyFunction(0)
                val _size = _items.size
                val _keyFactory = IndexedKeyFunction(2, _key, _items)
                val _type = ItemTypeFunction(0, _items)
                val _content = ItemContentFunction(0, _items)
                _scope.items(_size, _keyFactory, _type, ComposableLambda(_content, true, 802480018))
                x.LazyListItems.o(_scope, null, HeaderContent.header, 3)
                return Unit
            }
        }
    }
}
