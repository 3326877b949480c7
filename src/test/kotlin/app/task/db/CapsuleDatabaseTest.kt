/*
 * Opens the app database in two ways. The first is a new file, where the task DAO sees no pending
 * tasks and the file reports version 15. The second is a hand-built version 1 file holding one
 * task with a step, one template and one block. That file is written with plain SQLiteDatabase
 * before any CapsuleDatabase instance exists, so getInstance has to migrate it. The rows are then
 * checked for remapped categories and filled-in new columns. The After step closes and clears the
 * shared instance so that each test opens the file anew.
 */
package app.task.db

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.milevo.app.data.db.CapsuleDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Opening capsule_pal.db: a new file, and a version 1 file migrated through all fourteen steps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CapsuleDatabaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun close() {
        CapsuleDatabase.instance?.close()
        CapsuleDatabase.instance = null
    }

    @Test
    fun newDatabaseOpensAtVersion15() = runBlocking {
        val db = CapsuleDatabase.getInstance(context)
        assertEquals(0, db.taskDao().countPending())
        // version is SQLite's user_version stamp on the file, read through the open helper after
        // opening.
        assertEquals(15, db.openHelper.writableDatabase.version)
    }

    @Test
    fun version1DatabaseMigratesTo15AndKeepsItsRows() = runBlocking {
        // This is the same file name that getInstance opens, so the version 1 tables are what it
        // finds.
        val file = context.getDatabasePath("capsule_pal.db")
        file.parentFile?.mkdirs()
        // use closes the raw connection before getInstance opens the file. The inserts name their
        // columns, because version 1 tables have only these.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { v1 ->
            V1_SCHEMA.forEach { v1.execSQL(it) }
            v1.execSQL("INSERT INTO tasks (id, title, epochDay, startMinute, durationMinutes, prepareMinutes, category, priority, status, note) VALUES (7, '做饭', 20000, 1110, 40, 10, 'COOKING', 'NORMAL', 'IDLE', '')")
            v1.execSQL("INSERT INTO task_steps (taskId, orderIndex, title, durationMinutes) VALUES (7, 0, '洗菜', 10)")
            v1.execSQL("INSERT INTO schedule_templates (type, name) VALUES ('WORKDAY', '工作日')")
            v1.execSQL("INSERT INTO template_blocks (templateType, orderIndex, title, startMinute, durationMinutes, prepareMinutes, category) VALUES ('WORKDAY', 0, '洗衣', 1200, 30, 5, 'LAUNDRY')")
            // Stamping user_version as 1 marks the file as a version 1 database. A new SQLite file
            // would otherwise report 0.
            v1.version = 1
        }

        val db = CapsuleDatabase.getInstance(context)
        val task = db.taskDao().getTasksForDay(20000).single()
        // COOKING was stored at version 1 and comes back as FOOD. The columns that version 1
        // lacked are filled with ONCE, NORMAL and 0.
        assertEquals("FOOD", task.task.category)
        assertEquals("ONCE", task.task.repeatRule)
        assertEquals("NORMAL", task.task.kind)
        assertEquals(0, task.task.awardedXp)
        assertEquals(listOf("洗菜"), task.steps.map { it.title })
        // The block stored with LAUNDRY comes back with the category CHORES.
        assertEquals("CHORES", (db.templateDao() as TemplateDao).getBlocks("WORKDAY").single().category)
        assertEquals(15, db.openHelper.writableDatabase.version)
        // The battery tables were absent at version 1. They exist after the migration and start
        // empty.
        assertTrue(db.batteryDao().getHealthSamples().isEmpty())
    }

    /**
     * The statements copy the version 1 layout, including the cascading foreign keys and the
     * taskId and templateType indexes.
     */
    private companion object {
        /** The tables no migration creates, as they stood at version 1. */
        val V1_SCHEMA = listOf(
            "CREATE TABLE `tasks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `epochDay` INTEGER NOT NULL, `startMinute` INTEGER NOT NULL, `durationMinutes` INTEGER NOT NULL, `prepareMinutes` INTEGER NOT NULL, `category` TEXT NOT NULL, `priority` TEXT NOT NULL, `status` TEXT NOT NULL, `note` TEXT NOT NULL)",
            "CREATE TABLE `task_steps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `taskId` INTEGER NOT NULL, `orderIndex` INTEGER NOT NULL, `title` TEXT NOT NULL, `durationMinutes` INTEGER NOT NULL, FOREIGN KEY(`taskId`) REFERENCES `tasks`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX `index_task_steps_taskId` ON `task_steps` (`taskId`)",
            "CREATE TABLE `schedule_templates` (`type` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`type`))",
            "CREATE TABLE `template_blocks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `templateType` TEXT NOT NULL, `orderIndex` INTEGER NOT NULL, `title` TEXT NOT NULL, `startMinute` INTEGER NOT NULL, `durationMinutes` INTEGER NOT NULL, `prepareMinutes` INTEGER NOT NULL, `category` TEXT NOT NULL, FOREIGN KEY(`templateType`) REFERENCES `schedule_templates`(`type`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX `index_template_blocks_templateType` ON `template_blocks` (`templateType`)",
        )
    }
}
