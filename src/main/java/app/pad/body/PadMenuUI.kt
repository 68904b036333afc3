/*
 * Builds the pad screen's slide-in settings menu in Compose. PadMenuBody animates a full-size
 * container in from the bottom or top edge, chosen by orientation, and hands the layout to
 * PadMenuConstraintsContent. PadMenuInner holds the selected MenuMode in one remembered state. The
 * tab row and the pager both read that state and write to it. PadMenuPager keeps its page in step
 * with that state through two effects. The text page reads PadViewModel state values and sends
 * slider, switch and reset changes back through coroutines launched in its composition scope.
 */
@file:JvmName("PadMenuUI")

package app.pad.body

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import com.prileza.prompter.wout.R
import app.overlay.TextColor
import app.overlay.body.MenuMode
import app.overlay.body.OverlayCircleIcon
import app.overlay.body.overlayMenuItemRow
import app.overlay.body.overlayMenuTabButton
import app.overlay.body.overlayTextColorItem
import app.prompter.pad.PadViewModel
import theme.MenuButtonShape
import theme.MenuPadding
import theme.MenuTabGap
import theme.MenuValueGap
import app.util.formatFloat
import com.google.accompanist.insets.LocalWindowInsets
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun PadMenuBody(
    visible: Boolean,
    orientation: Float,
    onClose: () -> Unit,
) {
    val density = LocalDensity.current
    val windowInsets = LocalWindowInsets.current
    // Window insets come in pixels and are turned into Dp here. At a density of 3, a 72px status
    // bar becomes 24.dp.
    val statusBarTop = with(density) { windowInsets.statusBars.top.toDp() }
    val navigationBarBottom = with(density) { windowInsets.navigationBars.bottom.toDp() }
    // 0° 或 90° 时菜单从底部滑入，否则从顶部滑入
    val slideDirection = if (orientation == 0f || orientation == 90f) 1 else -1
    // Offsets are a full content height, so the menu starts and ends entirely off screen.
    // slideDirection picks the edge.
    AnimatedVisibility(
        visible = visible,
        enter = slideIn(initialOffset = { IntOffset(0, slideDirection * it.height) }),
        exit = slideOut(targetOffset = { IntOffset(0, slideDirection * it.height) }),
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            // The alignment follows the same test as slideDirection, so the menu sits against the
            // edge it slides from. Orientation is compared by exact float equality, so 180f, 270f
            // or any other value pins it to the top.
            BoxWithConstraints(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = if (orientation != 0f && orientation != 90f) {
                    Alignment.TopCenter
                } else {
                    Alignment.BottomCenter
                },
            ) {
                // Only the raw dp numbers of the insets (`.value`) are passed on, not Dp objects.
                // Slide direction, orientation and onClose go through unchanged.
                PadMenuConstraintsContent(slideDirection, orientation, statusBarTop.value, navigationBarBottom.value, onClose).run { layoutMenu() }
            }
        }
    }
}

@Composable
fun PadMenuFolderPage() {
    // Both pages request PadViewModel through koinViewModel, so within one ViewModelStoreOwner
    // they share one instance.
    val vm = koinViewModel<PadViewModel>()
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // Each prompt becomes one lazy item keyed by textEntity.id. LazyColumn rejects duplicate
        // keys, so ids must be unique within promptContent.
        vm.promptContent.forEach { model ->
            item(key = model.textEntity.id) {
                // A new PadMenuFolderItem wrapper is built for each item composition, and its
                // folderItemContent is called with the model and view model.
                PadMenuFolderItem(model, vm).run { folderItemContent() }
            }
        }
    }
}

