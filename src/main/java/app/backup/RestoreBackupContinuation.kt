/*
 * Restores app data from a JSON backup picked by URI, holding backupMutex so the restore cannot
 * overlap other work on that lock. The whole file is read and checked first: schemaVersion must be
 * 1 through 9, and "partner" and "tasks" must be present, or nothing is written. Tasks, plans,
 * groups, partner, rules and settings are all parsed before the stores are saved one after
 * another. After that, onRestored runs and the task and rule counts are returned. runCatching
 * turns any exception into a failed Result, but a failure partway through saving keeps the saves
 * already done.
 */
package app.backup

import android.net.Uri
import calendar.CalendarItemFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import store.saveRules
import store.saveSettings
import org.json.JSONObject
import app.reminder2.TaskGroup
import app.battery.session.PartnerBackup

// ─── Import ──────────────────────────────────────────────────────────────

suspend fun BackupManager.restoreBackup(uri: Uri): Result<Labeled> = backupMutex.withLock {
    runCatching {
        val text = resolver.openInputStream(uri)?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }
            ?: throw IllegalStateException("无法读取所选文件")
        val json = JSONObject(text)
        val schemaVersion = json.optInt("schemaVersion", 0)
        // A missing schemaVersion defaults to 0 and is rejected, and so is 10.
        if (schemaVersion !in 1 until 10) {
            throw IllegalStateException("备份文件版本不支持")
        }
        val pet = json.optJSONObject("partner") ?: throw IllegalStateException("备份文件缺少伙伴数据")
        val taskArray = json.optJSONArray("tasks") ?: throw IllegalStateException("备份文件缺少待办数据")
        val tasks = buildList {
            for (i in 0 until taskArray.length()) {
                // Entries that are not objects are skipped, and so are entries that parseTask
                // returns null for.
                parseTask(taskArray.optJSONObject(i) ?: continue)?.let(::add)
            }
        }
        val plans = json.optJSONArray("plans")?.let { arr ->
            buildList {
                for (i in 0 until arr.length()) {
                    parsePlan(arr.optJSONObject(i) ?: continue)?.let(::add)
                }
            }
        }.orEmpty()
        // Unlike plans, groups stays null when the array is absent, which skips saveSteps below.
        // Blank names are dropped, and a missing id becomes 0.
        val groups = json.optJSONArray("groups")?.let { arr ->
            buildList {
                for (i in 0 until arr.length()) {
                    val obj = arr.optJSONObject(i) ?: continue
                    val name = obj.optString("name").trim()
                    if (name.isEmpty()) continue
                    add(
                        TaskGroup(
                            id = obj.optLong("id", 0L),
                            name = name,
                            sortOrder = obj.optInt("sortOrder", 0),
                        ),
                    )
                }
            }
        }
        val partner = PartnerBackup(
            name = pet.optString("name", "小胶囊"),
            totalXp = pet.optInt("totalXp", 0),
            completedTotal = pet.optInt("completedTotal", 0),
            completedToday = pet.optInt("completedToday", 0),
            lastCompletionEpochDay = pet.optLong("lastCompletionEpochDay", 0L),
            companionSinceEpochDay = pet.optLong("companionSinceEpochDay", 0L),
        )
        val rules = CalendarItemFactory.rules_slot(json.optString("rules"))
        // The stored settings are read before any write and passed to parseSettings with the
        // backup's settings object.
        val storedSettings = ruleRepository.settingsFlow.first()
        val settingsJson = json.optJSONObject("settings")

        database.saveTasks(tasks)
        groups?.let { database.saveSteps(it) }
        taskRepository.savePlans(plans)
        withContext(sessionRepository.dispatcher) { sessionRepository.savePartner(partner) }
        settingsJson?.let {
            val settings = parseSettings(it, storedSettings)
            withContext(ruleRepository.dispatcher) { ruleRepository.saveSettings(settings) }
        }
        rules?.let { ruleRepository.saveRules(it) }
        json.optJSONObject("battery")?.let { importJson(it) }
        // onRestored is reached only when every save above has succeeded.
        onRestored()
        Labeled(tasks = tasks.size, rules = rules?.size ?: 0)
    }
}
