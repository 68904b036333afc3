/*
 * Drives a started activity's Compose UI without a Compose test rule. It finds the Compose root
 * view inside the window, walks its unmerged semantics tree, and reads texts or fires semantics
 * actions directly. Every action ends with idle(), which advances the main looper, flushes
 * snapshot writes and forces a draw, so the next read sees the new layout. Tests build one per
 * activity after Robolectric setup, and the constructor idles once so the first read already sees
 * a composed screen.
 */
package com.prileza.prompter.wout.page

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A started screen, read and tapped through its semantics tree. */
class PageScreen<A : Activity>(val activity: A) {

    /**
     * Idles at construction so the first nodes() call finds a composed tree.
     */
    init { idle() }

    /**
     * Runs the main looper for ms of clock time while Room's threads answer in real time (a fifth of
     * it, slept in ten steps). State written outside composition is applied here too (Compose's own
     * applier coroutine may be stuck on an earlier test's looper), and a draw makes Compose lay out
     * what changed (Robolectric draws no frames).
     */
    fun idle(ms: Long = 1000) = repeat(10) {
        // With the default 1000 ms, each of the ten steps sleeps 20 ms of real time and advances
        // the looper 100 ms.
        Thread.sleep(ms / 50)
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms / 10))
        // The 1×1 bitmap is only a drawing target. When no Compose root is attached yet, the draw
        // is skipped.
        rootView()?.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
    }

    /**
     * Depth-first search in child order that returns the first ViewRootForTest, or null when the
     * window holds none.
     */
    private fun rootView(v: View = activity.window.decorView): View? = when (v) {
        is ViewRootForTest -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { rootView(v.getChildAt(it)) }
        else -> null
    }

    /**
     * Pre-order list: the node itself, then each child subtree in order. Being unmerged, texts
     * inside buttons stay separate nodes.
     */
    private fun nodes(n: SemanticsNode = (rootView() as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode): List<SemanticsNode> =
        listOf(n) + n.children.flatMap { nodes(it) }

    /**
     * Joins a node's Text values with the default ", " separator; a node without Text gives "".
     */
    private fun text(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    /**
     * Empty strings are dropped, so only nodes that carry text appear, in tree order.
     */
    fun texts() = nodes().map { text(it) }.filter { it.isNotEmpty() }

    /**
     * Takes the last match in tree order when a text appears more than once, and throws
     * NoSuchElementException when none matches.
     */
    fun node(text: String) = nodes().last { text(it) == text }

    /**
     * Climbs from the node through its parents to the first one with OnClick, or null at the root.
     */
    private fun clickable(n: SemanticsNode): SemanticsNode? =
        if (n.config.getOrNull(SemanticsActions.OnClick) != null) n else n.parent?.let { clickable(it) }

    /** Whether the text is an enabled button (the name field around the form's buttons is none). */
    fun canClick(text: String) = clickable(node(text))?.config?.let {
        // A node that is disabled or accepts SetText does not count as a button. With no clickable
        // ancestor the result is false.
        SemanticsProperties.Disabled !in it && SemanticsActions.SetText !in it
    } ?: false

    fun click(text: String) = click(clickable(node(text))!!)

    fun click(n: SemanticsNode) {
        // Calls the OnClick action directly instead of dispatching a touch; the !! throws if the
        // action is null.
        n.config[SemanticsActions.OnClick].action!!()
        idle()
    }

    /** Waits, running the looper, for work on other threads (the database) to come back. */
    fun until(done: () -> Boolean) {
        // Up to 100 rounds; with idle(100) each round sleeps about 50 ms of real time, so about 5
        // s in total. The final assert fails the test if the condition never held.
        repeat(100) { if (done()) return; idle(100); Thread.sleep(30) }
        assertTrue(done())
    }

    /** The clickable nodes that hold no text (icon buttons such as back), top to bottom. */
    fun iconButtons() = nodes().filter {
        // nodes(it) includes the node and all its descendants, so a button whose label is a child
        // text node is excluded.
        it.config.getOrNull(SemanticsActions.OnClick) != null && nodes(it).all { c -> text(c).isEmpty() }
    }.sortedBy { it.boundsInRoot.top }

    /** The icon buttons of the nav bar, left to right. */
    fun navButtons() = iconButtons().filter { it.boundsInRoot.top < 100 }.sortedBy { it.boundsInRoot.left }

    /**
     * Takes the icon button that reaches lowest on screen; maxBy throws if there are no icon
     * buttons.
     */
    fun fab() = iconButtons().maxBy { it.boundsInRoot.bottom }

    fun clickBack() {
        // Fires the topmost icon button, since iconButtons() is sorted by top.
        iconButtons().first().config[SemanticsActions.OnClick].action!!()
        idle()
    }

    /**
     * Editable fields in tree order; the index passed to type() and field() counts in this order.
     */
    private fun fields() = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }

    /** Types into the n-th text field (0 = the first on screen). */
    fun type(index: Int, value: String) {
        // SetText replaces the field's whole value rather than appending to it.
        fields()[index].config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        idle()
    }

    /**
     * Reads the field's EditableText, or "" when it has none.
     */
    fun field(index: Int) = fields()[index].config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty()

    /** A finger on the text's row: held for the long press, or lifted at once for a tap. */
    fun touch(text: String, longPress: Boolean = false) {
        // The centre in root coordinates, which match the root view's pixel coordinates for
        // dispatch.
        val c = node(text).boundsInRoot.center
        val view = rootView()!!
        val down = SystemClock.uptimeMillis()
        // Meta state is 0. The same down time is reused for the up event so both belong to one
        // gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, c.x, c.y, 0))
        // The long-press timeout runs on a real-time delay.
        if (longPress) idle(100).also { Thread.sleep(700) }.also { idle(1000) }
        // The up event takes the current uptime, so with longPress the gap since down includes the
        // real-time sleep.
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, c.x, c.y, 0))
        idle()
    }
}
