/*
 * Keeps only models whose entity type equals the folder file type value.
 */
package app.prompter.sheet

import entity.FileEntity
import com.prileza.prompter.wout.domain.model.TextModel

private object FolderFilter : (TextModel) -> Boolean {
    override fun invoke(model: TextModel): Boolean = model.textEntity.type == FileEntity.FileType.Folder.value
}
