/*
 * Holds a kind, an index and two objects for one callback. Kind 2 replaces the entry at index
 * amount in a FaceStyleMapping with a copy of a TaskStepDraft whose title is the passed string,
 * and every other kind throws IllegalStateException.
 */
package androidx.room.support

import app.reminder2.TaskStepDraft
import state.FaceStyleMapping

public class g_2 : Function1<Any?, Any?> {
    public constructor(amount: Int, kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.amount = amount
        this.second = second
    }

    @JvmField val kind: Int

    @JvmField val first: Any?

    @JvmField val amount: Int

    @JvmField val second: Any?

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            2 -> {
                val _font = first as FaceStyleMapping
                val _title = second as TaskStepDraft
                val _oldTag = p1 as String
                _font.set(amount, _title.copy(title = _oldTag))
                return Unit
            }
            // The other kinds' bodies are not built (src/excluded/java/androidx/room/support/g_2LibraryKinds.kt).
            else -> throw IllegalStateException("g_2 kind $kind is not built")
        }
    }
}
