/*
 * Tests the settings, backup and diagnostics pages through Compose UI under Robolectric. It also
 * defines a minimal DocumentsProvider that stands for the folder a user picks for backups. Each
 * test enters through open, which clears the stored capsule version, marks the notice and
 * onboarding as done on the container's own scope, launches MainActivity and taps the labelled
 * tab. After every test, clearStores wipes both preference stores and the task table, because they
 * outlive the app instance. inRow finds a row by its title and picks the matching switch or button
 * closest to it vertically. Results are read back from the settings flow inside awaitUntil.
 */
package com.milevo.app.settings

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.app.Notification
import android.content.Intent
import android.content.pm.ProviderInfo
import android.database.MatrixCursor
import android.os.CancellationSignal
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.DocumentsProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.datastore.preferences.core.edit
import app.battery.session.PartnerBackup
import app.battery.session.SettingKeys
import app.reminder2.AppSettings
import app.reminder2.Category
import app.reminder2.Plan
import app.reminder2.Plan2
import app.reminder2.PlanColor
import app.reminder2.PlanType
import app.reminder2.ReminderAction
import app.reminder2.ReminderRule
import app.reminder2.RepeatMode
import app.reminder2.RuleType
import app.reminder2.TaskDraft
import app.reminder2.TaskGroup
import app.reminder2.TaskStatus
import com.milevo.app.CapsuleApp
import com.milevo.app.MainActivity
import com.milevo.app.core.awaitUntil
import com.milevo.app.core.pageTab
import com.milevo.app.service.LiveUpdateService
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import kotlin.math.abs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import store.saveRules

/** A backup folder as the system's folder picker hands one over: one flat folder of files. */
class FolderProvider : DocumentsProvider() {
    /**
     * Files live under filesDir/backup-folder. The getter runs mkdirs on each access, so the
     * folder exists even before anything is written.
     */
    private val dir get() = File(context!!.filesDir, "backup-folder").apply { mkdirs() }
    override fun onCreate() = true
    private fun cursor(projection: Array<String>?, names: List<String>) = MatrixCursor(projection).apply {
        // One row per name. Every requested column holds the name except the size column, which
        // holds 0, so the document id and the display name are both the file name. A projection
        // must be given.
        names.forEach { name -> addRow(projection!!.map { if (it == DocumentsContract.Document.COLUMN_SIZE) 0 else name }) }
    }
    /**
     * Reports no roots at all.
     */
    override fun queryRoots(projection: Array<String>?) = MatrixCursor(projection)
    /**
     * Any id is answered as an existing document whose columns carry that id.
     */
    override fun queryDocument(id: String, projection: Array<String>?) = cursor(projection, listOf(id))
    override fun queryChildDocuments(parent: String, projection: Array<String>?, sort: String?) =
        cursor(projection, dir.list()!!.toList())
    /**
     * Every id counts as a child, so document URIs built on the "root" tree reach any file.
     */
    override fun isChildDocument(parent: String, id: String) = true
    /**
     * The document id is the file name itself. If a file with that name already exists, it is kept
     * and the same id is returned.
     */
    override fun createDocument(parent: String, mime: String, name: String): String = name.also { File(dir, it).createNewFile() }
    override fun deleteDocument(id: String) { File(dir, id).delete() }
    override fun openDocument(id: String, mode: String, signal: CancellationSignal?): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(dir, id), ParcelFileDescriptor.parseMode(mode))
}

