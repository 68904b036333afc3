/*
 * Tests CreateActivity, the text editor, end to end. Each test seeds the library through
 * FileListRepository and TextListManager from Koin and starts the activity with the extras
 * MainActivity would send. It drives the form with PageScreen, where field 0 is the title and
 * field 1 the content, and reads what was stored straight from the database DAO. Saving finishes
 * off the main thread, so checks after a save wait with PageScreen.until. The controller field
 * holds the last started activity so tearDown and newIntent can reach it.
 */
package com.prileza.prompter.wout.page.create

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.control.TextListManager
import app.prefs.FileListRepository
import com.prileza.prompter.wout.page.PageScreen
import database.DatabaseManager
import entity.FileEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreateActivityTest {

    /**
     * The reified type lets get<T>() resolve a dependency from the global Koin context by type
     * alone.
     */
    private inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Their generated ids are passed as textId or parentId extras and compared with the stored
     * rows.
     */
    private val folder = FileEntity(type = FileEntity.FileType.Folder.value, title = "剧本")
    private val speech = FileEntity(title = "开场白", content = "大家好")

    /** The library as the main list has it: stored, then loaded into the shared TextListManager. */
    private fun library(vararg files: FileEntity) = runBlocking {
        // Stores the files, then reloads the shared list so it sees them; b1 later reads the
        // folder back from it.
        get<FileListRepository>().addFiles(files.toList())
        get<TextListManager>().reload()
    }

    /**
     * Every stored row, read directly from the DAO.
     */
    private fun saved() = runBlocking { get<DatabaseManager>().database().dao().getAll() }

    /** The intent MainActivity.openCreate builds. */
    private fun create(textId: String? = null, parentId: String? = null, import: Boolean? = null) =
        Intent(app, CreateActivity::class.java).apply {
            textId?.let { putExtra("textId", it) }
            parentId?.let { putExtra("parentId", it) }
            import?.let { putExtra("import", it) }
        }

    /**
     * Set by start() and read by tests, tearDown and newIntent calls.
     */
    private lateinit var controller: ActivityController<CreateActivity>

    private fun start(intent: Intent): PageScreen<*> {
        // setup() brings the activity through create, start and resume.
        controller = Robolectric.buildActivity(CreateActivity::class.java, intent).setup()
        return PageScreen(controller.get())
    }

    /**
     * Writes the text to a file in the cache dir and returns its file URI; the name without its
     * extension becomes the title, so 讲稿.txt gives 讲稿.
     */
    private fun document(name: String, text: String): Uri =
        Uri.fromFile(File(app.cacheDir, name).apply { writeText(text) })


    /** Lets the last save resume on the main thread: Compose's dispatcher outlives the test. */
    @After
    fun tearDown() {
        // Only when a test started an activity: ten rounds of idle(100) plus a 30 ms sleep.
        if (::controller.isInitialized) repeat(10) { PageScreen(controller.get()).idle(100); Thread.sleep(30) }
        stopKoin()
    }

    @Test
    fun b1_newTextInFolderIsSavedAndListed() {
        library(folder)
        val screen = start(create(parentId = folder.id))
        screen.type(0, "新稿")
        screen.type(1, "新的台词")
        screen.click("保存")
        screen.until { saved().any { it.title == "新稿" } }
        // single() also checks that exactly one row has this title.
        val text = saved().single { it.title == "新稿" }
        assertEquals(folder.id, text.parentId)
        assertEquals("新的台词", text.content)
        // The folder's entry in TextListManager must now hold exactly this one text.
        assertEquals("新稿", get<TextListManager>().findById(folder.id)!!.list.single().textEntity.title)
    }

    @Test
    fun b2_editFillsTheFormAndSaveUpdatesTheText() {
        library(speech)
        val screen = start(create(textId = speech.id))
        assertEquals("开场白", screen.field(0))
        assertEquals("大家好", screen.field(1))
        screen.type(1, "大家晚上好")
        screen.click("保存")
        screen.until { saved().single().content == "大家晚上好" }
        // The same id shows the save updated the existing row instead of adding one.
        assertEquals(speech.id, saved().single().id)
    }

    @Test
    fun b3_pickerAndSharedFileFillTheFormWithTheClearDialogOverContent() {
        library()
        val screen = start(create(import = true))
        val picker = shadowOf(controller.get()).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        assertEquals("application/*", picker.intent.type)
        shadowOf(controller.get()).receiveResult(
            picker.intent, Activity.RESULT_OK, Intent().setData(document("讲稿.txt", "第一段"))
        )
        screen.until { screen.field(0) == "讲稿" }
        assertEquals("第一段", screen.field(1))

        // A shared file arriving while the form has content brings up the clear dialog instead of
        // replacing it at once.
        controller.newIntent(
            Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_STREAM, document("分享.txt", "第二段"))
        )
        screen.until { screen.texts().contains("\uD83D\uDCC4 正在导入文档，请问是否保存当前内容？") }
        // 不保存 replaces the form with the shared file and stores nothing, as the empty database
        // below shows.
        screen.click("不保存")
        assertEquals("分享", screen.field(0))
        assertEquals("第二段", screen.field(1))
        assertTrue(saved().isEmpty())
    }

    @Test
    fun b3_clearDialogSaveKeepsTheCurrentTextThenImports() {
        library()
        val screen = start(create())
        screen.type(1, "旧的内容")
        // A VIEW intent with a text file while field 1 holds unsaved content.
        controller.newIntent(
            Intent(Intent.ACTION_VIEW).setDataAndType(document("新.txt", "新的内容"), "text/plain")
        )
        screen.until { screen.texts().contains("不保存") }
        // node() takes the last 保存 in tree order, the dialog's button here; it stores the old
        // content and then imports.
        screen.click("保存")
        screen.until { screen.field(1) == "新的内容" }
        assertEquals("旧的内容", saved().single().content)
        screen.click("保存")
        // Saving the imported form adds a second row next to the first.
        screen.until { saved().size == 2 }
    }

    @Test
    fun b4_backWithUnsavedChangesAsksThenExits() {
        library()
        val screen = start(create())
        screen.type(1, "没保存")
        screen.clickBack()
        screen.until { screen.texts().contains("\uD83D\uDE10 不保存直接退出吗？") }
        screen.click("直接退出")
        assertTrue(controller.get().isFinishing)
        assertTrue(saved().isEmpty())
    }

    @Test
    fun b4_saveAndExitSavesThenFinishes() {
        library()
        val screen = start(create())
        screen.type(1, "要保存")
        // System back through the dispatcher must raise the same unsaved-changes dialog as the
        // back icon.
        controller.get().onBackPressedDispatcher.onBackPressed()
        screen.until { screen.texts().contains("保存并退出") }
        screen.click("保存并退出")
        // The activity finishes only after the save, so the test waits.
        screen.until { controller.get().isFinishing }
        assertEquals("要保存", saved().single().content)
    }

    @Test
    fun emptyContentIsNotSavedAndLeavesWithoutAsking() {
        library()
        val screen = start(create())
        screen.type(0, "只有标题")
        screen.click("保存")
        // With empty content the save stores nothing, and back then leaves without the
        // unsaved-changes dialog.
        assertTrue(saved().isEmpty())
        screen.clickBack()
        assertFalse(screen.texts().contains("\uD83D\uDE10 不保存直接退出吗？"))
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun emptyTitleIsSavedWithTheContent() {
        library()
        val screen = start(create())
        screen.type(1, "无题")
        screen.click("保存")
        screen.until { saved().isNotEmpty() }
        // An empty title is stored as "", and with no parentId extra the text has no parent.
        assertEquals("", saved().single().title)
        assertEquals(null, saved().single().parentId)
    }
}
