// Not built: app/focus/FocusFinder.kt (was src/pending/java/app/focus/FocusFinder.kt), moved here whole and unchanged. A copy of the platform FocusFinder that Compose ui keeps as an internal
// (FocusFinderCompat): rect geometry, sorter and direction search over views. It needs its private helpers
// (focusgeometry.*, focusowner.FocusOwnerRef, FocusFinderProvider, FocusSearchHelper, ChipAction) that nothing in
// the tree defines. The library runs its own.
package app.focus

import android.content.pm.PackageManager
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.room.j_2
import focusgeometry.DirectionMatch
import focusgeometry.FocusGeometry
import focusowner.FocusOwnerRef
import geometry.RectUtils
import java.util.Collections

/**
 * The algorithm used for finding the next focusable view in a given direction from a view that
 * currently has focus.
 */
class FocusFinder {
    /**
     * Scratch rect that pickNextFocus fills with the search's starting rect in root coordinates;
     * every call overwrites it.
     */
    private val focusedRect = Rect()

    /**
     * In findNearestInDirection, holds the rect of the best candidate so far; at the start it
     * holds a rect placed just behind the focused rect.
     */
    private val offsetRect = Rect()

    /**
     * Per-candidate scratch rect; it is overwritten for each candidate, so the best rect is copied
     * out of it.
     */
    private val otherRect = Rect()

    /**
     * Comparator for FOCUS_FORWARD and FOCUS_BACKWARD ordering; pickNextFocus empties its
     * rowRects, rectPool, rowViews and viewRects after every sort.
     */
    private val sorter = ChipAction(FocusOwnerRef(this))

    /**
     * Reused by findNextFocus for its second pass and emptied in a finally, so no views stay
     * referenced between calls.
     */
    private val focusables = ArrayList<View>()

    companion object {

        /** Sets [rect] to the empty rect at the bottom-right corner of [root]'s scrolled visible area. */
        fun setScrollFarCorner(root: ViewGroup, rect: Rect) {
            // Uses the scroll offsets so the corner is in content coordinates: scrollX 10, scrollY
            // 20, width 100, height 200 give the zero-size rect (110, 220, 110, 220).
            val sy = root.scrollY
            val sx = root.scrollX
            rect.set(
                sx + root.width,
                sy + root.height,
                sx + root.width,
                sy + root.height,
            )
        }

        // @JvmField exposes this to Java as a static field of FocusFinder.
        @JvmField
        val provider: FocusFinderProvider =
            FocusFinderProvider(1)
    }

    /**
     * Candidates are sorted in place for forward and backward searches, so the caller's list order
     * changes.
     */
    fun pickNextFocus(
        fallbackDir: Int,
        reuseFrom: Rect?,
        focusedView: View?,
        root: ViewGroup,
        candidates: ArrayList<View>,
    ): View? {
        val rect = this.focusedRect
        if (focusedView != null) {
            // The focused view's rect is moved into root coordinates so it can be compared with
            // candidates converted the same way.
            focusedView.getFocusedRect(rect)
            root.offsetDescendantRectToMyCoords(focusedView, rect)
        } else if (reuseFrom != null) {
            rect.set(reuseFrom)
        } else {
            // With no focused view and no given rect, the start is a corner of the visible area.
            // LEFT and UP start bottom-right and RIGHT and DOWN start top-left. FORWARD starts
            // top-left in LTR and BACKWARD bottom-right, and RTL swaps them.
            when (fallbackDir) {
                View.FOCUS_BACKWARD ->
                    if (root.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                        val sy = root.scrollY
                        val sx = root.scrollX
                        rect.set(sx, sy, sx, sy)
                    } else {
                        setScrollFarCorner(root, rect)
                    }
                View.FOCUS_FORWARD ->
                    if (root.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                        setScrollFarCorner(root, rect)
                    } else {
                        val sy = root.scrollY
                        val sx = root.scrollX
                        rect.set(sx, sy, sx, sy)
                    }
                View.FOCUS_LEFT, View.FOCUS_UP -> setScrollFarCorner(root, rect)
                View.FOCUS_RIGHT, View.FOCUS_DOWN -> {
                    val sy = root.scrollY
                    val sx = root.scrollX
                    rect.set(sx, sy, sx, sy)
                }
            }
        }
        when (fallbackDir) {
            View.FOCUS_BACKWARD, View.FOCUS_FORWARD -> {
                val sorter = this.sorter
                // The finally empties the sorter's state even when prepare or sort throws, so the
                // next sort starts clean.
                try {
                    sorter.prepare(candidates, root)
                    Collections.sort(candidates, sorter)
                } finally {
                    sorter.rowRects.clear()
                    sorter.rectPool.reset()
                    sorter.rowViews.clear()
                    sorter.viewRects.clear()
                }
            }
            // Directional searches return here straight from the geometric search, without any
            // sorting.
            View.FOCUS_LEFT, View.FOCUS_UP, View.FOCUS_RIGHT, View.FOCUS_DOWN ->
                return findNearestInDirection(fallbackDir, rect, focusedView, root, candidates)
            else -> throw IllegalArgumentException(j_2.m(fallbackDir, "Unknown direction: "))
        }

        var result: View? = null
        val numCandidates = candidates.size
        // Zero or one candidate yields null.
        if (numCandidates < 2) {
            return null
        }
        when (fallbackDir) {
            View.FOCUS_BACKWARD -> {
                if (focusedView != null) {
                    // BACKWARD wraps to the last view when the focused view is first or absent.
                    // With 5 candidates and idx 0 (or -1), candidates[4] is chosen.
                    val idx = candidates.indexOf(focusedView)
                    result =
                        if (idx > 0) candidates[idx - 1] else candidates[numCandidates - 1]
                } else {
                    result = candidates[numCandidates - 1]
                }
            }
            View.FOCUS_FORWARD -> {
                if (focusedView != null) {
                    // FORWARD uses the last occurrence and wraps to the first view. With 5
                    // candidates and idx 4 (or -1), candidates[0] is chosen.
                    val idx = candidates.lastIndexOf(focusedView)
                    result =
                        if (idx >= 0 && idx + 1 < numCandidates) candidates[idx + 1] else candidates[0]
                } else {
                    result = candidates[0]
                }
            }
            View.FOCUS_LEFT, View.FOCUS_UP, View.FOCUS_RIGHT, View.FOCUS_DOWN -> {
                result = findNearestInDirection(fallbackDir, this.focusedRect, focusedView, root, candidates)
            }
        }
        return result ?: candidates[candidates.size - 1]
    }

