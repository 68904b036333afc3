/*
 * Builds the main list's bottom action sheets: one background that floats a rounded card on wide
 * screens or spans the full width otherwise, and thin wrappers that pair FlatActionSheet with that
 * background for each sheet. FolderPopupState holds the visibility flags and the folder form
 * fields for all of them. MainListActionSheetStateWrap gets MainViewModel, filters its folders and
 * builds callbacks that launch coroutines against it. It then hands off to
 * MainListActionSheetWrap, which derives the name error and confirm state from the form and
 * registers all five sheets in the popup map under "main_list_body". The same FolderPopupState
 * instance must reach both wrappers so that flag changes show up in the registered sheets.
 */
package app.prompter.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.prileza.prompter.wout.base.FlatActionSheet
import com.prileza.prompter.wout.base.getPopupMapLocal
import com.prileza.prompter.wout.domain.model.TextModel
import kotlinx.coroutines.launch
import theme.isWideScreen
import theme.sheetCorner
import theme.sheetSpacing
import main.MainViewModel
import org.koin.androidx.compose.koinViewModel

/**
 * Places the content at the bottom centre of the available width. Both branches key pointerInput
 * on Unit, so each tap blocker is installed once and not restarted on recomposition.
 */
@Composable
fun MainActionSheetBackground(
    content: @Composable () -> Unit,
) {
    BoxWithConstraints(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The wide-screen branch floats a card at 64% width with a spacer below it; the other branch
        // spans the full width with only the top corners rounded.
        if (isWideScreen()) {
            Column(
                modifier = Modifier.fillMaxWidth(0.64F),
            ) {
                // 弹出框
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(sheetCorner))
                        .background(MaterialTheme.colorScheme.background)
                        .pointerInput(Unit) { FloatingSheetTapBlocker.runIn(this) },
                ) {
                    // 显示界面
                    content.invoke()
                }
                // 间隔
                Spacer(modifier = Modifier.height(sheetSpacing))
                // In this branch the bottom offset comes from two spacers below the card, not from
                // padding on the card as in the narrow branch.
                Spacer(modifier = NavigationBarsSidePadding(false, false, true).composePadding(Modifier))
            }
        } else {
            // navigationBarsPadding comes after background, so the sheet colour reaches under the
            // navigation bar while the content is padded above it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(sheetCorner, sheetCorner, 0.dp, 0.dp))
                    .background(MaterialTheme.colorScheme.background)
                    .pointerInput(Unit) { BottomSheetTapBlocker.runIn(this) }
                    .navigationBarsPadding(),
            ) {
                // 显示界面
                content.invoke()
            }
        }
    }
}

/**
 * remember has no keys, so recompositions reuse the same FolderPopupState; a new one is made only
 * when this call leaves and re-enters composition.
 */
@Composable
fun rememberMainListActionSheetState(): FolderPopupState {
    return remember {
        FolderPopupState()
    }
}

/**
 * The arguments to CreateFolderSheetWrapper are positional and in a different order from this
 * function's parameters (visible second, nameError after onNameChanged), so keep that order when
 * editing.
 */
@Composable
fun MainCreateFolderActionSheet(
    visible: Boolean,
    folderSheetType: FolderPopupState.FolderType,
    name: TextFieldValue,
    nameError: String?,
    confirmEnabled: Boolean,
    onNameChanged: (TextFieldValue) -> Unit,
    onDismissRequest: () -> Unit,
    onConfirm: () -> Unit,
) {
    FlatActionSheet(
        visible = visible,
        onDismissRequest = onDismissRequest,
    ) {
        MainActionSheetBackground {
            // 创建文件夹弹出框
            CreateFolderSheetWrapper(
                folderSheetType,
                visible,
                name,
                onNameChanged,
                nameError,
                onDismissRequest,
                confirmEnabled,
                onConfirm,
            )
        }
    }
}

