/*
 * Asks WidgetUpdater for an update whenever the system updates these widgets or changes their
 * options, with the same argument every time. The widget ids and the manager are never read.
 */
package com.milevo.app.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.os.Bundle
import app.snapshot.WidgetUpdater

class InstantWidgetProvider : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        WidgetUpdater.requestUpdate(context, 0L)
    }

    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        // The base handling runs first, then the update is requested.
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        WidgetUpdater.requestUpdate(context, 0L)
    }
}
