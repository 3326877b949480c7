/*
 * Launches MainActivity under Robolectric with native graphics on a 360 by 640 dp xhdpi screen,
 * waits for Compose to go idle and prints the text of every semantics node. It then draws the
 * activity's decor view into a bitmap and saves that bitmap as a PNG. A non-blank page property
 * becomes the widget-page extra on the launch intent, so a single page can be opened directly.
 * Printing happens before drawing, inside one scenario that the use block closes at the end.
 */
package com.milevo.app

import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The host's part of the start command (README): starts the real CapsuleApp and MainActivity under
 * Robolectric, optionally with the widget page named by -Dmilevo.page, prints the texts on the screen
 * and writes a PNG of it to the file named by -Dmilevo.png (default target/start.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartHost {
    /**
     * The empty rule sets no content of its own. It only reaches the Compose hierarchy that the
     * launched activity creates.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<CapsuleApp>()
        val intent = Intent(context, MainActivity::class.java)
        // A blank property is treated like an absent one, and the intent goes out without the
        // extra.
        System.getProperty("milevo.page")?.takeIf { it.isNotBlank() }?.let {
            intent.putExtra("com.milevo.app.extra.WIDGET_PAGE", it)
        }
        ActivityScenario.launch<MainActivity>(intent).use { scenario ->
            compose.waitForIdle()
            // Every root is walked, not only the first, so text in any separate window is printed
            // too.
            compose.onAllNodes(isRoot()).fetchSemanticsNodes().forEach { root ->
                root.printTexts()
            }
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                // The bitmap takes the decor view's laid-out size. onActivity runs on the main
                // thread, where the view can be drawn.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(android.graphics.Canvas(bitmap))
                val out = File(System.getProperty("milevo.png") ?: "target/start.png")
                out.parentFile?.mkdirs()
                // PNG is lossless, so the quality of 100 has no effect on the output.
                out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("screen: ${out.absolutePath}")
            }
        }
    }

    private fun androidx.compose.ui.semantics.SemanticsNode.printTexts() {
        // Text holds a list, so a node with several text parts prints one line per part. The walk
        // is depth-first: a node's text comes before its children's text.
        config.getOrNull(SemanticsProperties.Text)?.forEach { println(it.text) }
        children.forEach { it.printTexts() }
    }
}