@Composable
fun MainSelectPrompterActionSheet(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    onConfirm: (PromptStyle) -> Unit,
) {
    FlatActionSheet(
        visible = visible,
        onDismissRequest = onDismissRequest,
    ) {
        // PrompterSheetHost is built with the callback and invoked in the same expression each
        // time this lambda recomposes.
        MainActionSheetBackground {
            //  选择提词器页面
            PrompterSheetHost(onConfirm)()
        }
    }
}

@Composable
fun MainSelectFolderActionSheet(
    visible: Boolean,
    list: List<TextModel>,
    onDismissRequest: () -> Unit,
    onConfirm: (TextModel) -> Unit,
) {
    FlatActionSheet(
        visible = visible,
        onDismissRequest = onDismissRequest,
    ) {
        MainActionSheetBackground {
            // The list is passed through as given, so the sheet shows exactly the filtered folders
            // the caller supplies.
            FolderSheetHost(list, onConfirm)()
        }
    }
}

@Composable
fun MainCreateTypeActionSheet(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    onTypeSelect: (MainListType) -> Unit,
) {
    FlatActionSheet(
        visible = visible,
        onDismissRequest = onDismissRequest,
    ) {
        MainActionSheetBackground {
            // Unlike the prompter and folder hosts, CreateTypeSheetHost is called directly, with
            // no trailing invoke.
            CreateTypeSheetHost(onTypeSelect)
        }
    }
}

@Composable
fun MainCreateTextTypeActionSheet(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    onConfirm: (TextType) -> Unit,
) {
    FlatActionSheet(
        visible = visible,
        onDismissRequest = onDismissRequest,
    ) {
        MainActionSheetBackground {
            CreateTextTypeSheetWrapper(onConfirm)
        }
    }
}

@Composable
fun MainListActionSheetStateWrap(
    listState: MainSelectionState,
    sheetState: FolderPopupState,
    onCreateText: () -> Unit,
    onCreateTextType: (TextType) -> Unit,
    onPrompter: (PromptStyle) -> Unit,
) {
    // Coroutines launched here are cancelled when this composable leaves composition, which also
    // cancels any move, create or rename still running.
    val scope = rememberCoroutineScope()
    val viewModel = koinViewModel<MainViewModel>()
    // remember has no keys, so the derived state keeps the viewModel and listState captured on
    // first composition even if different ones are passed later.
    val folderFilteredState = remember {
        derivedStateOf {
            // derivedStateOf re-runs only when snapshot state read inside the block changes. It
            // drops folders and then removes the current folder, so the move sheet cannot target
            // where the items already are.
            viewModel.textList
                .filter(IsFolderFilter())
                .filter(NotCurrentFolderFilter(listState))
        }
    }
    // Reading through the delegate makes this composable recompose when the filtered list changes.
    val folderList by folderFilteredState
    // The unfiltered list is passed on for the duplicate-name check. The create and rename
    // callbacks below take a String but give sheetState to their coroutines rather than that
    // string.
    val textModelList = viewModel.textList
    // 选择文件夹
    val onFolderSelected: (TextModel) -> Unit = {
        scope.launch { MoveInCoroutine(viewModel, listState, it)() }
    }
    // 创建文件夹
    val onFolderCreate: (String) -> Unit = {
        scope.launch { CreateFolderCoroutine(viewModel, sheetState)() }
    }
    // 重命名文件夹
    val onFolderRename: (String) -> Unit = {
        scope.launch { RenameCoroutine(listState, viewModel, sheetState)() }
    }
    // The arguments are positional, and onFolderCreate and onFolderRename are both (String) ->
    // Unit, so swapping onFolderCreate and onFolderRename would still compile.
    MainListActionSheetWrap(
        sheetState,
        textModelList,
        folderList,
        onCreateText,
        onCreateTextType,
        onFolderSelected,
        onFolderCreate,
        onFolderRename,
        onPrompter,
    )
}

