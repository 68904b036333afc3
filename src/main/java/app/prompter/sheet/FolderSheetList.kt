/*
 * Adds one lazy item per model, in list order, each drawn by a new FolderSheetItem that shares the
 * same onClick.
 */
package app.prompter.sheet

import androidx.compose.foundation.lazy.LazyListScope
import com.prileza.prompter.wout.domain.model.TextModel

class FolderSheetList(
    private val list: List<TextModel>,
    private val onClick: (model: TextModel) -> Unit,
) {
    fun addItems(lazyListScope: LazyListScope) {
        list.forEach { model ->
            lazyListScope.item {
                FolderSheetItem(model, onClick).drawItem(item = this)
            }
        }
    }
}