@RunWith(RobolectricTestRunner::class)
class SettingsPageTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<CapsuleApp>()
    private val container get() = app.container
    private val repository get() = container.repository
    /**
     * Blocks for one snapshot of the settings flow.
     */
    private fun settings(): AppSettings = runBlocking { container.settingsStore.settings.first() }

    /**
     * The first-start notice and onboarding are done, so no dialog covers the page. Written off the main
     * thread: a store edit the app started from the main thread may be queued before it.
     */
    private fun noticeDone() {
        // The edit runs on the container's scope, and the test polls until that job has completed.
        val edit = container.scope.launch {
            container.settingsStore.dataStore.edit { it[SettingKeys.userNoticeAccepted] = true; it[SettingKeys.onboardingDone] = true }
        }
        awaitUntil { edit.isCompleted }
    }

    /** Starts the app and opens the page of the bar labelled [label]. */
    private fun open(label: String, body: (ActivityScenario<MainActivity>) -> Unit) {
        runBlocking { container.settingsStore.dataStore.edit { it.remove(SettingKeys.capsuleVersion) } }
        noticeDone()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            page(label)
            body(scenario)
        }
    }

    private fun page(label: String) {
        val tab = pageTab(label)
        // The bar draws once the app's stores have loaded.
        awaitUntil { compose.onAllNodes(tab).fetchSemanticsNodes().isNotEmpty() }
        // The tab appears only once the stores have loaded, so it is tapped after the wait.
        // waitForIdle then lets the page compose before the body looks for it.
        compose.onNode(tab).tap()
        compose.waitForIdle()
    }

    /** The preferences store and the database outlive the test's app: what is set here is cleared. */
    @After fun clearStores() = runBlocking {
        container.settingsStore.dataStore.edit { it.clear() }
        container.pointsStore.dataStore.edit { it.clear() }
        repository.taskDao.deleteAllTasks()
    }

    private fun scrollTo(text: String) {
        // Requiring a vertical scroll range selects the page's vertical list over any horizontal
        // scroller that also supports scroll-to-node.
        compose.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
            .performScrollToNode(hasText(text))
    }

    /** Runs the node's click action (the merged node of a button or a switch). */
    private fun SemanticsNodeInteraction.tap() = performSemanticsAction(SemanticsActions.OnClick)

    /** The node matching [matcher] on the line of the row titled [title] (its switch or button). */
    private fun inRow(title: String, matcher: SemanticsMatcher): SemanticsNodeInteraction {
        scrollTo(title)
        val y = compose.onNodeWithText(title).fetchSemanticsNode().boundsInRoot.center.y
        val nodes = compose.onAllNodes(matcher).fetchSemanticsNodes()
        // Picks the match whose centre is closest in height to the title. With the title at y 500
        // and switches at 300, 510 and 720, the distances are 200, 10 and 220, so index 1 is
        // chosen. minBy throws if nothing matches.
        return compose.onAllNodes(matcher)[nodes.indices.minBy { abs(nodes[it].boundsInRoot.center.y - y) }]
    }

    private fun switchOf(title: String) = inRow(title, isToggleable()).tap()
    private fun button(title: String, text: String) = inRow(title, hasText(text) and hasClickAction()).tap()
    /**
     * Only a node inside a dialog can match, so a page button with the same text, such as 清除, is
     * not tapped by mistake.
     */
    private fun dialogButton(text: String) = compose.onNode(hasText(text) and hasAnyAncestor(isDialog())).tap()

    @Test
    fun theEditionSwitchStoresTheChosenEdition() = open("设置") {
        scrollTo("当前版本")
        compose.onNodeWithText("当前版本").tap()
        compose.onNodeWithText("极客体验").tap()
        compose.onNodeWithText("切换").tap()
        // Picking 极客体验 and confirming with 切换 must store Plan.NEON as the version.
        awaitUntil { settings().version == Plan.NEON }
    }

    @Test
    fun monitoringAndGrowthTogglesAreStored() = open("设置") {
        switchOf("始终保持高频次监测轮询")
        awaitUntil { settings().batteryHighFrequencyAlways }
        switchOf("为极客体验版本采样")
        awaitUntil { settings().geekSamplingInOtherVersions }
        scrollTo("4 次")
        compose.onNodeWithText("4 次").tap()
        awaitUntil { settings().fullGrowthDailyCount == 4 }
    }

    @Test
    fun keepAliveDotAndRecentsTogglesAreStored() = open("设置") {
        button("悬浮点移动间隔", "5 分")
        awaitUntil { settings().overlayMoveMinutes == 5 }
        scrollTo("悬浮点透明度")
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
            .performSemanticsAction(SemanticsActions.SetProgress) { it(40f) }
        awaitUntil { settings().overlayAlphaPercent == 40 }
        switchOf("悬浮点隐藏")
        awaitUntil { settings().overlayHidden }
        switchOf("隐藏后台")
        awaitUntil { settings().hiddenBackground }
        switchOf("后台保持陪伴")
        // The keep-alive switch starts on, so one tap must store it as off.
        awaitUntil { !settings().keepAliveEnabled }
    }

    @Test
    fun theLicenceDialogListsTheLibrariesAndOpensTheirNotice() = open("设置") {
        scrollTo("开源技术")
        compose.onNodeWithText("开源技术").tap()
        compose.onNodeWithText("Kotlin 标准库 / kotlinx.coroutines").tap()
        compose.onNode(hasText("Copyright © JetBrains", substring = true)).assertExists()
    }

    // The tasks end at midnight, so the app completes none of today's as ended while a test runs.
    private fun draft(title: String, date: LocalDate, repeat: RepeatMode = RepeatMode.ONCE) = TaskDraft(
        title = title, date = date, startTime = LocalTime.of(23, 30), durationMinutes = 30, prepareMinutes = 0,
        category = Category.OTHER, repeat = repeat,
    )

    @Test
    fun clearExpiredRemovesOnlyTheDaysBeforeToday() = open("设置") {
        val today = LocalDate.now()
        // One task is dated yesterday and one today. Both start at 23:30 and last 30 minutes.
        runBlocking { container.saveTask(draft("昨天的", today.minusDays(1))); container.saveTask(draft("今天的", today)) }
        button("清除过期待办与日程", "清除")
        dialogButton("清除")
        // After clearing, only today's task may remain.
        awaitUntil { runBlocking { repository.allTasks() }.map { it.title } == listOf("今天的") }
    }

    private fun answerPicker(scenario: ActivityScenario<MainActivity>, data: android.net.Uri) = scenario.onActivity {
        val shadow = shadowOf(it)
        // Answers the last activity started for a result with RESULT_OK and the given URI, as the
        // system picker would.
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(data))
    }

    @Test
    fun aBackupImportedIntoAClearedAppBringsEverythingBack() {
        val authority = "com.milevo.app.test.folder"
        // The provider is registered under this authority with MANAGE_DOCUMENTS for both reads and
        // writes, and it grants URI permissions.
        Robolectric.buildContentProvider(FolderProvider::class.java).create(ProviderInfo().apply {
            this.authority = authority; exported = true; grantUriPermissions = true
            readPermission = Manifest.permission.MANAGE_DOCUMENTS; writePermission = Manifest.permission.MANAGE_DOCUMENTS
        })
        // A tree URI whose root document id is "root". The provider accepts any id under it.
        val tree = DocumentsContract.buildTreeDocumentUri(authority, "root")
        val today = LocalDate.now()
        // The rule is compared by equality after the import, so every field has to come back
        // unchanged.
        val rule = ReminderRule(1L, "喝水提醒", RuleType.WIFI, true, ReminderAction.CUSTOM, "该喝水了", "", "", "", 0, 0L, "", "", "",
            emptyList(), emptyList(), 480, 15, false, 0, 1439, 127, 3, false)
        runBlocking {
            val group = repository.nextStepPosition(TaskGroup(0, "工作", 0))
            val plan = container.planStore.savePlan(Plan2(0, "晨跑", "", PlanColor.CORAL, PlanType.REPEAT, null, null, today.toEpochDay(), false))
            container.saveTask(draft("喝水", today, RepeatMode.DAILY))
            // The completed task is linked to the new group and plan and marked as coming from a
            // template, so the backup has to carry those links.
            val done = container.saveTask(draft("写报告", today).copy(groupId = group, planId = plan, fromTemplate = true))
            repository.updateStatus(done, TaskStatus.COMPLETED, 8)
            container.pointsStore.savePartner(PartnerBackup("豆豆", 8, 1, 1, today.toEpochDay(), today.toEpochDay()))
            container.settingsStore.saveRules(listOf(rule))
            // The move interval is set to 10, which differs from the 3 the cleared store reads, so
            // the import's restore can be seen.
            container.settingsStore.dataStore.edit { it[SettingKeys.overlayMoveMinutes] = 10 }
        }
        // Task summaries are sorted by id before the backup and compared after the import.
        val before = runBlocking { repository.getTaskSummaries() }.sortedBy { it.task.id }
        open("备份") { scenario ->
            button("保存位置", "选择")
            answerPicker(scenario, tree)
            // Picking the folder stores the tree URI as the backup location.
            awaitUntil { settings().backupDirUri == tree.toString() }
            button("手动备份", "立即备份")
            val folder = File(app.filesDir, "backup-folder")
            // Waits for a non-empty file whose name starts with 胶囊伙伴-手动备份-. single() then requires
            // it to be the only file in the folder.
            awaitUntil { folder.list().orEmpty().any { it.startsWith("胶囊伙伴-手动备份-") && File(folder, it).length() > 0 } }
            val file = folder.list()!!.single()

            page("设置")
            button("清除全部本机数据", "清除")
            dialogButton("全部清除")
            // Clearing all data must empty the tasks and the rules, and the block below checks the
            // plans, the groups and the partner's XP as well.
            awaitUntil { runBlocking { repository.allTasks() }.isEmpty() && settings().reminderRules.isEmpty() }
            runBlocking {
                assertTrue(container.planStore.getPlans().isEmpty() && repository.getStepsList().isEmpty())
                assertEquals(0, container.pointsStore.getPartner().totalXp)
            }
            // After the clear, the move interval reads 3 rather than the 10 set earlier.
            assertEquals(3, settings().overlayMoveMinutes)

            // The cleared app asks for its notice again; it is accepted before the import.
            noticeDone()
            page("备份")
            button("导入备份", "导入")
            // The picked file is read as the resolver hands it over (Robolectric's file descriptors don't open for reading on JDK 17).
            val picked = DocumentsContract.buildDocumentUriUsingTree(tree, file)
            // The resolver is given a stream for the backup file under the URI the picker returns.
            shadowOf(app.contentResolver).registerInputStream(picked, File(folder, file).inputStream())
            answerPicker(scenario, picked)
            // The import asks for confirmation, and 覆盖导入 replaces the current data.
            dialogButton("覆盖导入")
            awaitUntil { settings().reminderRules == listOf(rule) }
        }
        runBlocking {
            // Summaries, ids included, must match the ones taken before the backup.
            assertEquals(before, repository.getTaskSummaries().sortedBy { it.task.id })
            assertEquals(listOf("晨跑"), container.planStore.getPlans().map { it.title })
            assertEquals(listOf("工作"), repository.getStepsList().map { it.name })
            assertEquals(8, container.pointsStore.getPartner().totalXp)
        }
        // The imported settings bring back the move interval of 10.
        assertEquals(10, settings().overlayMoveMinutes)
    }

    @Test
    fun theLiveCardTestStartsFromItsButtonAndPostsTheTestCard() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        open("诊断") {
            compose.onNodeWithText("上岛测试").tap()
            // The intent the button started is run through a controller, as the system would start
            // the service.
            val started = shadowOf(app).nextStartedService
            assertEquals(LiveUpdateService::class.java.name, started.component?.className)
            val service = Robolectric.buildService(LiveUpdateService::class.java, started).create().startCommand(0, 1)
            val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
            awaitUntil {
                notifications.allNotifications.any { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == "测试" }
            }
            // The page's clock ticks every 10 seconds; the running hint shows from the next tick.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            compose.onNodeWithText("测试进行中，结束后自动收起。").assertExists()
            compose.onNodeWithText("重新调度全部提醒").tap()
            assertEquals("已重新调度全部提醒", ShadowToast.getTextOfLatestToast())
            // The notifier's test start time is reset and the service destroyed, so neither
            // carries into the next test.
            container.liveNotifier.testStartTime = 0L
            service.destroy()
        }
    }
}