/**
 * Draws nothing itself. Each recomposition stores a fresh lambda under "main_list_body" in the
 * popup map, replacing the previous entry, and whoever renders that map draws the sheets.
 */
@Composable
fun MainListActionSheetWrap(
    sheetState: FolderPopupState,
    textModelList: List<TextModel>,
    folderList: List<TextModel>,
    onCreateText: () -> Unit,
    onCreateTextType: (TextType) -> Unit,
    onFolderSelected: (TextModel) -> Unit,
    onFolderCreate: (String) -> Unit,
    onFolderRename: (String) -> Unit,
    onPrompter: (PromptStyle) -> Unit,
) {
    val popupMap = getPopupMapLocal().current
    // 文件夹名称错误
    val folderNameErrorDerivedState = remember {
        derivedStateOf {
            // When renaming and the field still holds the original name, there is no error. For
            // example, renaming "Scripts" with the field unchanged gives null; without this case
            // NameMatchFilter would find that folder itself and report a duplicate.
            if (
                sheetState.formType.value == FolderPopupState.FolderType.Rename &&
                sheetState.formName.value == sheetState.formValue.value.text
            ) null
            else {
                // Any folder in the full list that matches the form name produces the "already
                // exists" message; no match gives null.
                textModelList
                    .filter(IsFolderFilter())
                    .filter(NameMatchFilter(sheetState))
                    .run { if (this.isNotEmpty()) "👋 文件夹已存在！" else null }
            }
        }
    }
    // 文件夹弹窗确定是否可以点击
    val folderConfirmEnabledState = remember {
        derivedStateOf {
            // Confirm needs non-empty text as well as no error. An empty field has a null error
            // but still gives false.
            sheetState.formValue.value.text.isNotEmpty() &&
            folderNameErrorDerivedState.folderNameError() == null
        }
    }
    // 文件夹
    popupMap.popupMap["main_list_body"] = {
        // 选择文件夹弹出框
        MainSelectFolderActionSheet(
            sheetState.showFolderSheet.value,
            folderList,
            HideFolderSheetAction(sheetState),
            FolderSelectedConsumer(onFolderSelected, sheetState),
        )
        // 选择提词器弹出框
        MainSelectPrompterActionSheet(
            sheetState.showPrompterSheet.value,
            HidePrompterSheetAction(sheetState),
            PromptStyleSelectedConsumer(onPrompter, sheetState),
        )
        // 创建类型弹出框
        MainCreateTypeActionSheet(
            sheetState.showCreateTypeSheet.value,
            HideCreateTypeSheetAction(sheetState),
            TypeSelectedConsumer(onCreateText, sheetState),
        )
        // 创建文本类型弹出框
        MainCreateTextTypeActionSheet(
            sheetState.showTextTypeSheet.value,
            HideTextTypeSheetAction(sheetState),
            TextTypeSelectedConsumer(onCreateTextType, sheetState),
        )
        // 创建文件夹弹出框
        MainCreateFolderActionSheet(
            sheetState.showForm.value,
            sheetState.formType.value,
            sheetState.formValue.value,
            folderNameErrorDerivedState.folderNameError(),
            folderConfirmEnabledState.folderConfirmEnabled(),
            InputStoreConsumer(sheetState),
            HideFolderFormAction(sheetState),
            ConfirmAction(sheetState, onFolderCreate, onFolderRename),
        )
    }
}

/**
 * `as String?` is a checked cast, so a state holding anything but a String or null throws
 * ClassCastException; only folderNameErrorDerivedState should be passed.
 */
private fun State<*>.folderNameError(): String? {
    @Suppress("UNCHECKED_CAST")
    return this.value as String?
}

/**
 * Throws if the value is null or not a Boolean, so only folderConfirmEnabledState should be
 * passed.
 */
private fun State<*>.folderConfirmEnabled(): Boolean {
    @Suppress("UNCHECKED_CAST")
    return this.value as Boolean
}
