/*
 * Opens the capture screen when the activity is created: it takes the application's shared
 * container and the session cache's current state value, and passes both, along with this
 * activity, inside CaptureContent to g_2.a.
 */
package com.milevo.app.widget

import android.os.Bundle
import com.milevo.app.CapsuleApp
import c.m_2
import app.runtime.g_2
import d1.e_2
import widgets.CaptureContent

class InstantTodoCaptureActivity : m_2() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = (application as CapsuleApp).container
        // The current value is read once and passed on, not the cache itself.
        val state = container.focusStore.session.value
        g_2.a(
            this,
            e_2(
                CaptureContent(
                    state,
                    container,
                    this,
                    0
                ),
                true,
                2035303144
            )
        )
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
