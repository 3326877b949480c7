package app.ui

/** A click that hands on to [target] (the task picker row of the reminder mode card). */
class DelegatingAction(private val target: Function0<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        target()
    }
}
