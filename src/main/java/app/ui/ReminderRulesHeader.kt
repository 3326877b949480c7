package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.permission.ui.CapsuleUiState

/** The first item of ReminderRulesListContent: the list's head (CalendarComponents.showElapsedSince). */
class ReminderRulesHeader(
    private val home: CapsuleUiState,
    private val onNewTask: () -> Unit,
    private val onOpenCalendar: () -> Unit,
    private val geek: Boolean,
    private val withoutTodos: Boolean,
    private val onOpenSettings: () -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        CalendarComponents.showElapsedSince(home, onNewTask, onOpenCalendar, geek, withoutTodos, onOpenSettings, composer, changed)
    }
}
