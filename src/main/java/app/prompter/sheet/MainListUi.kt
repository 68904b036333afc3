/*
 * Renders, with Jetpack Compose, the main list of text documents and folders, including a
 * multi-select mode. MainTextItemList sorts the incoming models and emits one lazy item per model.
 * Text-type models go to DocItemRow, folder-type models go to FolderItemRow, and MainListEmptyView
 * appears when the sorted list is empty. Both row kinds wrap their body in TextItemRow, which owns
 * the gestures and the selected background. Selection state lives in MainSelectionState: rows read
 * selectionModeState and selectedTexts from it and report every toggle back through
 * toggleSelection.
 */
package app.prompter.sheet

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.prileza.prompter.wout.R
import entity.FileEntity.FileType
import theme.AppColors
import theme.Dimens as AppDimens
import com.prileza.prompter.wout.base.CheckButton
import com.prileza.prompter.wout.domain.model.TextModel
import java.text.SimpleDateFormat
import java.util.stream.Collectors

/**
 * Shared shell for every list row: it paints the selection background, clips it to the item shape
 * and turns gestures into either onTap or a selection toggle. The caller-supplied content is drawn
 * inside the padding.
 */
@Composable
fun TextItemRow(
    selectionMode: Boolean,
    selected: Boolean,
    onTap: () -> Unit,
    onSelectedChange: (Boolean) -> Unit,
    content: @Composable () -> Unit,
) {
    ProvideNormalTextContent {
        // Fades the background to the primary color when the row becomes selected and back to
        // surface when it is deselected, instead of switching at once.
        val color by animateColorAsState(
            if (selected) MaterialTheme.colorScheme.primary else
                MaterialTheme.colorScheme.surface
        )
        Box(modifier = Modifier
            .fillMaxWidth()
            .clip(AppDimens.itemShape)
            .background(color)
            .pointerInput(selectionMode, selected) {
                // Outside selection mode, a long press selects or deselects the row and a tap runs
                // onTap. In selection mode a tap toggles selection and a long press does nothing.
                detectTapGestures(
                    onLongPress = { if (!selectionMode) onSelectedChange(!selected) },
                    onTap = { if (!selectionMode) onTap() else onSelectedChange(!selected) }
                )
            }
            .padding(AppDimens.small)) {
            content()
        }
    }
}

