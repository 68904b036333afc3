/*
 * Drives the main list's delete dialog, its overlay-permission dialog and its text list inside
 * LayoutActivity under Robolectric. show() composes the popup state and wrapper, passes
 * currentComposer and 0 as the last arguments these functions take, keeps the state in the state
 * field and counts delete callbacks in deleted. open() sets one of the state's dialog flags on the
 * UI thread and waits, so a test can raise a dialog without any list items. The tests check that
 * cancel closes with no side effects, that the settings button starts this package's page and
 * closes, and that the list redraws when handed a new list.
 */
package app.prompter.sheet

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.prileza.prompter.wout.domain.model.TextModel
import com.prileza.prompter.wout.page.LayoutActivity
import entity.FileEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The main list's two dialogs as MainListBody joins them: the paths MainActivityTest does not take
 * (cancel, and the page the settings button names); and its list of texts, handed a new list as a
 * folder's detail page hands its folder's list.
 */
@RunWith(RobolectricTestRunner::class)
class MainListRequestPopupTest {

    @get:Rule
    val rule = createAndroidComposeRule<LayoutActivity>()

    /**
     * state is assigned only during show's composition, so reading it before show() throws.
     */
    private lateinit var state: MainListRequestPopupState
    private var deleted = 0

    @After
    fun tearDown() = stopKoin()

    private fun show() {
        rule.runOnUiThread {
            rule.activity.showContent {
                state = MainListRequestPopupUi.rememberMainListRequestPopupState(currentComposer, 0)
                MainListRequestPopupUi.MainListRequestPopupWrap(state, { deleted++ }, currentComposer, 0)
            }
        }
        // Waiting for idle makes sure composition has run and state is set before a test reads it.
        rule.waitForIdle()
    }

    private fun open(flag: MainListRequestPopupState.() -> MutableState<Boolean>) {
        // flag selects the MutableState to open, with the state as receiver. For example, {
        // deleteDialogOpen } returns that flag, and setting it true recomposes the wrapper.
        rule.runOnUiThread { state.flag().value = true }
        rule.waitForIdle()
    }

    @Test
    fun deleteDialog_cancelClosesAndKeepsTheItems() {
        show()
        open { deleteDialogOpen }
        rule.onNodeWithText("💥 确认删除这些内容吗？").assertExists()
        rule.onNodeWithText("取消").performClick()
        assertFalse(state.deleteDialogOpen.value)
        // deleted still being 0 shows that cancel never called the delete callback.
        assertEquals(0, deleted)
    }

    @Test
    fun overlayPermissionDialog_cancelOnlyCloses_goSettingsOpensThisPackagesPageAndCloses() {
        show()
        open { requestDialogOpen }
        rule.onNodeWithText("取消").performClick()
        assertFalse(state.requestDialogOpen.value)
        // Robolectric's nextStartedActivity takes the intent off the queue, so null here means
        // cancel started nothing, and the later read sees only the settings intent.
        assertNull(shadowOf(rule.activity).nextStartedActivity)

        open { requestDialogOpen }
        rule.onNodeWithText("去设置").performClick()
        val intent = shadowOf(rule.activity).nextStartedActivity
        // The expected data is the same "package:" URI form that OverlayPermissionHelper builds.
        assertEquals("package:" + rule.activity.packageName, intent.dataString)
        assertFalse(state.requestDialogOpen.value)
    }

    @Test
    fun newListAndEditedRowAreShown() {
        val first = FileEntity(title = "第一幕", content = "台词")
        val shown = mutableStateOf(listOf(TextModel(first)))
        rule.runOnUiThread {
            rule.activity.showContent {
                // shown is read during composition, so each later write to shown.value recomposes
                // the list. The text lookups wait for idle before searching.
                MainTextItemList(shown.value, MainSelectionState(), {}, {}, {})
            }
        }
        rule.onNodeWithText("第一幕").assertExists()
        shown.value = listOf(TextModel(first), TextModel(FileEntity(title = "第二幕")))
        rule.onNodeWithText("第二幕").assertExists()
        // Same id, so the same row, with a new title.
        shown.value = listOf(TextModel(first.copy(title = "序幕")))
        rule.onNodeWithText("序幕").assertExists()
    }
}
