package com.milevo.app.core

import android.appwidget.AppWidgetManager
import android.os.Bundle
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.snapshot.WidgetUpdater
import com.milevo.app.CapsuleApp
import com.milevo.app.R
import com.milevo.app.widget.InstantWidgetProvider
import com.milevo.app.widget.TodoWidgetProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetJobsTest {
    private val app = ApplicationProvider.getApplicationContext<CapsuleApp>()
    private val manager = AppWidgetManager.getInstance(app)

    private fun textOf(widgetId: Int, viewId: Int): String? =
        shadowOf(manager).getViewFor(widgetId)?.findViewById<TextView>(viewId)?.text?.toString()

    @Test
    fun todoWidgetShowsAnEmptyDay() {
        val id = shadowOf(manager).createWidget(TodoWidgetProvider::class.java, R.layout.widget_todo)
        WidgetUpdater.requestUpdate(app, 0L)
        awaitUntil { textOf(id, R.id.widget_todo_count) == "0/0" }
        awaitUntil { textOf(id, R.id.widget_todo_empty) == "今天还没有安排" }
    }

    @Test
    fun instantWidgetShowsTheRunningInstantTodo() {
        app.container.startSessionIfIdle("晾衣服")
        val id = shadowOf(manager).createWidget(InstantWidgetProvider::class.java, R.layout.widget_instant)
        manager.updateAppWidgetOptions(id, Bundle().apply {
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 250)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 180)
        })
        WidgetUpdater.requestUpdate(app, 0L)
        awaitUntil { textOf(id, R.id.widget_instant_title) == "晾衣服" }
    }
}
