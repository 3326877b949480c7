package common

/** Picks a reminder mode in the reminder mode card: hands the mode to the change callback. */
class SelectModeAction(
    private val onModeChange: Function1<*, *>,
    private val settings: Any?,
    private val mode: Any?,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onModeChange as (Any?) -> Any?).invoke(mode)
    }
}
