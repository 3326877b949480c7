// Not built: the whole of androidx.room.support.e_2 (was src/pending/java/androidx/room/support/e_2.kt),
// moved here unchanged: both its kinds copy library internals. Kind 0 is Room's internal
// AutoClosingRoomOpenHelper update lambda; kind 1 (else) is Compose foundation's private column
// placement (arrange.BoxPolicy / AlignmentData and measure.* stand for its internal types, which nothing
// in the tree defines). Nothing in the tree builds the class.
package androidx.room.support

import android.content.ContentValues
import arrange.AlignmentData
import arrange.BoxPolicy
import measure.LayoutDirectionProvider
import measure.MeasureScope
import measure.Placeable
import room.SqlDatabase
import java.io.Serializable

/**
 * The constructor chooses the shape. Kind 0 forwards stored database arguments to m, and kind 1
 * places children at precomputed y positions.
 */
public class e_2 : Function1<Any?, Any?> {
    @JvmField val target: Serializable

    @JvmField val rule: Any?

    @JvmField val holder: Any

    @JvmField val extras: Any?

    @JvmField val amount: Int

    @JvmField val kind: Int

    public constructor(
        target: Array<Placeable?>,
        rule: BoxPolicy,
        amount: Int,
        holder: LayoutDirectionProvider,
        extras: IntArray
    ) {
        this.kind = 1
        this.target = target
        this.rule = rule
        this.amount = amount
        this.holder = holder
        this.extras = extras
    }
    public constructor(target: String, amount: Int, holder: ContentValues, rule: String?, extras: Array<Any?>?) {
        this.kind = 0
        this.target = target
        this.amount = amount
        this.holder = holder
        this.rule = rule
        this.extras = extras
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val _table = this.target as String
                val _values = this.holder as ContentValues
                val _whereClause = this.rule as String?
                val _whereArgs = this.extras as Array<Any?>?
                val _db = p1 as SqlDatabase
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.m(_table, amount, _values, _whereClause, _whereArgs, _db)
            }
            else -> {
                val _placeables = this.target as Array<Placeable?>
                val _verticalArrangement = this.rule as BoxPolicy
                val _layoutDirectionAwareProvider = this.holder as LayoutDirectionProvider
                val _yPositions = this.extras as IntArray
                val _layoutScope = p1 as MeasureScope
                var _currentYPosition = 0
                _placeables.forEach { placeable ->
                    // Use the child's own alignment if it has one, else the policy's
                    val _parentData = placeable!!.parentData() as? AlignmentData
                    val layoutDirection = _layoutDirectionAwareProvider.getLayoutDirection()
                    val _alignment = _parentData?.alignment
                    val xPos = if (_alignment != null) {
                        // amount is the width to align within. The free space is handed to the
                        // alignment, e.g. amount 100 with child 40 → 60.
                        _alignment.align(amount - placeable.width, layoutDirection)
                    } else {
                        _verticalArrangement.horizontal.align(0, amount - placeable.width, layoutDirection)
                    }

                    // Place the placeable at the calculated position
                    MeasureScope.place(_layoutScope, placeable, xPos, _yPositions[_currentYPosition++])
                }
            }
        }
        return Unit
    }
}
