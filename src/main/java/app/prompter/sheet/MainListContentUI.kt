/*
 * Lays out the main list screen: a column with the selection header, the text list or the open
 * folder, and the selection action bar, plus a round add button floating above. MainListBody gets
 * the view model through Koin and remembers a coroutine scope, the action-sheet state and the
 * request-popup state, then hands them down. MainSelectionState is shared by every part and
 * carries selection mode, the selected texts and the open folder. Selection mode swaps the add
 * button for the header and action bar and makes back leave that mode. Deletes and move-outs run
 * as coroutines in scopes remembered by the composables that start them.
 */
@file:JvmName("MainListKt")

package app.prompter.sheet

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.DisabledGradient
import theme.IconTextSpacing
import theme.HorizontalPadding as PaddingHorizontal
import theme.MediumPadding as PaddingMedium
import theme.PaddingVertical
import theme.PrimaryGradient
import theme.RoundedShape
import theme.TabItemPadding
import theme.TabLabelFontSize
import theme.TitleFontSize
import main.MainViewModel
import util.OverlayPermissionHelper
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.navigationBarsPadding
import com.google.accompanist.insets.rememberInsetsPaddingValues
import com.google.accompanist.insets.statusBarsPadding
import com.prileza.prompter.wout.R
import com.prileza.prompter.wout.domain.model.TextModel
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import java.util.stream.Collectors

/**
 * Action row for selection mode: delete, then move-out when showMoveOut is true, then move-in. The
 * three enabled flags only set each item's look and clickability, and the callbacks are passed
 * through unchanged. The navigation-bar padding keeps the row above the system bar.
 */
@Composable
fun EditorBar(
    isDelete: Boolean,
    isMove: Boolean,
    isMoveOut: Boolean,
    showMoveOut: Boolean,
    onDelete: () -> Unit,
    onMove: () -> Unit,
    onMoveOut: () -> Unit,
) {
    ProvideNormalTextContent {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
                .navigationBarsPadding()
                .padding(horizontal = PaddingHorizontal, vertical = PaddingVertical),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Delete is tinted with the theme's error color and the move items with primary, all
            // at 80% alpha.
            ForegroundTabMenuItem(
                enabled = isDelete,
                icon = ImageVector.vectorResource(R.drawable.ic_delete),
                label = "删除",
                color = MaterialTheme.colorScheme.error.copy(alpha = 0.8f),
                onClick = onDelete,
            )
            // Move-out is offered only inside a folder.
            if (showMoveOut) {
                ForegroundTabMenuItem(
                    enabled = isMoveOut,
                    icon = ImageVector.vectorResource(R.drawable.ic_move_out),
                    label = "移出",
                    color = MaterialTheme.colorScheme.primary.copy(alpha = 0.8f),
                    onClick = onMoveOut,
                )
            }
            ForegroundTabMenuItem(
                enabled = isMove,
                icon = ImageVector.vectorResource(R.drawable.ic_move_in),
                label = "移入",
                color = MaterialTheme.colorScheme.primary.copy(alpha = 0.8f),
                onClick = onMove,
            )
        }
    }
}

/**
 * Builds a selection-mode header. The outer Box stacks both children at the same top-left corner,
 * which is why the content box copies the row's height. With a different height the content would
 * not line up with the buttons' centre. The content slot defaults to empty.
 */
@Composable
fun EditorNav(
    allSelected: Boolean,
    content: @Composable () -> Unit = {},
    onCancel: () -> Unit,
    onAll: () -> Unit,
    onNone: () -> Unit,
) {
    ProvideNormalTextContent {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
                .padding(horizontal = PaddingHorizontal, vertical = PaddingVertical),
        ) {
            // Needed to turn the pixel height from onSizeChanged into dp for the height modifier.
            val density = LocalDensity.current
            // Height in pixels reported by the row below. It is 0 until the first layout, so the
            // content box starts at zero height and animateContentSize grows it to match.
            var rowHeight by remember { mutableStateOf(0) }
            // The content is centred over the button row and takes the row's measured height
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(with(density) { rowHeight.toDp() })
                    .animateContentSize(),
                contentAlignment = Alignment.Center,
            ) {
                content()
            }
            // Writing rowHeight here recomposes the content box. Example: a row 48 px tall at
            // density 2 gives a content box of 24 dp.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .onSizeChanged { rowHeight = it.height },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                MainButton(onClick = { onCancel() }) {
                    Text("取消")
                }
                // The weighted empty Box fills the space between the buttons and pushes the second
                // button to the end.
                Box(modifier = Modifier.weight(1f))
                // When the flag is true, select-none replaces select-all.
                if (allSelected) {
                    MainButton(onClick = { onNone() }) {
                        Text("全不选")
                    }
                } else {
                    MainButton(onClick = { onAll() }) {
                        Text("全选")
                    }
                }
            }
        }
    }
}

