// Not built: app/task/BaseTask.kt (was src/pending/java/app/task/BaseTask.kt), moved here whole and unchanged. An abstract task contract whose types are all library names nothing in the tree
// defines (datastore protobuf k_2, d1.TaskContext, v0.HeaderSection / Labeled / TaskTarget, TaskScope); it is an
// R8 merge of library base-class parts under invented names. Nothing in the tree extends or uses it.
package app.task
import v0.*

import androidx.datastore.preferences.protobuf.k_2
import d1.TaskContext
import v0.HeaderSection
import v0.Labeled
import v0.TaskTarget

/**
 * Базовый контракт задачи.
 */
abstract class BaseTask(
    val primaryCount: Int = 0,
    val secondaryCount: Int = 0
) {

    /**
     * Выполнить задачу.
     */
    abstract fun run(
        trigger: k_2,
        createOutput: TaskTarget?,
        headerSection: HeaderSection,
        context: TaskContext,
        placeblock: TaskScope,
    )

    /**
     * Опциональный хук: по умолчанию задача ничего не создаёт.
     */
    open fun createOutput(trigger: k_2): Labeled? = null

    /**
     * Anonymous classes have no simple name, so orEmpty() turns that null into an empty string
     * rather than "null".
     */
    final override fun toString(): String = this::class.simpleName.orEmpty()
}
