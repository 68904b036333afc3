/*
 * Tests OverlayService, which draws the floating prompter in three Compose windows added through
 * WindowManager: prompter, bubble and menu, indexed 0 to 2 by the helpers. Before each test, the
 * service is started as the app does it: MainViewModel.startPrompter with the Float style fires an
 * intent, which buildService then creates and starts. The windows belong to no activity, so the
 * helpers reach their semantics through ViewRootForTest. Clicks and slider moves run as direct
 * semantics actions, and only drag sends real MotionEvents.
 */
package com.prileza.prompter.wout.service.overlay

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.geometry.Offset
import app.control.ControlServer
import app.prefs.OverlayPadSettings
import app.overlay.body.MenuMode
import app.prompter.sheet.PromptStyle
import com.prileza.prompter.wout.domain.http.model.request.CommandRequest
import com.prileza.prompter.wout.domain.http.model.request.CommandRequest.CommandType
import com.prileza.prompter.wout.domain.model.TextModel
import com.prileza.prompter.wout.page.main.MainActivity
import entity.FileEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import main.MainViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration

/** The floating prompter (jobs D1-D4), started as the main list's 开始提词 → Float starts it. */
@RunWith(RobolectricTestRunner::class)
class OverlayServiceTest {

    /**
     * A getter, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Every line carries its text's marker and number, so shown(0) can tell the texts apart by
     * "第一段台词 1" or "第二段台词 1".
     */
    private val texts = listOf(text("1", "一", "第一段台词"), text("2", "二", "第二段台词"))
    private lateinit var service: ServiceController<OverlayService>

    private fun text(id: String, title: String, line: String) =
        TextModel(FileEntity(id = id, title = title, content = (1..60).joinToString("\n") { "$line $it" }))

    @Before
    fun start() {
        // With overlay permission granted, startPrompter starts the service instead of sending the
        // user to settings, as MainActivityTest's a6 checks.
        ShadowSettings.setCanDrawOverlays(true)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        GlobalContext.get().get<MainViewModel>().startPrompter(activity, PromptStyle.Float, texts[0], texts)
        // The service is built from the intent startPrompter fired, created and given start id 1;
        // idle(500) lets the windows compose.
        val started = shadowOf(app).nextStartedService
        service = Robolectric.buildService(OverlayService::class.java, started).create().startCommand(0, 1)
        idle(500)
    }

    @After
    fun stop() = stopKoin()

