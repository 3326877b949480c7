package app.task.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

@Dao
abstract class TemplateDao : TemplateSaver() {
    /**
     * Saving a type that already exists replaces its row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun insertTemplates(values: List<TemplateEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun insertBlocks(values: List<TemplateBlockEntity>)
}