@Composable
fun DocItemRow(
    textModel: TextModel,
    selectionMode: Boolean,
    selected: Boolean,
    onEdit: () -> Unit,
    onSelectedChange: (Boolean) -> Unit,
    onPrompter: () -> Unit,
) {
    // A tap on a document row outside selection mode opens it for editing through onEdit.
    TextItemRow(selectionMode, selected, onEdit, onSelectedChange) {
        Column(Modifier.fillMaxWidth()) {
            // true when the title is empty and the content is shown in its place
            val titleEmpty = remember(textModel.textEntity.title) {
                textModel.textEntity.title.isEmpty()
            }
            // Falls back to the content when the title is empty, so an untitled document still
            // shows one line of text as its heading.
            val title = remember(textModel.textEntity.title, textModel.textEntity.content) {
                textModel.textEntity.title.ifEmpty { textModel.textEntity.content }
            }
            // Builds the footer as the modification time in "yyyy-MM-dd HH:mm" form, two spaces,
            // the content length in characters and a fixed suffix. For example, 120 characters of
            // content give the time followed by "  120" and the suffix. The format uses the
            // default locale and time zone.
            val info = remember(textModel.textEntity.lastModified, textModel.textEntity.content) {
                SimpleDateFormat("yyyy-MM-dd HH:mm").format(
                    textModel.textEntity.lastModified
                ) + "  " + textModel.textEntity.content.length + "\u5b57"
            }
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = title.trim(),
                    modifier = Modifier.weight(1f),
                    fontSize = AppDimens.titleTextSize,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // animateContentSize lets the title width shrink and grow smoothly as the check
                // button appears or disappears with selection mode.
                Box(Modifier.animateContentSize()) {
                    if (selectionMode) CheckButton(modifier = Modifier, checked = selected)
                }
            }
            Spacer(Modifier.height(AppDimens.lineSpacing))
            // The content line is shown only under a real title. When the title is empty, the
            // content is already in the title slot and would otherwise appear twice.
            if (!titleEmpty) {
                val subtitle = textModel.textEntity.content.trim()
                Text(
                    text = subtitle,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    fontSize = AppDimens.contentTextSize,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Spacer(Modifier.height(AppDimens.itemSpacing))
            }
            Row(
                Modifier
                    .fillMaxWidth()
                    .animateContentSize(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = info,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f),
                    fontSize = AppDimens.infoTextSize,
                )
                // The start button is hidden during selection mode, so a tap there cannot launch
                // the prompter while items are being picked.
                if (!selectionMode) {
                    Box(
                        Modifier
                            .clip(CircleShape)
                            .background(Brush.linearGradient(AppColors.buttonGradient))
                            .clickable {
                                onPrompter()
                            }
                            .padding(horizontal = AppDimens.small, vertical = AppDimens.lineSpacing),
                    ) {
                        // Fixed label for the button that calls onPrompter.
                        Text(
                            text = "\u5f00\u59cb\u63d0\u8bcd",
                            color = MaterialTheme.colorScheme.surface,
                            fontSize = AppDimens.infoTextSize,
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun FolderItemRow(
    textModel: TextModel,
    selectionMode: Boolean,
    selected: Boolean,
    onTap: () -> Unit,
    onSelectedChange: (Boolean) -> Unit,
) {
    // Folder rows pass onTap straight through, so a tap outside selection mode opens the folder
    // rather than an editor.
    TextItemRow(selectionMode, selected, onTap, onSelectedChange) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_folder),
                contentDescription = null,
                modifier = Modifier.size(36.dp),
            )
            Spacer(Modifier.width(AppDimens.small))
            // Unlike DocItemRow, the folder title has no fallback, so an empty title leaves only
            // the icon and the count visible.
            Text(
                text = textModel.textEntity.title,
                modifier = Modifier.weight(1f),
                fontSize = AppDimens.titleTextSize,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(Modifier.width(AppDimens.small))
            // Shows how many entries the model's list holds.
            Text(
                text = textModel.list.size.toString(),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                fontSize = AppDimens.countTextSize,
            )
            Box(Modifier.animateContentSize()) {
                // The check button has start padding here because, unlike in DocItemRow, it sits
                // directly after the count text rather than after a weighted title.
                if (selectionMode) CheckButton(
                    modifier = Modifier.padding(start = AppDimens.small),
                    checked = selected
                )
            }
        }
    }
}

@Composable
fun MainListEmptyView() {
    // Shown as a single lazy item when the sorted list is empty, offset from the top and centered
    // horizontally.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(top = 60.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_empty),
            contentDescription = null,
            modifier = Modifier.size(100.dp),
        )
        Spacer(Modifier.height(AppDimens.medium))
        // Fixed empty-list message drawn at reduced opacity.
        Text(
            text = "\ud83d\ude4c \u7a7a\u7a7a\u5982\u4e5f~",
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
        )
    }
}

/**
 * 主页列表
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MainTextItemList(
    textModelList: List<TextModel>,
    listState: MainSelectionState,
    onModelEdit: (TextModel) -> Unit,
    onFolder: (TextModel) -> Unit,
    onPrompter: (TextModel) -> Unit,
    content: LazyListScope.() -> Unit = {},
) {
    // Java's Stream.sorted is stable on ordered streams, so the second sort groups the models by
    // type while keeping the newest-first order inside each group. For example, types 1, 2, 1 with
    // times 100, 300, 200 become (2,300), (1,200), (1,100). The result is recomputed only when a
    // different textModelList is passed in.
    val list by remember(textModelList) {
        derivedStateOf {
            textModelList.stream()
                .sorted(CompareByTime::compareByTime)
                .sorted(CompareByType::compareByType)
                .collect(Collectors.toList())
        }
    }
    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(top = AppDimens.medium, bottom = 40.dp),
    ) {
        // Caller-supplied items such as headers are emitted first, so they stay above both the
        // empty view and the rows.
        content()
        if (list.isEmpty()) {
            item {
                MainListEmptyView()
            }
        }
        // Selection is checked with the list's contains, so it relies on TextModel equality rather
        // than on the entity id.
        list.forEach { model ->
            val selected = listState.selectedTexts.contains(model)
            val type = model.textEntity.type
            // Models whose type matches neither the text nor the folder value emit no item and are
            // silently left out of the list.
            if (type == FileType.Text.value) {
                // The entity id is the lazy key, so ids must be unique within the list. The key
                // also lets animateItemPlacement move a row smoothly when re-sorting changes its
                // position. contentType lets Compose reuse compositions only between rows of the
                // same kind.
                item(key = model.textEntity.id, contentType = FileType.Text.value) {
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                start = AppDimens.medium,
                                end = AppDimens.medium,
                                bottom = AppDimens.itemSpacing,
                            )
                            .animateItemPlacement()
                    ) {
                        // selectionModeState.value is read inside the item, so switching selection
                        // mode updates the visible rows without rebuilding the list.
                        DocItemRow(
                            textModel = model,
                            selectionMode = listState.selectionModeState.value,
                            selected = selected,
                            onEdit = {
                                onModelEdit(model)
                            },
                            onSelectedChange = { listState.toggleSelection(model) },
                            onPrompter = {
                                onPrompter(model)
                            }
                        )
                    }
                }
            } else if (type == FileType.Folder.value) {
                // Folder rows use the same key, padding and placement animation as document rows,
                // so both kinds reorder together.
                item(key = model.textEntity.id, contentType = FileType.Folder.value) {
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                start = AppDimens.medium,
                                end = AppDimens.medium,
                                bottom = AppDimens.itemSpacing,
                            )
                            .animateItemPlacement()
                    ) {
                        FolderItemRow(
                            textModel = model,
                            selectionMode = listState.selectionModeState.value,
                            selected = selected,
                            onTap = { onFolder(model) },
                            onSelectedChange = { listState.toggleSelection(model) },
                        )
                    }
                }
            }
        }
    }
}
