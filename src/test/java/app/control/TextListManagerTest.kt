/*
 * Checks TextListManager's in-memory order and nesting, and that every change is written to the
 * database. Each check rereads the file through a separate FileListRepository on a new
 * DatabaseManager. text and folder build FileEntity rows with chosen timestamps. describe flattens
 * a TextModel to "title[child,child]", so a whole tree compares as one list of strings. The
 * expected order is folders first, then top-level texts by lastModified, newest first, with a
 * child shown only inside its folder.
 */
package app.control

import app.prefs.FileListRepository
import com.prileza.prompter.wout.domain.model.TextModel
import database.DatabaseManager
import entity.FileEntity
import entity.FileEntity.FileType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class TextListManagerTest {
    private val manager = GlobalContext.get().get<TextListManager>()

    @After
    fun tearDown() = stopKoin()

    private fun text(title: String, time: Long, parentId: String? = null) =
        FileEntity(title = title, parentId = parentId, lastModified = Date(time))

    private fun folder(title: String, time: Long) =
        FileEntity(title = title, type = FileType.Folder.value, lastModified = Date(time))

    /** The library as a new database connection reads it: "title[children]" per top-level item. */
    private fun freshRead(): List<String> = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        FileListRepository(DatabaseManager(app, "we_prompter.db")).loadFileList().map(::describe)
    }

    private fun describe(model: TextModel): String =
        model.textEntity.title + model.list.joinToString(",", "[", "]") { it.textEntity.title }

    @Test
    fun insert_foldersFirstThenTextsNewestFirst_textsNestedInTheirFolder() = runBlocking {
        manager.insertText(text("a", 1000))
        val inbox = folder("F", 2000)
        manager.insertText(inbox)
        manager.insertText(text("b", 3000))
        // Trace: a at 1000, F at 2000, b at 3000, and c inside F. F comes first as the folder,
        // then b before a by time, and c appears only under F.
        manager.insertText(text("c", 4000, parentId = inbox.id))
        // A text inserted into a list that has only folders goes after them.
        assertEquals(listOf("F[c]", "b[]", "a[]"), manager.textList.map(::describe))
        assertEquals(listOf("F[c]", "b[]", "a[]"), freshRead())
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("we_prompter.db").exists())
    }

    @Test
    fun rename_isSaved() = runBlocking {
        manager.insertText(text("old", 1000))
        manager.renameText("new", manager.textList[0])
        assertEquals(listOf("new[]"), freshRead())
    }

    @Test
    fun moveIntoFolderAndOut_areSaved() = runBlocking {
        val box = folder("F", 1000)
        manager.insertText(box)
        manager.insertText(text("a", 2000))
        manager.insertText(text("b", 3000))
        // Only "a" is moved into F. b stays at the top level, which gives F[a], b[].
        manager.moveTexts(null, manager.findById(box.id)!!, manager.textList.filter { it.textEntity.title == "a" })
        assertEquals(listOf("F[a]", "b[]"), freshRead())
        // The folder is looked up again because its children changed. toList() hands over a
        // separate list rather than the folder's own list.
        val inside = manager.findById(box.id)!!
        manager.moveOutOfFolder(inside, inside.list.toList())
        // Moved back out, a sorts after b by its older time (2000 < 3000). F stays even though it
        // is empty.
        assertEquals(listOf("F[]", "b[]", "a[]"), freshRead())
    }

    @Test
    fun removeFolder_removesItsTexts() = runBlocking {
        val box = folder("F", 1000)
        manager.insertText(box)
        manager.insertText(text("in", 2000, parentId = box.id))
        manager.insertText(text("out", 3000))
        // Removing the folder also removes its child "in", both on disk and in memory.
        manager.removeTexts(null, listOf(manager.findById(box.id)!!))
        assertEquals(listOf("out[]"), freshRead())
        assertEquals(listOf("out[]"), manager.textList.map(::describe))
    }
}
