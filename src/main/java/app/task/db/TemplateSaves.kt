package app.task.db

import app.reminder2.ScheduleType
import app.reminder2.TemplateBlock

/**
 * The static form of [TemplateSaver.saveTemplate] that ScheduleSuspendAction's branch 1 calls: the
 * saver's own body (for the generated DAO, the one past its transaction override).
 */
suspend fun saveTemplate(dao: TemplateSaver, type: ScheduleType, blocks: List<TemplateBlock>) =
    if (dao is TemplateDao_Impl) dao.saveTemplateBody(type, blocks) else dao.saveTemplate(type, blocks)