/**
 * Declared on RowScope so it can call weight(1f), which gives every item an equal share of the
 * row. With showMoveOut true each of the three items gets a third of the width; with it false the
 * two items get half each.
 */
@Composable
fun RowScope.ForegroundTabMenuItem(
    enabled: Boolean,
    icon: ImageVector,
    label: String,
    color: Color,
    onClick: () -> Unit,
) {
    // Disabled items stay visible at 40% alpha and ignore clicks. The horizontal padding before
    // clip insets the ripple, and the vertical padding after clickable enlarges the touch area.
    Column(
        modifier = Modifier
            .weight(1f)
            .graphicsLayer { alpha = if (enabled) 1f else 0.4f }
            .padding(horizontal = TabItemPadding)
            .clip(RoundedShape)
            .clickable(enabled = enabled) { onClick() }
            .padding(vertical = PaddingVertical),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = color,
        )
        Spacer(modifier = Modifier.height(IconTextSpacing))
        Text(
            text = label,
            color = color,
            fontSize = TabLabelFontSize,
        )
    }
}

/**
 * Builds a circle-clipped clickable row. On content wider than it is tall, the circle clip gives a
 * pill outline. The content lambda gets RowScope, so several children can sit side by side.
 */
@Composable
fun MainButton(
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    // Clip comes before clickable so the ripple stays inside the circle.
    Row(
        modifier = Modifier
            .clip(CircleShape)
            .clickable { onClick() }
            .padding(horizontal = PaddingMedium, vertical = PaddingVertical),
        content = content,
    )
}

/**
 * A tap always calls onConnect, with or without devices. noDevice is read from deviceList each
 * time this row composes.
 */
@Composable
fun MainControllerListRow(
    onConnect: () -> Unit,
) {
    val viewModel = koinViewModel<MainViewModel>()
    val noDevice = viewModel.deviceList.isEmpty()

    // The row stays clickable with no device; only the gradient and label change.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = PaddingHorizontal)
            .padding(bottom = PaddingVertical)
            .clip(RoundedShape)
            .background(Brush.linearGradient(if (noDevice) DisabledGradient else PrimaryGradient))
            .clickable { onConnect() }
            .padding(PaddingMedium),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_controller),
                contentDescription = null,
                modifier = Modifier.size(36.dp),
                tint = MaterialTheme.colorScheme.onPrimary,
            )
            Spacer(modifier = Modifier.width(PaddingMedium))
            Text(
                text = if (noDevice) "连接遥控器" else "遥控器已连接",
                fontSize = TitleFontSize,
            )
            Spacer(modifier = Modifier.weight(1f))
            // The count is shown only when at least one device is listed.
            if (!noDevice) {
                // The label is the device count followed by a fixed suffix; three devices give 3
                // plus that suffix.
                Text(
                    text = viewModel.deviceList.size.toString() + "\uD83D\uDCF1",
                )
            }
        }
    }
}

/**
 * Fills its parent so the button can be pinned to the bottom end. The outer padding applies the
 * horizontal padding on every side, and the navigation-bar insets are added on top of it.
 */
@Composable
fun MainFabButton(
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(PaddingHorizontal)
            .composed {
                // rememberInsetsPaddingValues is composable, so it has to run inside composed.
                // Only the start, end and bottom navigation-bar insets are applied.
                padding(
                    rememberInsetsPaddingValues(
                        insets = LocalWindowInsets.current.navigationBars,
                        applyStart = true,
                        applyEnd = true,
                        applyBottom = true,
                    )
                )
            },
        contentAlignment = Alignment.BottomEnd,
    ) {
        // A 60 dp circle with the primary gradient. The clip comes before the background and
        // clickable, so both the fill and the ripple stay round.
        Box(
            modifier = Modifier
                .size(60.dp)
                .clip(CircleShape)
                .background(Brush.linearGradient(PrimaryGradient))
                .clickable {
                    onClick()
                },
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_add),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = MaterialTheme.colorScheme.onPrimary,
            )
        }
    }
}

