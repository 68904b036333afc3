/*
 * Tests PadActivity with an empty Compose rule and a real ActivityScenario. start saves an
 * optional PadConfig and sets the prompt session on PrompterUseCase before launching. Scrolling is
 * read as the change in root position of the single node that holds the whole body. Timed tests
 * switch off the main clock's auto-advance and move time only through pass, and c4 sends real HTTP
 * commands to the running ControlServer.
 */
package com.prileza.prompter.wout.page.pad

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.control.ConfigUseCase
import app.control.ControlServer
import app.control.PrompterUseCase
import app.control.UserUseCase
import app.prefs.ControlRepository
import com.prileza.prompter.wout.domain.http.model.request.CommandRequest
import com.prileza.prompter.wout.domain.http.model.request.CommandRequest.CommandType
import com.prileza.prompter.wout.domain.model.TextModel
import entity.FileEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

@RunWith(AndroidJUnit4::class)
class PadActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Eighty numbered lines give the text room to scroll. The whole body is one node, found by its
     * full content.
     */
    private val body = (1..80).joinToString("\n") { "第${it}行台词" }
    private val first = TextModel(FileEntity(title = "一", content = body))
    private val second = TextModel(FileEntity(title = "二", content = "第二篇"))

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /**
     * Kept so that tearDown can close the activity even in tests that drop the scenario start
     * returns.
     */
    private var scenario: ActivityScenario<PadActivity>? = null

    /** As MainViewModel.startPrompter does for Full: the session holds the text and its list, then PadActivity. */
    private fun start(config: PadConfig? = null): ActivityScenario<PadActivity> {
        config?.let { runBlocking { koin<ConfigUseCase>().saveConfig(it) } }
        koin<PrompterUseCase>().setPromptContent(first, listOf(first, second))
        // pass(500) lets the first composition settle before a test reads positions.
        return ActivityScenario.launch(PadActivity::class.java).also { scenario = it; pass(500) }
    }

    /**
     * Moves the main clock by ms, then waits for idle. With autoAdvance off, this is the only way
     * delays and animations progress.
     */
    private fun pass(ms: Long) {
        compose.mainClock.advanceTimeBy(ms)
        compose.waitForIdle()
    }

    private fun textTop() = compose.onNodeWithText(body).fetchSemanticsNode().positionInRoot.y

    private fun textHeight() = compose.onNodeWithText(body).fetchSemanticsNode().size.height

    // The control bar's buttons in order: 退出, rotate left, play/pause, rotate right, settings.
    private fun button(index: Int) = compose.onAllNodes(hasClickAction())[index]

    /** A remote's command, POSTed to the control server's /control route on 127.0.0.1. */
    private fun command(type: CommandType, offset: Offset? = null) {
        // A fresh ControlRepository aimed at the server's current URL acts as the remote. The
        // command's code and optional offset form the request, and pass(100) gives the pad time to
        // react.
        val client = ControlRepository().apply { setBaseUrl(koin<ControlServer>().serverUrl.value) }
        runBlocking { client.sendCommand(CommandRequest(type.code, offset)) }
        pass(100)
    }

    @After
    fun tearDown() {
        scenario?.close()
        stopKoin()
    }

    @Test
    fun c1_showPlayCountdownScrollPauseSeekExit() {
        // The use count is read before the session, so exiting can be checked to add exactly one.
        val before = runBlocking { koin<UserUseCase>().prompterUseCount.first() }
        // counting = 2 sets a two-second countdown. At 1.5 s the digit 1 shows and the text has
        // not moved (within 0.5); by 4.5 s it has scrolled up, so its top is smaller.
        val scenario = start(PadConfig(counting = 2))
        // From here on, the clock moves only through pass, so the timings below are exact.
        compose.mainClock.autoAdvance = false
        val top = textTop()
        button(2).performClick()
        pass(1500)
        compose.onAllNodesWithText("1").onFirst().assertExists()
        assertEquals(top, textTop(), 0.5f)
        pass(3000)
        val moved = textTop()
        assertTrue(moved < top)
        // Dragging the text pauses.
        compose.onNodeWithText(body).performTouchInput { swipeDown() }
        pass(500)
        val paused = textTop()
        pass(3000)
        assertEquals(paused, textTop(), 1f)
        // The only slider on screen is the position: setting it to 0 brings the text back to its
        // starting top.
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
            .performSemanticsAction(SemanticsActions.SetProgress) { it(0f) }
        pass(100)
        assertEquals(top, textTop(), 0.5f)
        compose.onNodeWithText("退出").performClick()
        // Exiting finishes the activity and adds one prompter use.
        scenario.onActivity { assertTrue(it.isFinishing) }
        assertEquals(before + 1, runBlocking { koin<UserUseCase>().prompterUseCount.first() })
    }

    @Test
    fun c2_fontSizeChangesTextAndSurvivesRecreation() {
        val scenario = start()
        val height = textHeight()
        // button(4) opens the settings panel. Its second slider sets the font size, and 2 makes
        // the text node taller.
        button(4).performClick()
        pass(500)
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))[1]
            .performSemanticsAction(SemanticsActions.SetProgress) { it(2f) }
        pass(500)
        val bigger = textHeight()
        assertTrue(bigger > height)
        // The countdown stops on whole seconds.
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).onLast()
            .performSemanticsAction(SemanticsActions.SetProgress) { it(7f) }
        pass(500)
        compose.onNodeWithText("7秒").assertExists()
        // recreate rebuilds the activity, so the larger height must come back from the saved
        // config, which configFlow also reports.
        scenario.recreate()
        pass(500)
        assertEquals(bigger, textHeight())
        assertEquals(2f, runBlocking { koin<ConfigUseCase>().configFlow().first().fontSize })
    }

    @Test
    fun c3_rotateAndPickAnotherText() {
        start()
        // getBoundsInRoot gives dp, so the 200.dp margin below needs no density conversion.
        val exit = compose.onNodeWithText("退出").getBoundsInRoot()
        button(3).performClick()
        pass(500)
        // Turned a quarter clockwise, the bar at the bottom edge stands at the left edge.
        val turned = compose.onNodeWithText("退出").getBoundsInRoot()
        assertTrue(turned.top < exit.top - 200.dp)
        button(4).performClick()
        pass(500)
        // In the settings panel, 台词 opens the text list; picking 二 makes second the page state and
        // shows its content.
        compose.onNodeWithText("台词").performClick()
        pass(500)
        compose.onAllNodesWithText("二").onFirst().performClick()
        pass(500)
        assertEquals(second, koin<PrompterUseCase>().pageState().value)
        compose.onAllNodesWithText("第二篇").onFirst().assertExists()
    }

    @Test
    fun c4_remoteTapMoveLeftRight() {
        // The server must run before command reads its serverUrl; it is stopped at the end, with
        // pass(100) letting the pad settle.
        koin<ControlServer>().startServer()
        start()
        compose.mainClock.autoAdvance = false
        val top = textTop()
        // A Move offset of -300 in y shifts the text top by the same 300 px, within 1.
        command(CommandType.Move, Offset(0f, -300f))
        assertEquals(top - 300f, textTop(), 1f)
        // Each Tap toggles playback: after the first, 2 s of scrolling moves the text past the
        // moved top; after the second, it stays put for 2 s.
        command(CommandType.Tap)
        pass(2000)
        val moved = textTop()
        assertTrue(moved < top - 300f)
        command(CommandType.Tap)
        pass(2000)
        assertEquals(moved, textTop(), 1f)
        // RIGHT and LEFT step through the session's list, from first to second and back.
        command(CommandType.RIGHT)
        assertEquals(second, koin<PrompterUseCase>().pageState().value)
        command(CommandType.LEFT)
        assertEquals(first, koin<PrompterUseCase>().pageState().value)
        koin<ControlServer>().stopServer()
        pass(100)
    }
}
