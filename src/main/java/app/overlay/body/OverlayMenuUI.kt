/*
 * Builds the overlay's settings menu in Compose, plus the window parameters for showing it over
 * other apps. mainPrompterMenuWrap sizes the menu from the screen width and reports that size
 * through a callback. The tab row and the pager keep one selected MenuMode in sync: tabs report
 * clicks through onMenuTypeChanged, and the pager animates to the matching page and reports back
 * only the page it actually settles on. The text page reads every setting from
 * LocalOverlayViewModel and writes each change through a coroutine launched in a remembered scope.
 * The list page shows one row per entry in the view model's textList.
 */
package app.overlay.body

import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.WindowManager
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.prileza.prompter.wout.R
import app.overlay.LocalOverlayViewModel
import app.overlay.TextColor
import theme.AppTheme
import theme.ButtonShape
import theme.NormalPadding
import theme.ItemShape
import theme.SmallPadding
import theme.SubtitleFontSize
import theme.TabSpacing
import theme.TinyPadding
import theme.TitleFontSize
import theme.WideScreenWidth
import app.util.formatFloat
import com.prileza.prompter.wout.base.CheckButton
import com.prileza.prompter.wout.domain.model.TextModel
import kotlinx.coroutines.launch

/**
 * Worked example: screenWidthDp 800 on a wide screen gives 800 × 0.64 = 512dp, which is 1024px at
 * density 2.
 */
@Composable
fun mainPrompterMenuWrap(
    rotation: Float,
    onSizeChanged: (Int, Int) -> Unit,
    onClose: () -> Unit
) {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    // On wide screens the menu only takes part of the screen width
    val widthFraction = if (screenWidth.dp >= WideScreenWidth) 0.64f else 1f
    val density = LocalDensity.current
    val menuWidthDp = screenWidth * widthFraction
    val menuWidth = with(density) { menuWidthDp.dp.toPx() }
    // Keyed on menuWidth, so the size is reported on first composition and again only when the
    // width changes, for example after a configuration change alters screenWidthDp.
    LaunchedEffect(menuWidth) {
        // The width is passed as both arguments, so the reported size is always a square of the
        // menu width.
        onSizeChanged(menuWidth.toInt(), menuWidth.toInt())
    }
    AppTheme {
        MenuContainer {
            MenuOuterFrame(
                angle = rotation,
                onClose = onClose
            )
        }
    }
}

/**
 * Draws one list row with an icon, a title and an optional subtitle, and a check mark when
 * checked; the whole row is one click target, and bgColor defaults to the theme surface.
 */
@Composable
fun overlayMenuFolderItem(
    textModel: TextModel,
    checked: Boolean,
    bgColor: Color = MaterialTheme.colorScheme.surface,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(ItemShape)
                .background(bgColor)
                .clickable {
                    onClick()
                }
                .padding(NormalPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {

            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_text),
                contentDescription = null,
                modifier = Modifier.size(40.dp)
            )

            Spacer(Modifier.width(NormalPadding))

            Column(
                modifier = Modifier.weight(1f)
            ) {

                // Texts without a title show their content instead
                val title = remember(textModel.textEntity.title, textModel.textEntity.content) {
                    // Example: title "" with content "Hello" shows "Hello" as the title and no
                    // subtitle; title "Intro" shows "Intro" over a one-line preview of the
                    // content.
                    textModel.textEntity.title.let {
                        if (it.isEmpty()) textModel.textEntity.content else it
                    }
                }

                // Keyed only on title, because whether the subtitle appears depends on the title
                // alone.
                val noTitle = remember(textModel.textEntity.title) {
                    textModel.textEntity.title.isEmpty()
                }

                // Trimming drops leading blank lines and spaces, so a single visible line still
                // shows real text before the ellipsis.
                Text(
                    text = title.trim(),
                    fontSize = TitleFontSize,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                if (!noTitle) {

                    Spacer(Modifier.height(TinyPadding))

                    Text(
                        text = textModel.textEntity.content.trim(),
                        color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f),
                        fontSize = SubtitleFontSize,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                }
            }

            // animateContentSize makes the row grow and shrink smoothly as the check mark appears
            // or disappears, instead of the title column jumping.
            Row(
                modifier = Modifier.animateContentSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (checked) {
                    // The spacer and the start padding together leave two NormalPadding widths
                    // between the text and the check mark.
                    Spacer(Modifier.width(NormalPadding))
                    CheckButton(Modifier.padding(start = NormalPadding), true)
                }
            }

        }

        // The gap sits outside the clickable row, so taps between items select nothing.
        Spacer(Modifier.height(NormalPadding))

    }
}

