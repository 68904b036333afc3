/*
 * Starts the app under Robolectric as a phone would and reports what the first screen shows.
 * start() takes the launcher intent or the class named by -Dactivity, adds string extras, launches
 * it and follows any finishing activity to the one it started. It then prints the texts of the
 * view tree, including Compose semantics, and writes a PNG of the decor view. NATIVE graphics mode
 * makes draw produce real pixels. main() runs the class through JUnitCore and exits with 0 or 1,
 * so it can be run as a program.
 */
package com.prileza.prompter.wout

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

/**
 * The app's start as a phone would do it, under Robolectric: the manifest's Application, then the
 * launcher activity (or the one named by -Dactivity, with -Dextras=key=value,...). Prints the texts
 * on screen and saves a screenshot (-Dshot, default target/screenshot.png). Not a test: run by main().
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val name = System.getProperty("activity").orEmpty()
        val intent = if (name.isEmpty()) {
            // The !! fails if the manifest declares no launcher activity.
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        } else {
            // A leading dot makes the name package-relative: ".page.LayoutActivity" becomes
            // packageName + ".page.LayoutActivity". Any other name is taken as a full class name.
            Intent().setClassName(app, if (name.startsWith(".")) app.packageName + name else name)
        }
        // For example, -Dextras=mode=edit,id=7 puts "mode"→"edit" and "id"→"7". A piece without
        // '=' is dropped, and "a=b=c" splits at the first '=' into a and "b=c". All values are
        // Strings.
        System.getProperty("extras").orEmpty().split(',').filter { '=' in it }.forEach {
            intent.putExtra(it.substringBefore('='), it.substringAfter('='))
        }
        var activity = launch(intent)
        // As the system does: an activity that finishes after starting another hands over to it.
        while (activity.isFinishing) {
            // If a finishing activity started nothing, the Elvis break ends the loop and that
            // activity is reported.
            activity = launch(shadowOf(app).nextStartedActivity ?: break)
        }
        val type = activity.javaClass

        val decor = activity.window.decorView
        println("Activity: ${type.name}")
        texts(decor).forEach { println("  $it") }
        // Bitmap.createBitmap throws for a width or height of 0, so the decor view must have been
        // laid out by now.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val file = File(System.getProperty("shot") ?: "target/screenshot.png")
        // PNG is lossless, so the quality argument of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    private fun launch(intent: Intent): android.app.Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<android.app.Activity>
        // setup() drives the activity through create, start, resume and visible.
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // This advances 1.5 s of simulated time, so delayed posts due within that time run, and
        // later ones stay queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        return activity
    }

    /**
     * The Compose root is checked before ViewGroup because it is also a ViewGroup; otherwise its
     * internal children would be walked instead of its semantics.
     */
    private fun texts(view: View): List<String> = when {
        view is ViewRootForTest -> nodeTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The unmerged tree reports each text node separately. The order is depth-first: the node's
     * texts, then its editable text, then its children.
     */
    private fun nodeTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.children.flatMap { nodeTexts(it) }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(AppStart::class.java)
            // Each failure prints its stack trace before the exit code is set.
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
