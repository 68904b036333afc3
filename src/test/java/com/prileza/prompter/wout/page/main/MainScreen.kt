package com.prileza.prompter.wout.page.main

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** MainActivity started as the launcher does it, read and tapped through its semantics tree. */
class MainScreen {
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    init { idle() }

    /** Runs the main looper for ms of clock time while Room's threads answer in real time. */
    @OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun idle(ms: Long = 1500) = repeat(10) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms / 10))
        (rootView() as? ViewRootForTest)?.measureAndLayoutForTest()
    }

    private fun rootView(v: View = activity.window.decorView): View? = when (v) {
        is ViewRootForTest -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { rootView(v.getChildAt(it)) }
        else -> null
    }

    private fun nodes(n: SemanticsNode = (rootView() as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode): List<SemanticsNode> =
        listOf(n) + n.children.flatMap { nodes(it) }

    private fun text(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    fun texts() = nodes().map { text(it) }.filter { it.isNotEmpty() }

    fun node(text: String) = nodes().last { text(it) == text }

    private fun clickable(n: SemanticsNode): SemanticsNode? =
        if (n.config.getOrNull(SemanticsActions.OnClick) != null) n else n.parent?.let { clickable(it) }

    /** Whether the text is an enabled button (the name field around the form's buttons is none). */
    fun canClick(text: String) = clickable(node(text))?.config?.let {
        SemanticsProperties.Disabled !in it && SemanticsActions.SetText !in it
    } ?: false

    fun click(text: String) = click(clickable(node(text))!!)

    fun click(n: SemanticsNode) {
        n.config[SemanticsActions.OnClick].action!!()
        idle()
    }

    /** Clickable nodes holding no text: the icon buttons. */
    private fun iconButtons() = nodes().filter {
        it.config.getOrNull(SemanticsActions.OnClick) != null && nodes(it).all { c -> text(c).isEmpty() }
    }

    /** The icon buttons of the nav bar, left to right. */
    fun navButtons() = iconButtons().filter { it.boundsInRoot.top < 100 }.sortedBy { it.boundsInRoot.left }

    fun fab() = iconButtons().maxBy { it.boundsInRoot.bottom }

    fun type(value: String) {
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        idle()
    }

    fun field() = nodes().firstNotNullOf { it.config.getOrNull(SemanticsProperties.EditableText) }.text

    /** A finger on the text's row: held for the long press, or lifted at once for a tap. */
    fun touch(text: String, longPress: Boolean = false) {
        val c = node(text).boundsInRoot.center
        val view = rootView()!!
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, c.x, c.y, 0))
        // The long-press timeout runs on a real-time delay.
        if (longPress) idle(100).also { Thread.sleep(700) }.also { idle(1000) }
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, c.x, c.y, 0))
        idle()
    }
}
