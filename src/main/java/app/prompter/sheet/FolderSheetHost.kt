/*
 * Lets a caller render the folder sheet by invoking the host with no arguments, wrapping
 * FolderSheetContent in ProvideNormalTextContent.
 */
package app.prompter.sheet

import androidx.compose.runtime.Composable
import com.prileza.prompter.wout.domain.model.TextModel

class FolderSheetHost(
    private val list: List<TextModel>,
    private val onClick: (model: TextModel) -> Unit,
) {
    @Composable
    operator fun invoke() {
        ProvideNormalTextContent {
            FolderSheetContent(list, onClick)
        }
    }
}
