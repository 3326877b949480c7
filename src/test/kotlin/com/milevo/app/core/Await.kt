package com.milevo.app.core

import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteractionsProvider
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Runs the main looper and waits for work the app does on its own coroutine threads. */
fun awaitUntil(timeoutMillis: Long = 10_000L, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    fail("condition not met within $timeoutMillis ms")
}

/** Waits until a node shows [text]: a launched page draws once the app's stores have loaded. */
fun SemanticsNodeInteractionsProvider.awaitText(text: String) = awaitUntil {
    onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
}

/** The page bar's tab labelled [label]. */
fun pageTab(label: String) = hasText(label) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)