@Composable
fun PadMenuInner(
    onClose: () -> Unit,
) {
    // The menu opens on the Text tab whenever PadMenuInner enters composition, because remember
    // starts fresh then.
    val menuTypeState = remember { mutableStateOf(MenuMode.Text) }
    // These local helpers are the only path to menuTypeState. Tab clicks and pager reports both
    // end in updateMenuType, so the two views share one source of truth.
    fun currentPageType() = menuTypeState.value
    fun updateMenuType(menuType: MenuMode) {
        menuTypeState.value = menuType
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(MenuPadding),
    ) {
        Spacer(modifier = Modifier.height(MenuPadding))
        PadMenuTab(
            menuType = currentPageType(),
            onMenuTypeChanged = {
                updateMenuType(it)
            },
            onClose = onClose,
        )
        Spacer(modifier = Modifier.height(MenuPadding))
        // weight(1f) gives the pager all the height left after the spacers and the tab row.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = MenuPadding),
        ) {
            PadMenuPager(
                currentPageType = currentPageType(),
                onPageTypeChanged = {
                    updateMenuType(it)
                },
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PadMenuPager(
    currentPageType: MenuMode,
    onPageTypeChanged: (MenuMode) -> Unit,
) {
    // The pager page index and MenuMode.ordinal are used interchangeably, so this only holds while
    // MenuMode.values() stays in declaration order.
    val pagerState = rememberPagerState(initialPage = MenuMode.values().indexOf(currentPageType)) { MenuMode.values().size }
    // Drives the pager from the selected tab. The guard skips the animation when the pager is
    // already on that page, such as on first composition.
    // Keyed on the page size too: a pager first laid out at size 0 (inside RotationLayout) stands on
    // the last page until it is brought back here.
    LaunchedEffect(currentPageType, pagerState.layoutInfo.pageSize) {
        if (currentPageType.ordinal != pagerState.currentPage) {
            pagerState.animateScrollToPage(currentPageType.ordinal)
        }
    }
    // Reports page changes back to the tab state. The ordinal check stops this from re-sending a
    // type that already matches and looping with the effect above; only a scroll at a known page
    // size counts, not the pager's first layout at size 0. The target page is read, so pages
    // passed on the way to a tab further off are not reported.
    LaunchedEffect(pagerState.targetPage) {
        // Example: a tap moves the tab from Text (ordinal 0) to the mode with ordinal 2. The first
        // effect animates, targetPage becomes 2, and this effect runs while the scroll is in
        // progress. currentPageType.ordinal already equals 2, so nothing is reported.
        if (pagerState.layoutInfo.pageSize > 0 && pagerState.isScrollInProgress &&
            currentPageType.ordinal != pagerState.targetPage) {
            onPageTypeChanged(MenuMode.values()[pagerState.targetPage])
        }
    }
    // User swiping is off, so pages change only through animateScrollToPage in the first effect.
    HorizontalPager(
        state = pagerState,
        userScrollEnabled = false,
    ) { page ->
        when (MenuMode.values()[page]) {
            // Only Text has its own page. Every other MenuMode shows the folder list.
            MenuMode.Text -> PadMenuTextPage()
            else -> PadMenuFolderPage()
        }
    }
}

@Composable
fun PadMenuTab(
    menuType: MenuMode,
    onMenuTypeChanged: (MenuMode) -> Unit, onClose: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MenuPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // One tab button is drawn per MenuMode in declaration order, matching the pager's page
        // order. A gap follows each button except the last.
        MenuMode.values().forEachIndexed { index, itemMenuType ->
            overlayMenuTabButton(
                checked = menuType == itemMenuType,
                title = itemMenuType.title,
                onClick = { onMenuTypeChanged(itemMenuType) }
            )
            if (index != MenuMode.values().lastIndex) {
                Spacer(modifier = Modifier.width(MenuTabGap))
            }
        }
        // The weighted spacer takes the leftover width and pushes the close icon to the row's end.
        Spacer(modifier = Modifier.weight(1f))
        OverlayCircleIcon(
            R.drawable.ic_close,
            tint = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.4f),
            onClick = { onClose() },
        )
    }
}

@Composable
fun PadMenuTextPage() {
    // Both pages resolve PadViewModel the same way.
    val vm = koinViewModel<PadViewModel>()
    // Coroutines started from this page's controls run in this scope, which is cancelled when the
    // page leaves composition.
    val scope = rememberCoroutineScope()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = MenuPadding),
    ) {
        overlayMenuItemRow(
            title = "字体大小",
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The slider is controlled: its thumb sits at fontSizeState. A drag moves it only
                // once the callback changes that state. A new PadMenuFontSizeCallback is built on
                // each recomposition and its onValueChange is passed as a bound reference.
                Slider(
                    value = vm.fontSizeState.value,
                    onValueChange = PadMenuFontSizeCallback(scope, vm)::onValueChange,
                    modifier = Modifier.weight(1f),
                    valueRange = 0.4f..2.0f,
                )
                Spacer(modifier = Modifier.width(MenuValueGap))
                // The "tnum" feature asks for tabular figures, so the value label keeps its width
                // as the digits change.
                Text(
                    text = formatFloat(vm.fontSizeState.value),
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f),
                    style = LocalTextStyle.current.copy(fontFeatureSettings = "tnum"),
                )
            }
        }

        overlayMenuItemRow(
            title = "字体颜色",
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState()),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // One swatch is drawn per TextColor value in a row that scrolls sideways. Each
                // swatch gets its own callback bound to that colour.
                TextColor.values().forEach { item ->
                    overlayTextColorItem(
                        colorItem = item,
                        onClick = PadMenuTextColorCallback(scope, vm, item)::onChange
                    )
                }
            }
        }
        overlayMenuItemRow(
            title = "滚动速度",
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This works like the font size slider, with the range 0.1 to 3.2 and its own
                // callback.
                Slider(
                    value = vm.scrollSpeedState.value,
                    onValueChange = PadMenuScrollSpeedCallback(scope, vm)::onValueChange,
                    modifier = Modifier.weight(1f),
                    valueRange = 0.1f..3.2f,
                )
                Spacer(modifier = Modifier.width(MenuValueGap))
                Text(
                    text = formatFloat(vm.scrollSpeedState.value),
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f),
                    style = LocalTextStyle.current.copy(fontFeatureSettings = "tnum"),
                )
            }
        }
        overlayMenuItemRow(
            title = "倒计时",
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // countingState holds a whole number. Eleven steps between 0 and 12 give 13 stops,
                // 0, 1, … 12, so the thumb only lands on whole seconds.
                Slider(
                    value = vm.countingState.value.toFloat(),
                    onValueChange = PadMenuCountingCallback(scope, vm)::onValueChange,
                    modifier = Modifier.weight(1f),
                    valueRange = 0f..12f,
                    steps = 11,
                )
                Spacer(modifier = Modifier.width(MenuValueGap))
                // The label shows the stored integer, not the raw slider float.
                Text(
                    text = "${vm.countingState.value}秒",
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f),
                    style = LocalTextStyle.current.copy(fontFeatureSettings = "tnum"),
                )
            }
        }
        overlayMenuItemRow(
            title = "阅读指示线",
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Spacer(modifier = Modifier.weight(1f))
                // The switch shows showReadAreaState and flips only once that state changes. The
                // change runs in a new coroutine through a PadMenuReadAreaUpdate built for the
                // requested value.
                Switch(
                    checked = vm.showReadAreaState.value,
                    onCheckedChange = { scope.launch { PadMenuReadAreaUpdate(vm, it).run { runSuspend() } } },
                    colors = SwitchDefaults.colors(
                        uncheckedBorderColor = Color.Transparent,
                        uncheckedTrackColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.1f),
                        uncheckedThumbColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.2f),
                    ),
                )
            }
        }

        overlayMenuItemRow(
            title = "镜像模式",
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Spacer(modifier = Modifier.weight(1f))
                // Unlike the read-area switch, this one calls the view model's suspend setter
                // directly inside the launched coroutine.
                Switch(
                    checked = vm.mirrorModeState.value,
                    onCheckedChange = { scope.launch { vm.setMirrorMode(it) } },
                    colors = SwitchDefaults.colors(
                        uncheckedBorderColor = Color.Transparent,
                        uncheckedTrackColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.1f),
                        uncheckedThumbColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.2f),
                    ),
                )
            }
        }

        Spacer(modifier = Modifier.height(MenuPadding))
        // Modifier order matters here. clip comes first, so both the press ripple and the
        // background follow MenuButtonShape. The padding is applied last, so the whole padded area
        // responds to taps.
        Text(
            text = "重置",
            modifier = Modifier
                .fillMaxWidth()
                .clip(MenuButtonShape)
                .clickable { scope.launch { vm.resetToDefaults() } }
                .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.8f))
                .padding(vertical = MenuPadding),
            color = MaterialTheme.colorScheme.onPrimary,
            textAlign = TextAlign.Center,
        )
        // The trailing spacer keeps the reset button clear of the end of the scrolled column.
        Spacer(modifier = Modifier.height(MenuPadding))
    }
}
