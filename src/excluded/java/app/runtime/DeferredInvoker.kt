// Not built: app/runtime/DeferredInvoker.kt (was src/pending/java/app/runtime/DeferredInvoker.kt), moved here whole and unchanged. Kinds 0, 1, 3 and else copy library internals: activity-compose's
// rememberLauncherForActivityResult registration (0, ActivityResultRegistry fields), foundation's cursor drawing (1)
// and text-input node update (3), and a foundation scroll/fling step (else); they need API those libraries keep
// internal, known here only under R8 names nothing in the tree defines. Kind 2 is the app's own: the lazy-list
// content of an entry screen (header, entry callback content, actions, sections 0-3, footer), but every class it
// builds (model.Entry, screens.CallbackContent, EntryCallbackContent, components.EntryActionsContent, EntrySection,
// ScreenSingletons) is missing from the tree; app/ui/ButtonRow.java builds this class with kind 2. With kind 2 the
// only app branch, and the `return when` needing its library else, the file stays out whole until those screen
// classes exist; then kind 2 can come back (with an else of its own).
/*
 * Lets one class stand in for several one-argument callbacks: it captures up to five values, and
 * kind picks which branch of invoke runs, so the branch casts those values and argument to the
 * types it needs. Branch 0 registers a result callback under a key and returns a CleanupTask that
 * undoes it. Branch 1 draws a cursor line, branch 2 emits list content, branch 3 copies text-input
 * settings onto a node, and the last branch handles one Float amount. If the fields do not match
 * the kind, the first cast fails.
 */
package app.runtime
import v0.*
import h5.a

import android.os.Build
import android.os.Parcelable
import c.l_2
import components.EntryActionsContent
import app.compose.f1_2
import app.compose.s1_2
import f2.m0_2
import app.focus.q1_2
import app.focus.r2_2
import h5.o_2
import kotlin.jvm.internal.u_2
import kotlin.jvm.internal.y_2
import model.Entry
import o1.f0_2
import o1.m_2
import app.sync.s0_2
import app.sync.t0_2
import app.sync.w1_2
import app.sync.z0_2
import screens.CallbackContent
import screens.EntryCallbackContent
import screens.EntrySection
import screens.ScreenSingletons
import v0.o2_2
import v0.y0_2
import v2.k_2
import v2.p_2
import v2.v_2
import o1.*
import x.*
import n1.*

