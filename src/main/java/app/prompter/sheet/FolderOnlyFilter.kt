/*
 * Keeps a model only when its entity type matches the folder file type value.
 */
package app.prompter.sheet

import entity.FileEntity
import com.prileza.prompter.wout.domain.model.TextModel

private object FolderOnlyFilter : (TextModel) -> Boolean {
    override fun invoke(model: TextModel): Boolean = model.textEntity.type == FileEntity.FileType.Folder.value
}