@Composable
@JvmName("MainDynamicNavContent")
fun MainListBody(
    listState: MainSelectionState,
    onCreate: (TextModel?, Boolean) -> Unit,
    onImportFromApp: () -> Unit, // Callback for import
    onEdit: (TextModel) -> Unit,
    onConnect: () -> Unit,
    onPrompter: (PromptStyle, TextModel, List<TextModel>) -> Unit,
) {
    val context = LocalContext.current
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        val viewModel = koinViewModel<MainViewModel>()
        val scope = rememberCoroutineScope()
        val sheetState = rememberMainListActionSheetState()
        // Called directly in Java style, with currentComposer and zero changed flags.
        val popupState = MainListRequestPopupUi.rememberMainListRequestPopupState(currentComposer, 0)

        // The arguments are positional. After the two states come a callback that opens the
        // text-type sheet, the handler for a chosen create type and the handler for a chosen
        // prompter style.
        MainListActionSheetStateWrap(
            listState,
            sheetState,
            { sheetState.showTextTypeSheet.value = true },
            { type: TextType ->
                when (type) {
                    // Both create in the current folder; the flag is true only for Doc. Create
                    // types not listed here are ignored.
                    TextType.Empty -> onCreate(listState.currentTextState.value, false)
                    TextType.Doc -> onCreate(listState.currentTextState.value, true)
                    TextType.App -> onImportFromApp()
                    else -> {}
                }
            },
            { prompterType: PromptStyle ->
                if (prompterType != PromptStyle.Full &&
                    (!OverlayPermissionHelper.hasPermission(context) || prompterType != PromptStyle.Float)
                ) {
                    // Full never enters this branch, and Float avoids it only with overlay
                    // permission. So Float without permission opens the request dialog, as does
                    // any other style even when permission is granted.
                    popupState.requestDialogOpen.value = true
                } else {
                    // Inside a folder the prompter gets that folder's own list. At the top level
                    // only the texts are passed, so folders are left out.
                    val list: List<TextModel> = if (listState.hasCurrentText()) {
                        // hasCurrentText() has just read a non-null value.
                        listState.currentTextState.value!!.list
                    } else {
                        // Builds a fresh list from textList on each call, keeping only the items
                        // IsTextFilter accepts.
                        viewModel.textList.stream()
                            .filter { IsTextFilter()(it) }
                            .collect(Collectors.toList())
                    }
                    // A null current text ends the callback without calling onPrompter, so nothing
                    // opens.
                    val textModel = sheetState.textModel.value ?: return@MainListActionSheetStateWrap
                    onPrompter(prompterType, textModel, list)
                }
            },
        )
        // The callback deletes the current selection in this composition's scope, so the call is
        // cancelled if this body leaves composition.
        MainListRequestPopupUi.MainListRequestPopupWrap(popupState, {
            scope.launch {
                DeleteSelectedCoroutine(viewModel, listState).runDelete(this)
            }
        }, currentComposer, 0)
        // Emits no layout of its own: it watches for a rating request and stores the rating dialog
        // in the popup map.
        MainRequestMarketCompose()
        // While editing, back clears the selection instead of leaving the screen.
        BackHandler(enabled = listState.selectionModeState.value) {
            listState.exitSelectionMode()
        }

        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // selectedAll replaces the selection with every item in view: textList at the top
            // level, or the open folder's list inside a folder.
            MainListEditorNav(
                listState = listState,
                selectedAll = {
                    listState.setSelectedTexts(
                        if (!listState.hasCurrentText()) {
                            // Select-all at the top level takes every item in textList, including
                            // the folders, unlike the list handed to the prompter.
                            viewModel.textList
                        } else {
                            listState.currentTextState.value!!.list
                        }
                    )
                },
            )
            // weight(1f) gives the list all the height the header and action bar leave over.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
            ) {
                MainTextListOrFolderBody(
                    listState = listState,
                    sheetState = sheetState,
                    onEdit = onEdit,
                    onConnect = onConnect,
                )
            }
            // With selection mode off this box is empty and has zero height. animateContentSize
            // animates the height change as the bar appears and disappears.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .animateContentSize(),
            ) {
                if (listState.selectionModeState.value) {
                    MainListEditorBar(
                        listState = listState,
                        sheetState = sheetState,
                        popupState = popupState,
                    )
                }
            }
        }

        // The slide offset is the full height, so the button moves completely off the bottom edge.
        // It is hidden in edit mode, where the editor bar takes the bottom.
        AnimatedVisibility(
            visible = !listState.selectionModeState.value,
            modifier = Modifier.fillMaxSize(),
            enter = slideInVertically { it },
            exit = slideOutVertically { it },
        ) {
            MainFabButton(onClick = OpenCreateSheetAction(listState, sheetState))
        }
    }
}

/**
 * Connects EditorBar to the selection. Delete only sets deleteDialogOpen; the delete itself runs
 * from the callback passed to MainListRequestPopupWrap in MainListBody. Move-in only opens the
 * folder sheet, and move-out launches a coroutine for the open folder.
 */
