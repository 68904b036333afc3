/*
 * Runs TextFolderActivity under Robolectric, fills the TextListManager singleton from Koin with a
 * folder and two texts, and checks that only top-level entries show until the folder is clicked,
 * which then lists its child in the same activity.
 */
package com.prileza.prompter.wout.page.folder.text

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.control.TextListManager
import entity.FileEntity
import entity.FileEntity.FileType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class TextFolderActivityTest {

    @get:Rule
    val rule = createAndroidComposeRule<TextFolderActivity>()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun g4_textFolder_showsTheLibraryAndOpensAFolderInPlace() {
        // The inserts run on the activity's main thread, and runBlocking makes them finish before
        // the first assertion reads the screen.
        rule.activityRule.scenario.onActivity {
            runBlocking {
                val manager = GlobalContext.get().get<TextListManager>()
                val folder = FileEntity(title = "Folder A", type = FileType.Folder.value, lastModified = Date(2000))
                manager.insertText(folder)
                manager.insertText(FileEntity(title = "Top text", lastModified = Date(1000)))
                // parentId ties this text to the folder, so it stays hidden until the folder is
                // opened.
                manager.insertText(FileEntity(title = "Inner text", parentId = folder.id, lastModified = Date(3000)))
            }
        }
        rule.onNodeWithText("Top text").assertExists()
        rule.onNodeWithText("Inner text").assertDoesNotExist()
        rule.onNodeWithText("Folder A").performClick()
        rule.onNodeWithText("Inner text").assertExists()
    }
}