    /** Runs the main looper for [ms]; Robolectric draws no frames for overlay windows, so each is laid out again. */
    private fun idle(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        repeat(2) {
            windows().forEach { root(it).view.requestLayout() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /** The three overlay windows: prompter, bubble, menu. */
    private fun windows(): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE)).views.filterIsInstance<ComposeView>()

    /**
     * Walks down first children until it reaches the ViewRootForTest that owns the window's
     * Compose semantics.
     */
    private fun root(view: View): ViewRootForTest =
        if (view is ViewRootForTest) view else root((view as ViewGroup).getChildAt(0))

    /**
     * Merged nodes, so a button's label and its click action sit on the same node.
     */
    private fun nodes(window: Int): List<SemanticsNode> =
        root(windows()[window]).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    /**
     * All strings shown in the window, flattened over every node; nodes without text add nothing.
     */
    private fun shown(window: Int) = nodes(window).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    private fun clickables(window: Int) = nodes(window).filter { SemanticsActions.OnClick in it.config }

    /**
     * Runs the node's OnClick action directly, then idles 300 ms so the windows update. index
     * counts clickables in semantics order, as listed above d1 for the prompter.
     */
    private fun click(window: Int, index: Int) {
        clickables(window)[index].config[SemanticsActions.OnClick].action!!.invoke()
        idle(300)
    }

    private fun sliders(window: Int) = nodes(window).filter { SemanticsActions.SetProgress in it.config }

    /**
     * Current value of the window's first slider, the prompter's position by default.
     */
    private fun progress(window: Int = 0) = sliders(window)[0].config[SemanticsProperties.ProgressBarRangeInfo].current

    /**
     * The window's layout params, whose x, y, width and height the move, resize and clamp checks
     * compare.
     */
    private fun params(window: Int) = windows()[window].layoutParams as WindowManager.LayoutParams

    /** Drags the clickable at [index] of [window] by (dx, dy) with real touch events. */
    private fun drag(window: Int, index: Int, dx: Float, dy: Float) {
        val view = root(windows()[window]).view
        // Every event shares down time t, as one gesture must, and starts at the centre of the
        // clickable's bounds.
        val c = clickables(window)[index].boundsInRoot.center
        val t = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, y: Float) = view.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, x, y, 0))
        send(MotionEvent.ACTION_DOWN, c.x, c.y)
        // Ten moves, 16 ms apart and a tenth of the way each, make a steady drag; UP lands at the
        // full offset.
        for (i in 1..10) { idle(16); send(MotionEvent.ACTION_MOVE, c.x + dx * i / 10, c.y + dy * i / 10) }
        send(MotionEvent.ACTION_UP, c.x + dx, c.y + dy)
        idle(300)
    }

    // Prompter window clickables: 0 close, 1 rotate right, 2 move, 3 rotate left, 4 minify, 5 config, 6 play, 7 resize
    @Test
    fun d1_foregroundNotificationTextPlayPauseSeek() {
        val shadow = shadowOf(service.get())
        // The service runs in the foreground with notification id 10086, and its channel
        // OverlayServiceChannel exists.
        assertEquals(10086, shadow.lastForegroundNotificationId)
        assertNotNull(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("OverlayServiceChannel"))
        assertEquals(3, windows().size)
        // The prompter window has a positive size and shows the first text's first line.
        assertTrue(params(0).width > 0 && params(0).height > 0)
        assertTrue(shown(0).any { it.contains("第一段台词 1") })

        // Button 6 toggles play: after 3 s of play the position is above 0, and once paused it
        // holds for 2 s.
        click(0, 6)
        idle(3000)
        val played = progress()
        assertTrue(played > 0f)
        click(0, 6)
        val paused = progress()
        idle(2000)
        assertEquals(paused, progress())

        // Setting the position slider to 10 seeks, and progress then reads 10.
        sliders(0)[0].config[SemanticsActions.SetProgress].action!!.invoke(10f)
        idle(300)
        assertEquals(10f, progress())
    }

    @Test
    fun d2_moveResizeRotateMinifyClose() {
        // copyFrom keeps the old values even if the window's params object is later changed in
        // place.
        val before = WindowManager.LayoutParams().apply { copyFrom(params(0)) }
        // The window follows the finger (less the touch slop) and keeps its size.
        drag(0, 2, 40f, 60f)
        assertTrue(params(0).x > before.x && params(0).y > before.y)
        assertEquals(before.width, params(0).width)
        val moved = params(0).x
        // Dragging the resize handle left and down narrows and heightens the window, while x stays
        // where the move left it.
        drag(0, 7, -40f, 50f)
        assertTrue(params(0).width < before.width && params(0).height > before.height)
        assertEquals(moved, params(0).x)

        // The slider lies across the window; after a quarter turn it stands upright.
        assertTrue(sliders(0)[0].boundsInRoot.let { it.width > it.height })
        click(0, 1)
        assertTrue(sliders(0)[0].boundsInRoot.let { it.height > it.width })

        // Button 4 hides the prompter and shows the bubble, which drags on its own; tapping the
        // bubble swaps them back.
        click(0, 4)
        assertEquals(View.GONE, windows()[0].visibility)
        assertEquals(View.VISIBLE, windows()[1].visibility)
        val bubble = params(1).x
        drag(1, 0, 40f, 0f)
        assertTrue(params(1).x > bubble)
        click(1, 0)
        assertEquals(View.VISIBLE, windows()[0].visibility)
        assertEquals(View.GONE, windows()[1].visibility)

        // The action is taken before close removes the window, since clickables(0) cannot reach it
        // afterwards.
        val close = clickables(0)[0].config[SemanticsActions.OnClick].action!!
        click(0, 0)
        // Close starts MainActivity with FLAG_ACTIVITY_NEW_TASK, which Android requires when the
        // start comes from a service. It also stops the service and removes all three windows.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        assertTrue(windows().isEmpty())
        // A second tap finds the windows gone, and a new start shows the overlay again.
        close()
        // Start id 2 on the same controller composes all three windows again.
        service.startCommand(0, 2)
        idle(500)
        assertEquals(3, windows().size)
    }

    @Test
    fun d3_menuSettingSavedAndTextListSwitchesText() {
        // Button 5 shows the menu window. Its first slider sets the font size: 2 makes the first
        // text's node taller and is saved in OverlayPadSettings.
        click(0, 5)
        assertEquals(View.VISIBLE, windows()[2].visibility)
        val height = nodes(0).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text.contains("第一段台词") } == true }.size.height
        sliders(2)[0].config[SemanticsActions.SetProgress].action!!.invoke(2f)
        idle(500)
        val bigger = nodes(0).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text.contains("第一段台词") } == true }.size.height
        assertTrue(bigger > height)
        assertEquals(2f, runBlocking { OverlayPadSettings().observeOverlayConfig().first() }.fontSize)

        // Switching the menu to MenuMode.values()[1] brings up a clickable 二, and picking it puts
        // the second text in the prompter.
        clickables(2).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == MenuMode.values()[1].title } == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle(800)
        clickables(2).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "二" } == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle(500)
        assertTrue(shown(0).any { it.contains("第二段台词 1") })
    }

    @Test
    fun d4_remoteCommandsActOnTheOverlay() {
        val server = GlobalContext.get().get<ControlServer>()
        // Emits straight into commandFlow on the server's own coroutine scope, without HTTP, then
        // idles 300 ms.
        fun send(request: CommandRequest) { server.launch { server.commandFlow.emit(request) }; idle(300) }
        // A Move of -50 in y leaves the position at 50. Two Taps play, then pause, and RIGHT and
        // LEFT switch to the second text and back.
        send(CommandRequest(CommandType.Move.code, Offset(0f, -50f)))
        assertEquals(50f, progress())
        send(CommandRequest(CommandType.Tap.code))
        idle(2000)
        assertTrue(progress() > 50f)
        send(CommandRequest(CommandType.Tap.code))
        val paused = progress()
        idle(1500)
        assertEquals(paused, progress())
        send(CommandRequest(CommandType.RIGHT.code))
        assertTrue(shown(0).any { it.contains("第二段台词 1") })
        send(CommandRequest(CommandType.LEFT.code))
        assertTrue(shown(0).any { it.contains("第一段台词 1") })
    }

    @Test
    fun windowStaysOnScreenWhenDraggedPastTheEdge() {
        // Dragging 300 up and left from the start place stops the window at x = 0 and y = 0.
        drag(0, 2, -300f, -300f)
        assertEquals(0, params(0).x)
        assertEquals(0, params(0).y)
    }

    @Test
    fun countdownRunsBeforeScrollingAndSimpleModeLeavesThreeButtons() {
        click(0, 5)
        // Menu sliders: font, speed, background, reading area, its alpha, countdown (0..12 in whole seconds)
        sliders(2)[5].config[SemanticsActions.SetProgress].action!!.invoke(2.4f)
        idle(300)
        click(0, 6)
        assertTrue(shown(0).contains("2"))
        assertEquals(0f, progress())
        // The countdown's delay runs on the wall clock, not on the looper's
        repeat(5) { Thread.sleep(500); idle(500) }
        // After 2.5 s of wall time, the countdown is over and scrolling has begun.
        assertTrue(progress() > 0f)

        // The menu's only toggleable node switches on simple mode, after which the prompter keeps
        // three clickables and no slider.
        nodes(2).first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        idle(500)
        assertEquals(3, clickables(0).size)
        assertTrue(sliders(0).isEmpty())
    }
}
