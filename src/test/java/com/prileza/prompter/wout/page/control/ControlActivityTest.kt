/*
 * Tests ControlActivity, the remote controller, against a ControlServer from Koin. A controller is
 * opened with a server URL as the "url" extra. Commands it sends are gathered from the server's
 * commandFlow, and connected controllers are read from activeDevices. Because the network work
 * runs on other threads, waitFor polls with real sleeps and main-looper idling for up to 20
 * seconds. The server is stopped after each test, then Koin.
 */
package com.prileza.prompter.wout.page.control

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.center
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import app.control.ControlServer
import app.util.NetUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ControlActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Resolved at construction from the global Koin context.
     */
    private val server = GlobalContext.get().get<ControlServer>()

    @After
    fun tearDown() {
        server.stopServer()
        stopKoin()
    }

    /**
     * Builds and sets up the controller with the given URL as its "url" extra.
     */
    private fun open(url: String) = Robolectric.buildActivity(
        ControlActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ControlActivity::class.java).putExtra("url", url),
    ).setup()

    /**
     * Checks every 20 ms, running the main looper between checks. After 20 s of wall time the
     * assertion fails with the given label.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out: $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun e4_controllerPulses_commandsReachTheServer_leavingSendsEnd() {
        // Started by the test itself, since no connect screen runs here.
        server.startServer()
        val received = mutableSetOf<Int?>()
        // A set, so repeated commands of one type count once, and the check below tests which
        // types arrived, not how many.
        CoroutineScope(Dispatchers.Unconfined).launch { server.commandFlow.collect { received += it.commandType } }
        val controller = open(server.serverUrl.value)
        // One listed device means the controller's pulse reached the server.
        waitFor("the controller is listed") { server.activeDevices.size == 1 }

        // Buttons in screen order: left, centre (tap), right, 停止控制.
        val buttons = compose.onAllNodes(hasClickAction())
        buttons[0].performClick()
        buttons[1].performClick()
        buttons[2].performClick()
        // A drag on the pad above the buttons.
        compose.onRoot().performTouchInput {
            // Touches down at mid-width and 30% of the height, moves 40 px down and lifts, making
            // one drag on the pad.
            down(Offset(center.x, height * 0.3f))
            moveBy(Offset(0f, 40f))
            up()
        }
        // The wait ends only when exactly these four types are in the set; any other type keeps
        // equality false until the timeout.
        waitFor("Tap, Move, Left and Right arrive") { received == setOf(0, 1, 21, 22) }

        compose.onNodeWithText("停止控制").performClick()
        // Clicking 停止控制 must finish the controller at once.
        assertTrue(controller.get().isFinishing)
        // Drives the lifecycle to destroy so the controller stops pulsing, and the server then
        // drops it.
        controller.pause().stop().destroy()
        waitFor("the controller drops off") { server.activeDevices.isEmpty() }
    }

    @Test
    fun e4_nothingListening_fiveFailuresShowConnectFailedAndClose() {
        // A random port between 49152 and 50000, with no server started in this test.
        val controller = open("http://127.0.0.1:" + NetUtils.randomPort(49152, 50000))
        waitFor("the controller gives up") { controller.get().isFinishing }
        // After giving up, the latest toast must be the connect-failed message.
        assertEquals("\uD83D\uDE2D 连接失败！", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun e4_withoutUrl_closesAtOnce() {
        // An empty URL finishes the controller during setup.
        assertTrue(open("").get().isFinishing)
    }
}