/** Shared function object; [kind] selects which behaviour [invoke] runs. */
class DeferredInvoker(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int
) : v5.c_2<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        // Branch 0 returns a CleanupTask, branches 1 to 3 return o_2.a, and the last branch
        // returns a Boolean.
        return when (kind) {
            0 -> {
                val launcherHolder = first as a_2
                val registry = second as l_2
                val key = third as String
                val contract = fourth as x5.a_2<*, *>
                val currentOnResult = fifth as y0_2<*>
                // onResult is the same object as currentOnResult, read back through the wrapper
                // that is stored in registry.e.
                val callback = ListEntryRemover(currentOnResult)
                val onResult: o2_2<*> = callback.target as y0_2<*>
                val pendingResults = registry.g
                val requestCodeToKey = registry.a
                val parsedPendingResults = registry.f
                val keyToRequestCode = registry.b
                // A key that already has a request code keeps it. Both maps are written together,
                // so lookups by key and by code stay paired.
                if (keyToRequestCode[key] == null) {
                    // Takes the first generated request code that is not in use yet
                    val seed = androidx.room.i_2(26)
                    val sequence = c6.e_2(0, seed, androidx.room.c_2(6, seed))
                    val iterator = c6.a_2(sequence).iterator()
                    var candidate: Number
                    do {
                        if (!iterator.hasNext()) {
                            // This point is reached only when every generated candidate is already
                            // in use, and registration then fails.
                            throw NoSuchElementException("Sequence contains no element matching the predicate.")
                        }
                        candidate = iterator.next() as Number
                    } while (requestCodeToKey.containsKey(candidate.toInt()))
                    val requestCode = candidate.toInt()
                    requestCodeToKey[requestCode] = key
                    keyToRequestCode[key] = requestCode
                }
                // Registering again under the same key replaces the earlier callback and contract.
                registry.e[key] = f.c_2(callback, contract)
                // A result that was parsed before this registration is delivered at once and then
                // removed, so it is not delivered twice.
                if (parsedPendingResults.containsKey(key)) {
                    val parsedResult = parsedPendingResults[key]
                    parsedPendingResults.remove(key)
                    (onResult.value as v5.c_2<Any?, Any?>).invoke(parsedResult)
                }
                // On SDK 34 and later the typed lookup is used. On older versions, a value under
                // the key that is not an f.b_2 counts as absent.
                val pendingResult: Any? = if (Build.VERSION.SDK_INT >= 34) {
                    c.h_2.b(key, pendingResults)
                } else {
                    val parcelable = pendingResults.getParcelable<Parcelable>(key)
                    if (f.b_2::class.java.isInstance(parcelable)) parcelable else null
                }
                val activityResult = pendingResult as f.b_2?
                if (activityResult != null) {
                    pendingResults.remove(key)
                    // The raw result is parsed by the contract from its e and d fields, removed
                    // from the bundle and then delivered.
                    val parsedResult = contract.E(activityResult.e, activityResult.d)
                    (onResult.value as v5.c_2<Any?, Any?>).invoke(parsedResult)
                }
                // The launcher must be stored before the task is returned, because CleanupTask
                // kind 0 throws while launcherHolder.a is null.
                launcherHolder.a = f.d_2(registry, key, contract)
                CleanupTask(0, launcherHolder)
            }
            1 -> {
                val cursorAlphaState = first as m0.g_2
                val offsetMapping = second as p_2
                val textValue = third as v_2
                val textState = fourth as f1_2
                val brush = fifth as m_2?
                val drawScope = argument as m0_2
                drawScope.a()
                val canvasScope = drawScope.d
                val alpha = cursorAlphaState.c.g()
                // A cursor with zero alpha draws nothing, but the branch still returns o_2.a.
                if (alpha != 0.0f) {
                    val selection = textValue.b
                    // The high 32 bits of the packed selection, mapped through offsetMapping, give
                    // the offset whose rectangle is used. With no layout, the rectangle is all
                    // zeros.
                    val cursorOffset = offsetMapping.r((selection shr 32).toInt())
                    val layoutResult = textState.d()
                    val cursorRect = if (layoutResult != null) {
                        layoutResult.a.c(cursorOffset)
                    } else {
                        n1.c_2(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // Thickness is floored to whole pixels with a minimum of 1, so 0.6 becomes 1
                    // and 2.7 becomes 2.
                    var thickness = Math.floor(drawScope.z(s1_2.a).toDouble()).toFloat()
                    if (thickness < 1.0f) {
                        thickness = 1.0f
                    }
                    val halfThickness = thickness / 2
                    // Keep the whole cursor line inside the drawing area
                    var centerX = cursorRect.a + halfThickness
                    // The high 32 bits of canvasScope.e() are read as float bits to get the right
                    // limit. For thickness 2 and a limit of 100, centerX is kept within 1..99. If
                    // the limit is smaller than the thickness, the lower bound wins because it is
                    // checked last.
                    val maxX = Float.fromBits((canvasScope.e() shr 32).toInt()) - halfThickness
                    if (centerX > maxX) {
                        centerX = maxX
                    }
                    if (centerX < halfThickness) {
                        centerX = halfThickness
                    }
                    // Align the line to the pixel grid so the stroke stays sharp
                    val lineX = if (thickness.toInt() % 2 == 1) {
                        Math.floor(centerX.toDouble()).toFloat() + 0.5f
                    } else {
                        Math.rint(centerX.toDouble()).toFloat()
                    }
                    // Each point packs x as raw float bits in the high 32 bits and y in the low 32
                    // bits, so the line is vertical, running from the rectangle's b edge to its d
                    // edge.
                    val start = (lineX.toRawBits().toLong() shl 32) or (cursorRect.b.toRawBits().toLong() and 0xffffffffL)
                    val end = (lineX.toRawBits().toLong() shl 32) or (cursorRect.d.toRawBits().toLong() and 0xffffffffL)
                    val canvas = canvasScope.d.c
                    // The paint is created once and cached on canvasScope.g. Each property below
                    // is written only when it differs from the current value.
                    var paint = canvasScope.g
                    if (paint == null) {
                        paint = f0_2.g()
                        paint.l(1)
                        canvasScope.g = paint
                    }
                    val frameworkPaint = paint.a
                    // With a brush, the brush applies itself using the alpha and canvasScope.e().
                    // Without one, only alpha is compared, against the framework paint's 0..255
                    // value.
                    if (brush != null) {
                        brush.a(alpha, canvasScope.e(), paint)
                    } else if (frameworkPaint.alpha / 255.0f != alpha) {
                        paint.c(alpha)
                    }
                    if (paint.d != null) {
                        paint.f(null)
                    }
                    if (paint.b != 3) {
                        paint.d(3)
                    }
                    if (frameworkPaint.strokeWidth != thickness) {
                        paint.k(thickness)
                    }
                    if (frameworkPaint.strokeMiter != 4.0f) {
                        frameworkPaint.strokeMiter = 4.0f
                    }
                    if (paint.a() != 0) {
                        paint.i(0)
                    }
                    if (paint.b() != 0) {
                        paint.j(0)
                    }
                    if (!frameworkPaint.isFilterBitmap) {
                        paint.g(1)
                    }
                    canvas.b(start, end, paint)
                }
                o_2.a
            }
            2 -> {
                val entry = first as Entry?
                val headerAction = second as v5.a_2<Unit>
                val entryCallback = third as v5.c_2<Any?, Unit>
                val entryUpdate = fourth as v5.c_2<Any?, Unit>
                val entryAction = fifth as v5.a_2<Unit>
                val scope = argument as x.h_2
                // Items are added in a fixed order: header, entry callback content, then the
                // actions and sections 0 to 3 (only for a non-null entry), and the footer last.
                x.LazyListItems.o(scope, null, d1.e_2(CallbackContent(headerAction, 4), true, 497000552), 3)
                x.LazyListItems.o(scope, null, d1.e_2(EntryCallbackContent(9, entry, entryCallback), true, 628231505), 3)
                if (entry != null) {
                    x.LazyListItems.o(scope, null, d1.e_2(EntryActionsContent(entry, entryUpdate, entryAction, 9), true, -1765219667), 3)
                    x.LazyListItems.o(scope, null, d1.e_2(EntrySection(entry, 0), true, 2141913174), 3)
                    x.LazyListItems.o(scope, null, d1.e_2(EntrySection(entry, 1), true, -1902952843), 3)
                    x.LazyListItems.o(scope, null, d1.e_2(EntrySection(entry, 2), true, -1652851564), 3)
                    x.LazyListItems.o(scope, null, d1.e_2(EntrySection(entry, 3), true, -1402750285), 3)
                }
                x.LazyListItems.o(scope, null, ScreenSingletons.footer, 3)
                o_2.a
            }
            3 -> {
                val textValue = first as v_2
                val textState = second as m0.b_2
                val imeOptions = third as k_2
                val inputHandler = fourth as androidx.room.support.c_2
                val onImeAction = fifth as v5.c_2<Any?, Unit>
                val node = argument as m0.p_2
                val layout = textState.a
                node.h = textValue
                node.i = imeOptions
                node.c = inputHandler
                node.d = onImeAction
                // The layout-based fields become null while textState.a is null. The text,
                // options, handler and callback are always replaced.
                node.e = layout?.s
                node.f = layout?.t
                node.g = if (layout != null) f2.g_2.i(layout, q1_2.s) as r2_2 else null
                o_2.a
            }
            else -> {
                val scrollState = first as z0_2
                val lastDelta = second as y_2<Any?>
                val consumed = third as kotlin.jvm.internal.v_2
                val scrollLogic = fourth as w1_2
                val notDone = fifth as u_2
                val available = argument as Float
                // A delta exists only when z0_2.d finds one in scrollState.e. Otherwise nothing
                // changes and false is returned.
                val delta = z0_2.d(scrollState.e)
                if (delta != null) {
                    scrollState.e(delta)
                    // lastDelta keeps a running total across calls through t0_2.a, and consumed is
                    // derived from that total. notDone is then set from s0_2.a applied to consumed
                    // minus available.
                    val accumulated = (lastDelta.d as t0_2).a(delta)
                    lastDelta.d = accumulated
                    consumed.d = scrollLogic.g(scrollLogic.e(accumulated.a))
                    notDone.d = !s0_2.a(consumed.d - available)
                }
                delta != null
            }
        }
    }
}
