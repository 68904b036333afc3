/*
 * Renders one text model as a lazy-list folder entry bound to the overlay view model's selection.
 */
package app.overlay.body

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.overlay.OverlayViewModel
import com.prileza.prompter.wout.domain.model.TextModel

class FolderPageItem(
    private val model: TextModel,
    private val viewModel: OverlayViewModel,
) {

    @Composable
    fun LazyItemScope.renderFolderItem() {
        // Checked when the view model's current text equals this model; a click selects it.
        overlayMenuFolderItem(
            textModel = model,
            checked = viewModel.currentText.value == model,
            onClick = { viewModel.selectText(model) },
        )
    }

}
