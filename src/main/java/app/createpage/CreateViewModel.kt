/*
 * Backs the text editor's form. initForm loads a text or clears the fields. loadFromUri reads a
 * picked document and either applies it or holds it in pendingImport until applyImport or
 * cancelImport. save inserts or updates through TextListManager, and savedTitle and savedContent
 * keep the last saved form for hasUnsavedChanges to compare against.
 */
package app.createpage

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.control.TextListManager
import com.prileza.prompter.wout.domain.model.TextModel
import entity.FileEntity

/** A document read for import: its name without the extension, and its text. */
data class ImportedDocument(val title: String, val content: String)

/**
 * The editor's form: a new text (in the folder parentId, or at the top level) or the edited one.
 * An empty title is kept (the list shows the content in its place); an empty content is not saved.
 */
class CreateViewModel(val textListManager: TextListManager) : ViewModel() {

    val title = mutableStateOf("")
    val content = mutableStateOf("")

    /** A document that arrived while the form had content; the clear dialog asks about it. */
    val pendingImport = mutableStateOf<ImportedDocument?>(null)

    private var editing: TextModel? = null
    private var parentId: String? = null
    private var savedTitle = ""
    private var savedContent = ""

    fun initForm(textId: String?, parentId: String?) {
        editing = textId?.let { textListManager.findById(it) }
        // A new text goes into the passed parentId; an edited text keeps its own folder and falls
        // back to the passed one only when its parentId is null.
        this.parentId = editing?.textEntity?.parentId ?: parentId
        title.value = editing?.textEntity?.title ?: ""
        content.value = editing?.textEntity?.content ?: ""
        markSaved()
    }

    /** Reads the document's text; over a form with content it waits for the clear dialog. */
    fun loadFromUri(context: Context, uri: Uri) {
        val resolver = context.contentResolver
        // A null stream returns before the form changes; otherwise the whole document is read into
        // memory and decoded as UTF-8.
        val text = resolver.openInputStream(uri)?.use { it.readBytes().toString(Charsets.UTF_8) } ?: return
        // The title falls back from the provider's display name to the URI's last path segment,
        // then to an empty string.
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: ""
        // Only the last extension is dropped: "notes.v2.txt" gives "notes.v2", and a name without
        // a dot stays whole.
        val document = ImportedDocument(name.substringBeforeLast('.'), text)
        if (content.value.isEmpty()) applyImport(document) else pendingImport.value = document
    }

    /** The imported document becomes a new text in the same folder. */
    fun applyImport(document: ImportedDocument? = pendingImport.value) {
        pendingImport.value = null
        document ?: return
        editing = null
        title.value = document.title
        content.value = document.content
        // An empty snapshot makes any import count as unsaved, since canSave already demands
        // non-empty content.
        savedTitle = ""
        savedContent = ""
    }

    fun cancelImport() {
        pendingImport.value = null
    }

    fun canSave() = content.value.isNotEmpty()

    /**
     * Empty content never counts as unsaved, even right after a saved text's content was cleared.
     */
    fun hasUnsavedChanges() = canSave() && (title.value != savedTitle || content.value != savedContent)

    /** Inserts the new text or updates the edited one; later saves update the same text. */
    suspend fun save() {
        if (!canSave()) return
        val edited = editing
        if (edited == null) {
            val entity = FileEntity(parentId = parentId, title = title.value, content = content.value)
            textListManager.insertText(entity)
            // Reloading the inserted text sends later saves to updateText instead of inserting it
            // again.
            editing = textListManager.findById(entity.id)
        } else {
            textListManager.updateText(title.value, content.value, edited)
        }
        markSaved()
    }

    private fun markSaved() {
        savedTitle = title.value
        savedContent = content.value
    }
}
