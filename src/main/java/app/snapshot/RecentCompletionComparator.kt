package app.snapshot

import app.reminder2.Task

/**
 * Order of the to-do widget rows at [now]: tasks under way first (the one ending soonest on top),
 * then the coming ones by start, then those already past their end, the latest first.
 */
class RecentCompletionComparator(private val now: Long) : Comparator<Task> {
    override fun compare(a: Task, b: Task): Int {
        val groupA = group(a)
        val groupB = group(b)
        if (groupA != groupB) return groupA.compareTo(groupB)
        return when (groupA) {
            0 -> a.endMillis.compareTo(b.endMillis)
            1 -> a.startMillis.compareTo(b.startMillis)
            else -> b.endMillis.compareTo(a.endMillis)
        }
    }

    private fun group(task: Task): Int = when {
        task.startMillis <= now && now < task.endMillis -> 0
        task.startMillis > now -> 1
        else -> 2
    }
}
