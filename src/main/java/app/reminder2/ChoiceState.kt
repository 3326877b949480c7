package app.reminder2

/** A two-way choice as a switch reports it: whether it is on, and the value each side stands for. */
data class ChoiceState(
    val checked: Boolean,
    val checkedValue: Any?,
    val uncheckedValue: Any?,
)