/**
 * Keys each lazy item by textEntity.id so that item state follows its text when the list reorders;
 * LazyColumn rejects duplicate keys, so ids in textList must be unique.
 */
@Composable
fun overlayMenuFolderPage() {
    val viewModel = LocalOverlayViewModel.current

    LazyColumn(
        modifier = Modifier.fillMaxSize()
    ) {

        // Iterating inside the LazyColumn builder registers one item per element of textList; an
        // empty list renders an empty page.
        viewModel.textList.forEach {
            item(key = it.textEntity.id) {

                FolderPageItem(it, viewModel).run { renderFolderItem() }

            }
        }

    }

}


/**
 * Lays out a label and a control at weights 6 and 10. After the spacer, the label gets 6/16 of the
 * remaining width and the control gets 10/16, so labels line up across all rows.
 */
@Composable
fun overlayMenuItemRow(
    title: String,
    content: @Composable () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {

            Text(
                text = title,
                modifier = Modifier.weight(6f)
            )

            Spacer(Modifier.width(SmallPadding))

            Box(Modifier.weight(10f)) {
                content()
            }

        }

        Spacer(Modifier.height(NormalPadding))

    }
}

/**
 * Uses one pager page per MenuMode value, indexed by ordinal.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun overlayMenuPager(
    currentPageType: MenuMode,
    onPageTypeChanged: (MenuMode) -> Unit
) {
    // indexOf over values() equals the ordinal, so initialPage matches the index used by the
    // effects below.
    val pagerState = rememberPagerState(
        initialPage = MenuMode.values().indexOf(currentPageType)
    ) { MenuMode.values().size }

    // Follow the selected tab, again once the pager has a size (at zero size it reports its last page)
    LaunchedEffect(currentPageType, pagerState.layoutInfo.viewportSize) {
        if (currentPageType.ordinal != pagerState.currentPage) {
            pagerState.animateScrollToPage(currentPageType.ordinal)
        }
    }

    // Report the page the pager is showing
    LaunchedEffect(pagerState.currentPage) {
        // The width check skips reports while the pager is unmeasured, so its provisional page
        // cannot overwrite the selected tab.
        if (pagerState.layoutInfo.viewportSize.width > 0 && currentPageType.ordinal != pagerState.currentPage) {
            onPageTypeChanged(MenuMode.values()[pagerState.currentPage])
        }
    }

    // User swiping is off, so the page only changes through currentPageType, which the tabs set.
    HorizontalPager(
        state = pagerState,
        userScrollEnabled = false
    ) { page ->
        if (page == 0) {
            overlayMenuTextPage()
        } else {
            overlayMenuFolderPage()
        }
    }

}

/**
 * Adds one tab per MenuMode in declaration order, then the close icon; only the tab equal to
 * menuType is drawn as checked.
 */
@Composable
fun overlayMenuTab(
    menuType: MenuMode,
    onMenuTypeChanged: (MenuMode) -> Unit,
    onClose: () -> Unit
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = NormalPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {

        val pages = MenuMode.values()

        pages.forEachIndexed { index, menuPageType ->

            overlayMenuTabButton(
                checked = menuType == menuPageType,
                title = menuPageType.title,
                onClick = {
                    onMenuTypeChanged(
                        menuPageType
                    )
                }
            )

            // Spacing goes only between tabs, so with two modes exactly one TabSpacing is added.
            if (index != pages.size - 1) {
                Spacer(Modifier.width(TabSpacing))
            }

        }

        // The weighted spacer takes all leftover width, which pins the close icon to the end of
        // the row.
        Spacer(Modifier.weight(1f))

        OverlayCircleIcon(
            R.drawable.ic_close,
            MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f),
            onClick = {
                onClose()
            }
        )

    }
}

