/*
 * Checks the home-screen widgets and the activities their taps open. Widgets are created through
 * Robolectric's AppWidgetManager shadow, and their rendered views are read back from it. Updates
 * go through WidgetUpdater.requestUpdate and run in that object's coroutine scope, so assertions
 * poll with awaitUntil. The @After hook waits until the scope has no child jobs left before the
 * next test starts. The last two tests use runEmptyComposeUiTest to drive the capture activity and
 * MainActivity's page switching from a widget's intent.
 */
package com.milevo.app.core

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.snapshot.WidgetUpdater
import com.milevo.app.CapsuleApp
import com.milevo.app.MainActivity
import com.milevo.app.R
import com.milevo.app.widget.InstantTodoCaptureActivity
import com.milevo.app.widget.InstantWidgetProvider
import com.milevo.app.widget.TodoWidgetProvider
import kotlinx.coroutines.job
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetJobsTest {
    private val app = ApplicationProvider.getApplicationContext<CapsuleApp>()
    private val manager = AppWidgetManager.getInstance(app)

    // The app's widget updates outlive a test; the next test starts once they have ended.
    @After
    fun waitForWidgetUpdates() = awaitUntil { WidgetUpdater.scope.coroutineContext.job.children.none() }

    private fun textOf(widgetId: Int, viewId: Int): String? =
        shadowOf(manager).getViewFor(widgetId)?.findViewById<TextView>(viewId)?.text?.toString()

    @Test
    fun todoWidgetShowsAnEmptyDay() {
        val id = shadowOf(manager).createWidget(TodoWidgetProvider::class.java, R.layout.widget_todo)
        WidgetUpdater.requestUpdate(app, 0L)
        // With no tasks for the day, the count reads 0/0.
        awaitUntil { textOf(id, R.id.widget_todo_count) == "0/0" }
        awaitUntil { textOf(id, R.id.widget_todo_empty) == "今天还没有安排" }
    }

    @Test
    fun instantWidgetShowsTheRunningInstantTodo() {
        // The session is started before the widget exists, so the first update already finds it
        // running.
        app.container.startSessionIfIdle("晾衣服")
        val id = shadowOf(manager).createWidget(InstantWidgetProvider::class.java, R.layout.widget_instant)
        // The size options are set before the update is requested, so that update sees a 250 × 180
        // widget.
        manager.updateAppWidgetOptions(id, Bundle().apply {
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 250)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 180)
        })
        WidgetUpdater.requestUpdate(app, 0L)
        awaitUntil { textOf(id, R.id.widget_instant_title) == "晾衣服" }
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun instantWidgetsCaptureStartsTheInstantTodo() = runEmptyComposeUiTest {
        // What the idle instant widget's tap starts (WidgetUpdater).
        val intent = Intent(app, InstantTodoCaptureActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        ActivityScenario.launch<InstantTodoCaptureActivity>(intent).use {
            // 确定 stays disabled while the field is empty.
            onNodeWithText("确定").assertIsNotEnabled()
            onNode(hasSetTextAction()).performTextInput("收快递")
            onNodeWithText("确定").performClick()
            // The confirmed title becomes the focus store's running session.
            awaitUntil { app.container.focusStore.session.value?.title == "收快递" }
        }
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun aWidgetsSecondTapOpensItsPageAgain() = runEmptyComposeUiTest {
        // The extra names the page to open. The diagnostics page is recognised by its 上岛测试 text.
        val page = Intent(app, MainActivity::class.java).putExtra("com.milevo.app.extra.WIDGET_PAGE", "DIAGNOSTICS")
        Robolectric.buildActivity(MainActivity::class.java, Intent(page)).setup().use { activity ->
            awaitText("上岛测试")
            // Switching to 今日 first means the second intent has to bring the diagnostics page
            // back.
            onNode(pageTab("今日")).performClick()
            awaitText("新建待办")
            // A tap with the app in front: pause, the new intent and resume in one message.
            activity.pause().newIntent(Intent(page)).resume()
            awaitText("上岛测试")
        }
    }
}
