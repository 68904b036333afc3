/*
 * Predicate that is true when a text model's entity type equals the text file type's value.
 */
package app.prompter.sheet

import com.prileza.prompter.wout.domain.model.TextModel
import entity.FileEntity

class IsTextFilter : Function1<TextModel, Boolean> {
    override fun invoke(textModel: TextModel): Boolean {
        return textModel.textEntity.type == FileEntity.FileType.Text.value
    }
}
