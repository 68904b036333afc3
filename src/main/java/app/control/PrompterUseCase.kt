/*
 * Keeps one session in Compose snapshot state: the current text in a MutableState and the list in
 * a state list, so composables reading either one recompose when it changes. The index methods map
 * between the two by the text's position in the list.
 */
package app.control

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.prileza.prompter.wout.domain.model.TextModel

/** The prompter session shared by the pad and the overlay: the text on show and the list it came from. */
class PrompterUseCase {
    private val currentText = mutableStateOf<TextModel?>(null)
    private val textList = mutableStateListOf<TextModel>()

    /** Set when a prompter starts. */
    fun setPromptContent(text: TextModel, list: List<TextModel>) {
        textList.clear()
        textList.addAll(list)
        currentText.value = text
    }

    fun pageState(): State<TextModel?> = currentText

    fun promptContent(): List<TextModel> = textList

    /**
     * Gives -1 when no text is set or the current one is not in the list.
     */
    fun prompterIndex(): Int = textList.indexOf(currentText.value)

    fun updateTextModel(textModel: TextModel) {
        currentText.value = textModel
    }

    /** Shows the text at index of the list; an index outside the list changes nothing. */
    fun setPrompterIndex(index: Int) {
        textList.getOrNull(index)?.let { currentText.value = it }
    }
}
