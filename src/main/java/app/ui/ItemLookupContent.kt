/*
 * Looks up the session whose id equals arg4 and shows it as one row. When getSelectedTab on arg3
 * returns 0, it searches the charge list arg1 and calls showChargeSessionRow. Any other value
 * searches the discharge list arg2 and calls showDischargeSessionRow.
 */
package app.ui
import v0.*

import androidx.compose.runtime.MutableState
import app.task.db.ChargeSessionEntity
import app.task.db.DischargeSessionEntity

/** A 3-arg lambda that picks the matching item by id (charge or discharge) and emits it. */
class ItemLookupContent(
    val arg1: List<ChargeSessionEntity>,
    val arg2: List<DischargeSessionEntity>,
    val arg3: MutableState<Int>,
    val arg4: Long,
) : (Any?, Any?, Any?) -> Any? {

    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val it = p1 as v.q_2
        val applyComposable = p2 as v0.r_2
        val hpl = p3 as Int
        // The second argument to R is (hpl and 17) != 16, so 16 gives false and 17 or 0 give true.
        // Only a true result from R runs the lookup; otherwise U is called.
        if (applyComposable.R(hpl and 0x1, hpl and 0x11 != 16)) {
            val stateHolder = arg3
            val content = arg4
            if (getSelectedTab(stateHolder) == 0) {
                applyComposable.Z(-382937664)
                val fromMods = arg1
                // find returns the first session with a matching id, so later duplicates are never
                // shown. When nothing matches, the result is null and only the alternate key is
                // passed to Z.
                val mods = fromMods.find { it.id == content }
                if (mods == null) {
                    applyComposable.Z(-382937665)
                } else {
                    applyComposable.Z(-382937664)
                    showChargeSessionRow(mods, applyComposable, 0)
                }
                applyComposable.p(false)
                applyComposable.p(false)
            } else {
                applyComposable.Z(-382820515)
                val item = arg2
                val id = item.find { it.id == content }
                if (id == null) {
                    applyComposable.Z(-382820516)
                } else {
                    applyComposable.Z(-382820515)
                    showDischargeSessionRow(id, applyComposable, 0)
                }
                applyComposable.p(false)
                applyComposable.p(false)
            }
        } else {
            applyComposable.U()
        }
        return Unit
    }
}
