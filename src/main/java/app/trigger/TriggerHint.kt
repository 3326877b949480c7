package app.trigger

import app.reminder2.TaskDraft
import calendar.TriggerSuggestion

/** The trigger card's hint is the coordinator's suggestion (icon, rule label, prepared draft). */
typealias TriggerHint = TriggerSuggestion

/** What "现在准备" prepares: the suggestion's task draft, when it carries one. */
val TriggerSuggestion.preparation: TaskDraft? get() = draft
