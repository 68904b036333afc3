package com.prileza.prompter.wout.page.pad

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.onAllNodes
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.lifecycle.Lifecycle
import app.control.ControlServer
import app.control.PrompterUseCase
import app.control.UserSyncManager
import app.overlay.TextColor
import com.prileza.prompter.wout.domain.http.model.request.CommandRequest
import com.prileza.prompter.wout.domain.model.TextModel
import entity.FileEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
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

    private val body = (1..60).joinToString("\n") { "第${it}行台词" }
    private val first = TextModel(FileEntity(title = "一", content = body))
    private val second = TextModel(FileEntity(title = "二", content = "第二篇的台词"))

    /** As MainViewModel.startPrompter does for Full: the session holds the text and its list, then PadActivity. */
    private fun start(): ActivityScenario<PadActivity> {
        GlobalContext.get().get<PrompterUseCase>().setPromptContent(first, listOf(first, second))
        return ActivityScenario.launch(PadActivity::class.java)
    }

    private fun textTop() = compose.onNodeWithText(body).getBoundsInRoot().top

    private fun idle(ms: Long) {
        compose.mainClock.advanceTimeBy(ms)
        compose.waitForIdle()
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun c1_showPlayPauseSeekExit() {
        val uses = GlobalContext.get().get<UserSyncManager>()
        val before = runBlocking { uses.pendingCountFlow.first() }
        val scenario = start()
        compose.mainClock.autoAdvance = false
        idle(100)
        val top = textTop()
        compose.onNodeWithText("退出").assertExists()
        // play: no countdown by default, then the text scrolls
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).assertExists()
        TODO()
    }
}
