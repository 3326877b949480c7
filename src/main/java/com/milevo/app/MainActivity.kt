/*
 * Hosts the Compose UI over the shared ReminderCoordinator taken from CapsuleApp and turns widget
 * taps into navigation state. handleIntent copies a page name from the launch or new intent into
 * two state flows that setContent collects, so a later tap recomposes the screen already open.
 * onResume refreshes battery, widget and live-update state each time the activity comes back to
 * the foreground.
 */
package com.milevo.app

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope
import app.reminder.RefreshCoroutine
import app.reminder2.Group
import app.runtime.BootStageCounter
import app.snapshot.WidgetUpdater
import com.milevo.app.service.LiveUpdateService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MainActivity : ComponentActivity() {
    val widgetPage = MutableStateFlow<Group?>(null)
    // Counts the widget pages taken, so a second tap for the same page is a new arrival.
    val widgetTaps = MutableStateFlow(0)

    /**
     * Returns without change when the extra is absent or names no Group entry; the extra is
     * removed before the lookup, so a later pass over the same Intent object finds nothing either
     * way.
     */
    private fun handleIntent(intent: Intent?) {
        val name = intent?.getStringExtra("com.milevo.app.extra.WIDGET_PAGE") ?: return
        intent.removeExtra("com.milevo.app.extra.WIDGET_PAGE")
        val target = Group.entries.find { it.name == name } ?: return
        widgetPage.value = target
        widgetTaps.value++
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Safe to read here because the Application's onCreate, which assigns container, finishes
        // before any activity is created.
        val container = (application as CapsuleApp).container
        lifecycleScope.launch(block = BootStageCounter(container, this, null, 10))
        handleIntent(intent)
        setContent {
            MileVoTheme {
                MileVoApp(container, initialWidgetPage = widgetPage.collectAsState().value, widgetTaps = widgetTaps.collectAsState().value)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent() pointing at the newest intent rather than the one that first
        // launched the activity.
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onPause() {
        val container = (application as CapsuleApp).container
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val container = (application as CapsuleApp).container
        val context = container.appContext
        // Runs on every resume, so battery state and the widget are refreshed after the user
        // returns from another app.
        container.batteryMonitor.refresh()
        WidgetUpdater.requestUpdate(context, 5000L)
        container.scope.launch(block = RefreshCoroutine(container, null, 6))
        LiveUpdateService.refresh(context)
    }
}