@Composable
fun MainListEditorBar(
    listState: MainSelectionState,
    sheetState: FolderPopupState,
    popupState: MainListRequestPopupState,
) {
    val scope = rememberCoroutineScope()
    val viewModel = koinViewModel<MainViewModel>()
    val canMoveIn by remember {
        // True only for a non-empty selection that holds no folder. For example, one plain text
        // plus one folder gives false, which disables move-in.
        derivedStateOf {
            listState.selectedTexts.stream()
                .filter { IsFolderFilter()(it) }
                .collect(Collectors.toList())
                .isEmpty() && listState.selectedTexts.isNotEmpty()
        }
    }
    // Delete and move-out need at least one selected item, and move-in also needs the selection to
    // hold no folder.
    EditorBar(
        isDelete = listState.selectedTexts.isNotEmpty(),
        isMove = canMoveIn,
        isMoveOut = listState.selectedTexts.isNotEmpty(),
        showMoveOut = listState.hasCurrentText(),
        onDelete = { popupState.deleteDialogOpen.value = true },
        onMove = { sheetState.showFolderSheet.value = true },
        onMoveOut = {
            val folder = listState.currentTextState.value
            folder?.let {
                // Reached only when a folder is open, so with none the tap does nothing. The
                // coroutine runs in this composable's remembered scope and is cancelled if the bar
                // leaves composition.
                scope.launch {
                    MoveOutCoroutine(viewModel, it, listState).runMoveOut(this)
                }
            }
        },
    )
}

/**
 * Shows the status-bar spacer and the header only in selection mode. animateContentSize on the
 * column animates the collapse to zero height when the mode ends.
 */
@Composable
fun MainListEditorNav(
    listState: MainSelectionState,
    selectedAll: () -> Unit,
) {
    val viewModel = koinViewModel<MainViewModel>()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .animateContentSize(),
    ) {
        if (listState.selectionModeState.value) {
            // Holds whether every item in view is selected, compared by count only. When true, the
            // nav offers select-none instead of select-all.
            val allSelected by remember {
                derivedStateOf {
                    if (!listState.hasCurrentText()) {
                        // Example: with 4 items in textList at the top level, 4 selected gives
                        // true and the header offers select-none, while 3 selected gives false.
                        listState.selectedTexts.size == viewModel.textList.size
                    } else {
                        listState.selectedTexts.size == listState.currentTextState.value!!.list.size
                    }
                }
            }
            // The spacer is only as tall as the status-bar inset, which keeps the header below the
            // status bar.
            Spacer(modifier = Modifier.statusBarsPadding())
            // The centre label shows a fixed prompt while nothing is selected. Otherwise it places
            // the count between two fixed literals, so two items put 2 between them.
            EditorNav(
                allSelected = allSelected,
                content = {
                    Text(
                        text = if (listState.selectedTexts.isEmpty()) "请选择" else "已选择" + listState.selectedTexts.size + "项",
                        textAlign = TextAlign.Center,
                    )
                },
                onCancel = { listState.exitSelectionMode() },
                onAll = { selectedAll() },
                onNone = { listState.clearSelection() },
            )
        }
    }
}

/**
 * Cross-fades between the top-level list and the open folder. Both fill one Box and follow
 * opposite values of hasCurrentText, so they overlap while the fade runs.
 */
@Composable
fun MainTextListOrFolderBody(
    listState: MainSelectionState,
    sheetState: FolderPopupState,
    onEdit: (TextModel) -> Unit,
    onConnect: () -> Unit,
) {
    val viewModel = koinViewModel<MainViewModel>()
    // A new refreshKey disposes and rebuilds the whole body, dropping any state remembered inside
    // it.
    key(viewModel.refreshKey.value) {
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {
            AnimatedVisibility(
                visible = !listState.hasCurrentText(),
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // The controller row is passed as a header slot and hidden in edit mode.
                MainTextItemList(
                    viewModel.textList,
                    listState,
                    onEdit,
                    SetCurrentTextHandler(listState),
                    ShowPrompterSheetHandler(sheetState),
                    MainTextItemListBuilder(listState, onConnect),
                )
            }
            AnimatedVisibility(
                visible = listState.hasCurrentText(),
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // Shows the open folder using the same selection and sheet states as the top-level
                // list.
                MainFolderExpend(
                    listState = listState,
                    sheetState = sheetState,
                    onEdit = onEdit,
                )
            }
        }
    }
}

/**
 * Keeps one MainSelectionState per call site while it stays in composition. remember does not
 * survive activity recreation, so the selection is lost then.
 */
@Composable
fun rememberMainListState() = remember {
    MainSelectionState()
}
