/*
 * Submits a selection: when collect is set it gathers the names of the CustomTarget entries, keeps
 * those not already present as a CustomTarget name in existing, and hands the result with a value
 * read from existing to onResult. finishedState is set to true whether or not collect is set.
 */
package app.ui
import v0.*

import app.reminder2.CustomTarget
import app.reminder2.ReminderItem

class SelectionSubmitAction(
    @JvmField val collect: Boolean,
    @JvmField val entries: List<*>,
    @JvmField val onResult: (z0.b_2, List<String>) -> Unit,
    @JvmField val existing: f1.t_2<Any?>,
    @JvmField val finishedState: v0.y0_2<Any?>
) : () -> Unit {
    override fun invoke() {
        if (this.collect) {
            val targets = ArrayList<CustomTarget>()
            for (entry in this.entries) {
                if (entry is CustomTarget) {
                    targets.add(entry)
                }
            }
            val names = ArrayList<String>(targets.size)
            for (target in targets) {
                names.add(target.name)
            }
            // Keep only names that are not already in the existing list
            val missing = ArrayList<String>()
            // Names are only compared with existing, not with each other, so entries named A, B, A
            // with B already present give missing = [A, A].
            outer@ for (name in names) {
                if (!this.existing.isEmpty()) {
                    val iterator = this.existing.listIterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next() as ReminderItem
                        if (item is CustomTarget && item.name == name) {
                            continue@outer
                        }
                    }
                }
                missing.add(name)
            }
            val current: z0.b_2 = f1.u_2.e(this.existing).c
            this.onResult.invoke(current, missing)
        }
        this.finishedState.value = true
    }
}
