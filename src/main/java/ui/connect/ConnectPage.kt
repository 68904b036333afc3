/*
 * Renders a full-screen pairing page. It shows a QR code built from the view model's connection
 * text, a hint banner, one card per connected device and three fixed numbered steps. ConnectBody
 * gets a ConnectViewModel through Koin and reads connectText and connectedDevices while composing,
 * then passes the layout to BasePage. The QR bitmap is made inside a LaunchedEffect keyed on the
 * text, so it is only regenerated when the text changes. A progress spinner fills the box until
 * the first bitmap arrives. ConnectItemRow draws each step as a small circular badge holding the
 * step number, followed by the step text.
 */
package ui.connect

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.rememberInsetsPaddingValues
import com.prileza.prompter.wout.base.BasePage
import com.prileza.prompter.wout.base.NormalNav
import data.buildQrContent
import org.koin.androidx.compose.getViewModel
import qr.QrCode
import theme.BackgroundColor
import theme.DoublePadding
import theme.SmallFontSize as FontSizeSmall
import theme.ForegroundColor
import theme.LargeFontSize
import theme.ShapeLarge
import theme.ShapeMedium
import theme.SpaceLarge
import theme.SpaceMedium
import theme.StartPadding
import theme.isWideScreen

/**
 * onBack is only forwarded to the navigation bar's back action; the page itself holds no
 * navigation logic.
 */
@Composable
fun ConnectBody(
    onBack: () -> Unit,
) {
    // Sets ForegroundColor as the default text and content color for the whole page. Texts that
    // pass no color, such as the heading and the step texts, inherit it, while texts that pass an
    // explicit color override it.
    CompositionLocalProvider(
        LocalTextStyle provides LocalTextStyle.current.copy(color = ForegroundColor),
        LocalContentColor provides ForegroundColor,
    ) {
        // Koin's getViewModel returns the instance bound to the current ViewModelStoreOwner, so
        // recompositions keep using the same model and its state.
        val model = getViewModel<ConnectViewModel>()

        BasePage(
            background = BackgroundColor,
            content = {
                BoxWithConstraints(
                    modifier = Modifier
                        .fillMaxSize()
                ) {
                    // This Column runs inside the BoxWithConstraints scope, which the isWideScreen
                    // check below relies on to read the available width.
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // 状态栏占位
                        Spacer(
                            modifier = Modifier.composed {
                                // composed is needed because rememberInsetsPaddingValues is a
                                // composable call; the empty Spacer takes on exactly the
                                // status-bar height as top padding, pushing the nav bar below it.
                                padding(
                                    rememberInsetsPaddingValues(
                                        insets = LocalWindowInsets.current.statusBars,
                                        applyTop = true,
                                    )
                                )
                            }
                        )
                        NormalNav(text = "连接遥控器", onBack = onBack)
                        Spacer(modifier = Modifier.height(SpaceMedium))
                        // On wide screens the content is capped at 80% of the width, otherwise it
                        // uses full width. weight(1) gives it all height left after the nav bar
                        // and spacer, and verticalScroll lets taller content scroll inside that
                        // space instead of being clipped.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth(if (this@BoxWithConstraints.isWideScreen()) 0.8F else 1.0F)
                                .weight(1.0F)
                                .verticalScroll(rememberScrollState()),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Spacer(modifier = Modifier.height(80.dp))
                            // 二维码部分
                            Box(
                                modifier = Modifier
                                    .size(160.dp)
                                    .clip(ShapeLarge)
                                    .background(MaterialTheme.colorScheme.surfaceVariant)
                                    .padding(SpaceMedium),
                                contentAlignment = Alignment.Center,
                            ) {
                                // 状态持有 bitmap
                                var qrBitmap by remember { mutableStateOf<Bitmap?>(null) }
                                // The text is read here, in composition, so the effect key below
                                // sees each new value on recomposition.
                                val text = model.connectText.value
                                // 当 text 变化时生成二维码
                                LaunchedEffect(text) {
                                    // The effect restarts whenever text changes. qrBitmap is not
                                    // cleared first, so the old code stays on screen until the new
                                    // one is assigned. The 300 by 300 pixel bitmap is then scaled
                                    // to fit the 160dp box minus its padding.
                                    qrBitmap = QrCode.encode(buildQrContent(text), 300, 300)
                                }
                                // 展示二维码
                                if (qrBitmap != null) {
                                    // The !! is needed because qrBitmap is a delegated property,
                                    // which Kotlin cannot smart-cast after the null check above.
                                    Image(
                                        bitmap = qrBitmap!!.asImageBitmap(),
                                        contentDescription = null,
                                        modifier = Modifier.fillMaxSize()
                                    )
                                } else {
                                    // 生成前展示加载进度
                                    CircularProgressIndicator(
                                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.2f)
                                    )
                                }
                            }
                            Spacer(modifier = Modifier.height(SpaceLarge))
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = SpaceLarge),
                            ) {
                                // The hint banner is always shown, whether or not any device is
                                // connected.
                                Text(
                                    text = "\uD83D\uDCA1 请确保控制双方均连接到同一个WIFI下!",
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .clip(ShapeMedium)
                                        .background(MaterialTheme.colorScheme.surfaceVariant)
                                        .padding(SpaceMedium),
                                    color = MaterialTheme.colorScheme.primary,
                                    fontSize = FontSizeSmall
                                )
                                // Each device adds a spacer and a card, so an empty list leaves
                                // only the hint banner. Two devices, for example, add two
                                // spacer-and-card pairs below it.
                                for (device in model.connectedDevices) {
                                    Spacer(modifier = Modifier.height(SpaceMedium))
                                    Text(
                                        text = "\uD83D\uDCF1 ${device.deviceName} 已连接！",
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .clip(ShapeMedium)
                                            .background(MaterialTheme.colorScheme.surfaceVariant)
                                            .padding(SpaceMedium),
                                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f),
                                        fontSize = FontSizeSmall
                                    )
                                }
                            }
                            Spacer(modifier = Modifier.height(36.dp))
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = StartPadding),
                            ) {
                                // This heading sets no color, so it falls back to the
                                // ForegroundColor provided at the top of the page.
                                Text(
                                    text = "操作步骤：",
                                    fontSize = LargeFontSize
                                )
                                Spacer(modifier = Modifier.height(DoublePadding))
                                // Step numbers are passed as literal strings and drawn inside the
                                // circular badge of ConnectItemRow; renumbering or adding steps
                                // means editing these literals by hand.
                                ConnectItemRow(
                                    number = "1",
                                    content = "请使用另一台手机下载本APP"
                                )
                                Spacer(modifier = Modifier.height(DoublePadding))
                                ConnectItemRow(
                                    number = "2",
                                    content = "打开APP，点击右上角扫描按钮"
                                )
                                Spacer(modifier = Modifier.height(DoublePadding))
                                ConnectItemRow(
                                    number = "3",
                                    content = "扫描上方二维码"
                                )
                            }
                            // The bottom spacer leaves room below the last step when the column is
                            // scrolled to its end.
                            Spacer(modifier = Modifier.height(40.dp))
                        }
                    }
                }
            }
        )
    }
}

@Composable
fun ConnectItemRow(
    number: String,
    content: String,
) {
    // The row spans the full width and centers the badge and the text vertically, so a step text
    // that wraps stays aligned with its badge.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A fixed 24dp circle suits one- or two-character numbers; longer strings would be clipped
        // by the circle shape.
        Box(
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.surfaceVariant),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = number,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f)
            )
        }
        Spacer(modifier = Modifier.width(SpaceMedium))
        Text(
            text = content
        )
    }
}
