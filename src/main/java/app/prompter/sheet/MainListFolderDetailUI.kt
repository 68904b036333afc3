/*
 * Shows the folder that the list state has open, with a nav bar, a title row and the folder's text
 * list. MainFolderExpend draws nothing while no folder is open. When one is open, it registers a
 * drop-down menu in the popup map, wires the menu's delete, rename and dismiss callbacks to a
 * shared menuExpanded flag, and lets the back key close the folder. The menu is a FlatDialog that
 * scales out of the top-right corner and holds rows built by FolderDropDownMenuItem.
 */
package app.prompter.sheet

import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.prileza.prompter.wout.base.BackButton
import com.prileza.prompter.wout.base.FlatDialog
import com.prileza.prompter.wout.base.getPopupMapLocal
import com.prileza.prompter.wout.domain.model.TextModel
import org.koin.androidx.compose.koinViewModel
import com.prileza.prompter.wout.R
import theme.DoublePadding
import theme.LargeFontSize
import theme.NormalPadding
import theme.NormalRoundShape
import theme.SmallPadding
import main.MainViewModel

/**
 * One menu row, where the same color tints both the icon and the label.
 */
@Composable
fun FolderDropDownMenuItem(
    icon: Int,
    label: String,
    color: Color = MaterialTheme.colorScheme.onSurface,
    onClick: () -> Unit
) {

    // Clip comes before clickable so the press ripple stays inside the rounded shape, and padding
    // comes after it so the padded area is also tappable.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(NormalRoundShape)
            .clickable(onClick = onClick)
            .padding(NormalPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        Icon(
            imageVector = ImageVector.vectorResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = color,
        )

        Spacer(modifier = Modifier.width(NormalPadding))

        // weight(1f) lets the label take the width left over after the icon and the gap.
        Text(
            text = label,
            color = color,
            modifier = Modifier.weight(1f)
        )

    }

}

@Composable
fun MainFolderDropDownMenu(
    expanded: Boolean,
    onDelete: () -> Unit,
    onRename: () -> Unit,
    onDismissRequest: () -> Unit
) {

    // 菜单弹出和收起的动画
    val enterSpec = tween<Float>(durationMillis = 300, delayMillis = 100)
    // Opening waits 100 ms and then scales for 300 ms, while closing scales for the same 300 ms
    // with no delay.
    val exitSpec = tween<Float>(durationMillis = 300)

    ProvideNormalTextContent {

        // 从右上角缩放弹出
        FlatDialog(
            expanded,
            Alignment.TopEnd,
            scaleIn(animationSpec = enterSpec, transformOrigin = TransformOrigin(1f, 0f)),
            scaleOut(animationSpec = exitSpec, transformOrigin = TransformOrigin(1f, 0f)),
            onDismissRequest,
        ) {

            DropDownMenuContent(
                onDelete = onDelete,
                onRename = onRename,
            )

        }

    }

}

/**
 * Everything here sits inside the non-null branch of currentTextState, so menuExpanded is
 * forgotten when the folder closes and a newly opened folder starts with the menu shut. The popup
 * entry under folder_body is rewritten on each recomposition with the current model, and only the
 * dismiss action is remembered, keyed on menuExpanded.
 */
@Composable
fun MainFolderExpend(
    listState: MainSelectionState,
    sheetState: FolderPopupState,
    onEdit: (TextModel) -> Unit,
) {

    val viewModel = koinViewModel<MainViewModel>()
    // Delete coroutines run in this scope, which is cancelled when this composable leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()

    // 检查是否聚焦
    listState.currentTextState.value?.also {

        // 是否弹出菜单
        val menuExpanded = remember { mutableStateOf(false) }

        // 菜单交给弹出层显示
        getPopupMapLocal().current.popupMap["folder_body"] = {
            MainFolderDropDownMenu(
                expanded = menuExpanded.value,
                onRename = RenameAction(sheetState, it, menuExpanded),
                onDelete = DeleteAction(
                    listState = listState,
                    scope = coroutineScope,
                    viewModel = viewModel,
                    menuExpanded = menuExpanded
                ),
                onDismissRequest = remember(menuExpanded) { DismissMenuAction(menuExpanded) }
            )
        }

        // 返回键取消聚焦的文件夹
        BackHandler(
            enabled = !listState.selectionModeState.value
                    && !menuExpanded.value
                    && !sheetState.showForm.value
        ) {
            // The handler is enabled only when selection mode is off, the menu is shut and the
            // form is hidden, so while any of those is showing, a back press goes elsewhere.
            listState.clearCurrentText()
        }

        // All remembered state inside is dropped and rebuilt whenever folderListKey changes.
        key(listState.folderListKey.value) {

            Column(
                modifier = Modifier.fillMaxSize(),
            ) {

                // animateContentSize animates the height change when the nav bar is added or
                // removed as selection mode toggles.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateContentSize()
                ) {
                    // 如果不是多选状态才显示导航条
                    if (!listState.selectionModeState.value) {
                        MainFolderNav(
                            onBack = {
                                // 取消聚焦的文件夹
                                listState.clearCurrentText()
                            },
                            onMenu = {
                                // 打开菜单
                                menuExpanded.value = true
                            }
                        )
                    }
                }

                Spacer(modifier = Modifier.height(DoublePadding))

                // Title row with the folder icon and the open folder's title, inset by
                // DoublePadding plus SmallPadding.
                Row(
                    modifier = Modifier
                        .padding(horizontal = DoublePadding),
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    Spacer(modifier = Modifier.width(SmallPadding))

                    Image(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_folder),
                        contentDescription = null,
                        modifier = Modifier.size(28.dp),
                    )

                    Spacer(modifier = Modifier.width(SmallPadding))

                    Text(
                        text = it.textEntity.title,
                        fontSize = LargeFontSize,
                    )

                }

                // The list below gets it.list. Because onFolder is NoOpTextClick, tapping a folder
                // entry here does nothing, while onPrompter opens the text in the sheet.
                Spacer(modifier = Modifier.height(NormalPadding))

                // 绑定当前选中文稿的列表值
                MainTextItemList(
                    textModelList = it.list,
                    listState = listState,
                    onModelEdit = onEdit,
                    onFolder = NoOpTextClick,
                    onPrompter = { model ->
                        // 显示
                        sheetState.showText(model)
                    }
                )

            }

        }

    }

}

/**
 * Top bar of the folder view, with the back button at the start and the menu button pushed to the
 * end by the weighted spacer.
 */
@Composable
fun MainFolderNav(
    onBack: () -> Unit,
    onMenu: () -> Unit,
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = NormalPadding)
            .padding(
                horizontal = DoublePadding
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        BackButton(onBack = onBack)

        // 填充一个空间来隔开两端
        Spacer(modifier = Modifier.weight(1f))

        // 右边的菜单按钮
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .clickable(onClick = onMenu)
                .padding(SmallPadding)
        ) {
            // Clipping to a circle before clickable keeps the ripple round, and the SmallPadding
            // around the 28 dp icon enlarges the tap area.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.menu),
                contentDescription = null,
                modifier = Modifier.size(28.dp),
            )
        }

    }

}
