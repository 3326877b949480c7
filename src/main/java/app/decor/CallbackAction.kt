package app.decor

/**
 * The calendar card's month steps: kind 6 moves one month back, any other kind (7) one month on,
 * each by handing the step to [onShift] (the view model's month shift).
 */
class CallbackAction(private val onShift: (Any?) -> Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        6 -> onShift(-1L)
        else -> onShift(1L)
    }
}