@Composable
fun overlayMenuTabButton(
    checked: Boolean,
    title: String,
    onClick: () -> Unit
) {
    val bg = if (checked) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.2f)
    }
    // The color is the tab's background and fades between the two states when checked changes.
    val color by animateColorAsState(bg)
    // Clipping before background and clickable makes both the fill and the press ripple follow
    // ButtonShape. Padding comes after clickable, so the padded area also responds to taps.
    Text(
        text = title,
        modifier = Modifier
            .clip(ButtonShape)
            .background(color)
            .clickable {
                onClick()
            }
            .padding(SmallPadding, SmallPadding)
    )
}

/**
 * Every control shows a value read from the view model and sends changes back through scope.
 * Sliders call onValueChange on each drag movement, so each movement starts its own coroutine or
 * launcher call.
 */
@Composable
fun overlayMenuTextPage() {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = NormalPadding)
    ) {

        // The scope is remembered, so it survives recomposition and is cancelled when this page
        // leaves composition.
        val viewModel = LocalOverlayViewModel.current
        val scope = rememberCoroutineScope()

        overlayMenuItemRow(title = "字体大小") {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Font size is limited to 0.4 to 2.
                Slider(
                    value = viewModel.fontSize.value,
                    onValueChange = FontSizeLauncher(scope, viewModel)::onFontSizeChanged,
                    modifier = Modifier.weight(1f),
                    valueRange = 0.4f..2f
                )
                Spacer(Modifier.width(SmallPadding))
                Text(
                    text = formatFloat(viewModel.fontSize.value),
                    color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f),
                    style = LocalTextStyle.current.copy(fontFeatureSettings = "tnum")
                )
            }
        }

        overlayMenuItemRow(title = "字体颜色") {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState()),
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextColor.values().forEach { colorItem ->
                    overlayTextColorItem(
                        colorItem = colorItem
                    ) {
                        // Each click builds a launcher for the tapped color.
                        TextColorLauncher(scope, viewModel, colorItem).selectTextColor()
                    }
                }
            }
        }

        overlayMenuItemRow(title = "滚动速度") {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Scroll speed is limited to 0.1 to 3.2.
                Slider(
                    value = viewModel.scrollSpeed.value,
                    onValueChange = ScrollSpeedLauncher(scope, viewModel)::onScrollSpeedChanged,
                    modifier = Modifier.weight(1f),
                    valueRange = 0.1f..3.2f
                )
                Spacer(Modifier.width(SmallPadding))
                Text(
                    text = formatFloat(viewModel.scrollSpeed.value),
                    color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f),
                    style = LocalTextStyle.current.copy(fontFeatureSettings = "tnum")
                )
            }
        }

        overlayMenuItemRow(title = "背景透明度") {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Slider(
                    value = viewModel.backgroundAlpha.value,
                    onValueChange = {
                        scope.launch { BackgroundAlphaCoroutine(viewModel, it).run { invokeCoroutine() } }
                    },
                    modifier = Modifier.weight(1f),
                    valueRange = 10f..100f
                )
                Spacer(Modifier.width(SmallPadding))
                Text(
                    text = "${viewModel.backgroundAlpha.value.toInt()}%",
                    color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f),
                    style = LocalTextStyle.current.copy(fontFeatureSettings = "tnum")
                )
            }
        }

        overlayMenuItemRow(title = "阅读区大小") {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Slider(
                    value = viewModel.readingAreaSize.value,
                    onValueChange = ReadingAreaSizeLauncher(scope, viewModel)::onReadingAreaSizeChanged,
                    modifier = Modifier.weight(1f),
                    valueRange = 0f..80f
                )
                Spacer(Modifier.width(SmallPadding))
                Text(
                    text = "${viewModel.readingAreaSize.value.toInt()}%",
                    color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f),
                    style = LocalTextStyle.current.copy(fontFeatureSettings = "tnum")
                )
            }
        }

        overlayMenuItemRow(title = "阅读区透明度") {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Slider(
                    value = viewModel.readingAreaAlpha.value,
                    onValueChange = ReadingAreaAlphaLauncher(scope, viewModel)::onReadingAreaAlphaChanged,
                    modifier = Modifier.weight(1f),
                    valueRange = 10f..80f
                )
                Spacer(Modifier.width(SmallPadding))
                Text(
                    text = "${viewModel.readingAreaAlpha.value.toInt()}%",
                    color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f),
                    style = LocalTextStyle.current.copy(fontFeatureSettings = "tnum")
                )
            }
        }

        overlayMenuItemRow(title = "倒计时") {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // steps = 11 splits 0..12 into twelve intervals of 1, so each stop is a whole second.
                Slider(
                    value = viewModel.countdown.value.toFloat(),
                    onValueChange = {
                        scope.launch { viewModel.setCountdown(it.toInt()) }
                    },
                    modifier = Modifier.weight(1f),
                    valueRange = 0f..12f,
                    steps = 11
                )
                Spacer(Modifier.width(SmallPadding))
                Text(
                    text = "${viewModel.countdown.value}秒",
                    color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f)
                )
            }
        }

        overlayMenuItemRow(title = "简洁模式") {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weighted spacer pushes the switch to the end of its column.
                Spacer(Modifier.weight(1f))
                Switch(
                    checked = viewModel.simpleMode.value,
                    onCheckedChange = {
                        scope.launch { viewModel.setSimpleMode(it) }
                    },
                    colors = SwitchDefaults.colors(
                        uncheckedThumbColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.2f),
                        uncheckedTrackColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.1f),
                        uncheckedBorderColor = Color.Transparent
                    )
                )
            }
        }

        Spacer(Modifier.height(NormalPadding))

        // Clip comes first, so the ripple and the 80% primary fill are both drawn inside
        // ButtonShape.
        Text(
            text = "重置",
            modifier = Modifier
                .fillMaxWidth()
                .clip(ButtonShape)
                .clickable {
                    // The reset runs in the page scope, and the controls show whatever values the
                    // view model holds afterward.
                    scope.launch { viewModel.reset() }
                }
                .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.8f))
                .padding(vertical = NormalPadding),
            color = MaterialTheme.colorScheme.onPrimary,
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.height(NormalPadding))

    }

}

