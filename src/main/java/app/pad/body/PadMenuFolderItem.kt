/*
 * Draws one folder entry through overlayMenuFolderItem, highlighted in the primary color scheme,
 * and on tap sends its model to updateTextModel.
 */
package app.pad.body

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import app.overlay.body.overlayMenuFolderItem
import app.prompter.pad.PadViewModel
import com.prileza.prompter.wout.domain.model.TextModel

class PadMenuFolderItem(
    private val model: TextModel,
    private val viewModel: PadViewModel
) {
    @Composable
    fun LazyItemScope.folderItemContent() {
        overlayMenuFolderItem(
            model,
            when (viewModel.pageState.value) {
                // Selected only while pageState equals this model; any other value gives false.
                model -> true
                else -> false
            },
            MaterialTheme.colorScheme.primary,
            {
                viewModel.updateTextModel(model)
            })
    }
}
