package app.task.db

import app.reminder2.ScheduleType
import app.reminder2.TemplateBlock

/** The static form of [TemplateSaver.saveTemplate] that ScheduleSuspendAction's branch 1 calls. */
suspend fun saveTemplate(dao: TemplateSaver, type: ScheduleType, blocks: List<TemplateBlock>) =
    dao.saveTemplate(type, blocks)