/**
 * Draws a 30dp circle filled with the item's color; the whole circle is the click target.
 */
@Composable
fun overlayTextColorItem(
    colorItem: TextColor,
    onClick: () -> Unit
) {
    Row {

        Box(
            modifier = Modifier
                .size(30.dp)
                .clip(CircleShape)
                .background(colorItem.color)
                .clickable {
                    onClick()
                }
        ) {
            // A white swatch gets a border so that it stays visible
            if (colorItem == TextColor.White) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(CircleShape)
                        .border(
                            2.dp,
                            MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.2f),
                            CircleShape
                        )
                )
            }
        }

        // The spacer follows every swatch, including the last, so the scrolling row ends with a
        // SmallPadding gap.
        Spacer(Modifier.width(SmallPadding))

    }

}

/**
 * Returns fresh parameters for a translucent overlay window anchored bottom-center, with zero
 * width and height; a real size must be set before the window shows anything.
 */
fun overlayLayoutParams(): WindowManager.LayoutParams {
    val layoutParams = WindowManager.LayoutParams()
    // From Android O (API 26), apps must use TYPE_APPLICATION_OVERLAY for windows drawn over other
    // apps; older releases use TYPE_PHONE.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
    } else {
        layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE
    }

    // The window never takes focus, so key input stays with the app below. With NOT_TOUCH_MODAL,
    // touches outside its bounds go to the windows behind it. WATCH_OUTSIDE_TOUCH still delivers
    // an ACTION_OUTSIDE event for those touches. The layout flags let the window be placed over
    // screen decorations and past the screen edges.
    layoutParams.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)

    // TRANSLUCENT gives the surface an alpha channel, so the rounded and semi-transparent parts of
    // the menu show what lies behind them.
    layoutParams.format = PixelFormat.TRANSLUCENT
    layoutParams.width = 0
    layoutParams.height = 0
    // With this gravity, x and y are offsets from the bottom center; both start at 0.
    layoutParams.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
    layoutParams.x = 0
    layoutParams.y = 0
    return layoutParams
}