    /**
     * Find the next view to take focus in root's descendants, searching from a particular
     * direction as well, starting from `focusedView`.
     */
    fun findNextFocus(
        root: ViewGroup,
        focusedView: View?,
        direction: Int,
    ): View? {
        var found: View? = null
        var scanGroup: ViewGroup? = null
        if (focusedView != null && focusedView != root) {
            var ancestor: ViewParent? = focusedView.parent
            while (ancestor is ViewGroup) {
                if (ancestor == root) {
                    break
                }
                val ancestorGroup = ancestor as ViewGroup
                if (ancestorGroup.touchscreenBlocksFocus &&
                    focusedView.context.packageManager.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN)
                ) {
                    // Ancestors are visited upward and each match overwrites, so scanGroup ends as
                    // the highest blocking group below root.
                    scanGroup = ancestorGroup
                }
                ancestor = ancestorGroup.parent
            }
            // A blocking ancestor only counts when root encloses focusedView.
            if (ancestor != root) {
                scanGroup = null
            }
        }
        // Both passes are limited to the blocking group when there is one, otherwise to root.
        val scoped = scanGroup ?: root
        // pass 1: plain walk in the fixed direction
        var next = FocusSearchHelper.nextFocusable(focusedView, scoped, direction)
        var step = true
        // tick advances at half the speed of next, so meeting it means the walk loops
        var tick: View? = next
        while (next != null) {
            // Accepts the first view that is focusable and visible and, when in touch mode, also
            // focusable in touch mode.
            if (next.isFocusable &&
                next.visibility == View.VISIBLE &&
                (!next.isInTouchMode || next.isFocusableInTouchMode)
            ) {
                found = next
                break
            }
            next = FocusSearchHelper.nextFocusable(next, scoped, direction)
            step = !step
            if (step) {
                tick = if (tick != null) FocusSearchHelper.nextFocusable(tick, scoped, direction) else null
                // next moves every iteration and tick every second one. If the chain cycles, they
                // meet, and the walk gives up with nothing found, falling through to the second
                // pass.
                if (tick == next) {
                    break
                }
            }
        }
        if (found != null) {
            return found
        }
        val gathered = this.focusables
        try {
            gathered.clear()
            // The second pass gathers every focusable of the scope, honouring touch mode, and lets
            // pickNextFocus choose among them.
            scoped.addFocusables(gathered, direction,
                if (scoped.isInTouchMode) View.FOCUSABLES_TOUCH_MODE else View.FOCUSABLES_ALL)
            // An empty gather returns null without calling pickNextFocus.
            return if (!gathered.isEmpty()) {
                pickNextFocus(direction, null, focusedView, scoped, gathered)
            } else {
                null
            }
        } finally {
            gathered.clear()
        }
    }

    /**
     * Find the nearest view for focus in a given direction.
     */
    fun findNearestInDirection(
        direction: Int,
        focusedRect: Rect,
        focusedView: View?,
        root: ViewGroup,
        focusables: ArrayList<View>,
    ): View? {
        // The starting bar is the focused rect moved one size past itself, opposite the search.
        // For FOCUS_LEFT, (100,0,150,50) becomes (151,0,201,50), so real candidates on the left
        // can beat it.
        val scouting = this.offsetRect
        scouting.set(focusedRect)
        when (direction) {
            View.FOCUS_LEFT -> scouting.offset(focusedRect.width() + 1, 0)
            View.FOCUS_RIGHT -> scouting.offset(-focusedRect.width() - 1, 0)
            View.FOCUS_UP -> scouting.offset(0, focusedRect.height() + 1)
            View.FOCUS_DOWN -> scouting.offset(0, -focusedRect.height() - 1)
        }
        var closest: View? = null
        val numFocusables = focusables.size
        for (i in 0 until numFocusables) {
            val rawCandidate = focusables[i]
            var candidate = rawCandidate
            // The focused view and root itself are never candidates.
            if (candidate != focusedView && candidate != root) {
                val candidateRect = otherRect
                candidate.getFocusedRect(candidateRect)
                root.offsetDescendantRectToMyCoords(candidate, candidateRect)
                val mine = RectUtils.toCoords(candidateRect)
                val cursor = RectUtils.toCoords(scouting)
                val anchor = RectUtils.toCoords(focusedRect)
                val match: DirectionMatch? = FocusGeometry.matchFor(direction)
                // When the candidate beats the current bar relative to the focused rect, its rect
                // becomes the new bar. closest therefore ends as the last candidate that beat it.
                // A null match passes 1.
                if (FocusGeometry.isCandidate(mine, cursor, anchor, match?.value ?: 1)) {
                    scouting.set(candidateRect)
                    closest = candidate
                }
            }
        }
        return closest
    }
}
